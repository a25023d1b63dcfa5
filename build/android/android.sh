#!/usr/bin/env bash
# Android steps Maven has no plugin for (see ../shared/ANDROID-BUILD.md): unpacks the AARs that the pom copied,
# unpacks their classes, runs Debian's aapt over the app's and the libraries' resources (making R),
# writes Robolectric's test config and lays out the compiled source tree without the files the pom leaves out.
set -euo pipefail
out=$1; shift
root=$(cd "$(dirname "$0")/../.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
libs=$out/libs

unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar); dir=$libs/$name
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr (format="[^"]*"\s+)?name="android:([^"]+)"(\s+format="[^"]*")?}{<attr name="android:$2"}g;
        s{<attr name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    fi
    touch "$dir/.done"
  done
}
merge() { # $1 aar dir, $2 classes dir (the pom puts it on the class paths)
  for aar in "$1"/*.aar; do
    dir=$libs/$(basename "$aar" .aar)
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      if [[ $aar == *scwang90* ]]; then # built on the old support library
        java -cp "$out/tools/*" org.pantsbuild.jarjar.Main process "$root/build/android/jarjar-rules.txt" "$j" "$out/rewritten.jar" >/dev/null
        j=$out/rewritten.jar
      fi
      unzip -q -o "$j" -d "$2"
    done
  done
  rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/META-INF/MANIFEST.MF
  touch "$2/.aar-classes"
}
mkdir -p "$libs"
unpack "$out/aar"; unpack "$out/test-aar"
mkdir -p "$out/classes"
[ -f "$out/classes/.aar-classes" ] || { merge "$out/test-aar" "$out/classes"; merge "$out/aar" "$out/classes"; }

# resources: the app's first, then every library's; R for the app and each library package
args=(); pkgs=()
for aar in "$out"/aar/*.aar; do
  dir=$libs/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
manifest=$root/src/main/AndroidManifest.xml
app_res=(); [ -d "$root/src/main/res" ] && app_res=(-S "$root/src/main/res")
rm -rf "$out/gen"; mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay -M "$manifest" "${app_res[@]}" "${args[@]}" -I "$fw" \
  -F "$out/app.ap_" -J "$out/gen" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"

mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$manifest
android_custom_package=com.sytenia.cloudseq
PROPS

# the compiled tree: src/main/java less the files (globs) named in the pom's build.excluded
set -f; excluded=($*); set +f
rm -rf "$out/src"; mkdir -p "$out/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
  for pat in "${excluded[@]}"; do [[ $f == $pat ]] && continue 2; done
  mkdir -p "$out/src/$(dirname "$f")"; ln -s "$root/src/main/java/$f" "$out/src/$f"
done
