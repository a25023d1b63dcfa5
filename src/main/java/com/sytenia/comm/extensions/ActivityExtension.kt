/*
 * Activity and Intent shortcuts for finding views, starting activities with or without extras or
 * results, reading Serializable extras across API levels, and showing toasts.
 */
package com.sytenia.comm.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.sytenia.comm.utils.ToastUtils

import java.io.Serializable

fun <T : View> Activity.findView(id: Int): T {
    // Throws NullPointerException when no view with this id exists.
    return findViewById<T>(id)!!
}

fun Activity.startActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Activity.launchActivity(
    activityResultLauncher: ActivityResultLauncher<Intent>?,
    cls: Class<*>
) {
    // Does nothing when the launcher is null.
    activityResultLauncher?.launch(Intent(this, cls))
}

fun Activity.startActivityAndFinish(cls: Class<*>) {
    startActivity(Intent(this, cls))
    finish()
}

inline fun <reified T : Serializable> Intent.getMySerializableExtra(key: String): T? {
    // From API 33 the typed overload is used; earlier levels cast the untyped result with as?,
    // which gives null for a missing key or a value of another type.
    val serializable: T? = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }
    return serializable
}

fun Activity.startActivityForResult(cls: Class<*>, requestCode: Int) {
    startActivityForResult(Intent(this, cls), requestCode)
}

fun showToast(text: String?){
    ToastUtils.showToast(text)
}

/**
 * JvmName keeps this from clashing with the top-level showToast, since both compile to a static
 * method taking one String.
 */
@JvmName("showToastOf")
fun String?.showToast() {
    ToastUtils.showToast(this)
}

//从A跳转到B
fun Activity.startActivityWithPrams(activity: Activity, clazz: Class<*>, params: Map<String, Any>){
    val intent = Intent(activity,clazz )
    // A String, Int or Boolean also passes the Serializable check, so it is put a second time
    // under the same key with the same value; values that match none of the checks are left out.
    for(key in params.keys){
        if(params[key] is String){
            intent.putExtra(key, params[key] as String)
        }
        if(params[key] is Int){
            intent.putExtra(key, params[key] as Int)
        }
        if(params[key] is Boolean){
            intent.putExtra(key, params[key] as Boolean)
        }
        if(params[key] is Serializable){
            intent.putExtra(key, params[key] as Serializable)
        }
    }
    startActivity(intent);
}
