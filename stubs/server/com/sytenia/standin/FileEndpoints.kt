// Stand-in for the app's backend: file upload and download.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Uploaded files: gid -> (name, bytes), forgotten on reset. */
@Suppress("UNCHECKED_CAST")
val BackendStandIn.files: HashMap<String, Pair<String, ByteArray>>
    get() = state.getOrPut("files") { HashMap<String, Pair<String, ByteArray>>() } as HashMap<String, Pair<String, ByteArray>>

fun BackendStandIn.fileEndpoints() {
    // multipart/form-data, every part named "file"; the token comes as a query parameter
    route("upload") { call ->
        signedIn(call)
        val boundary = "--" + call.headers["content-type"]!!.substringAfter("boundary=").trim('"')
        val text = String(call.raw, Charsets.ISO_8859_1)
        JSONArray(text.split(boundary).filter { "filename=\"" in it }.map { part ->
            val name = part.substringAfter("filename=\"").substringBefore('"')
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val gid = UUID.randomUUID().toString().replace("-", "")
            files[gid] = name to bytes
            route("download/$gid") { files[gid]?.second ?: refuse("文件不存在") }
            JSONObject().apply {
                put("gid", gid)
                put("oFileName", name)
                put("fileSize", bytes.size)
                put("oUrl", "${url}download/$gid")
                put("tUrl", "${url}download/$gid")
            }
        })
    }
    // files the stand-in holds (file.json): by full URL, with the token header, and by mid-file id
    for (f in seedOf("file").getJSONArray("files").map { it as JSONObject }) {
        route("files/${f.getString("fileName")}") { f.getString("content").toByteArray() }
        route("secure/${f.getString("fileName")}") { call -> signedIn(call); f.getString("content").toByteArray() }
        route("download/${f.getString("fId")}") { f.getString("content").toByteArray() }
    }
    // a sales acknowledgement made from the request
    route("order/saleAckBill/downloadSalAckPdf") { call ->
        signedIn(call)
        val bill = call.body.getString("billnum")
        if (bill.isNullOrEmpty()) refuse("单号不能为空")
        "%PDF-1.4\n% sales acknowledgement $bill ${call.body.getString("pcpNum") ?: ""}\n%%EOF\n".toByteArray()
    }
    // the app package behind fAndroiddownloadurl: an archive naming the latest version (unsigned)
    route("download/app.apk") {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("version.json"))
            zip.write(seed.getJSONObject("versions").getJSONObject("Android").toJSONString().toByteArray())
        }
        out.toByteArray()
    }
}
