/*
 * Builds file URLs from the configured fMidfileurl base, a path segment, the file id and the
 * current access token, all read fresh on each call.
 */
package com.sytenia.cloudseq.utils

import com.sytenia.cloudseq.ui.base.MyApplication

/**
 * 将入参是fileId返回下载地址：
 */
object FileUrlUtils {

    fun getMidFileDownLoadUrl(fileId: String?): String{
        // Example: id "abc" gives base + "download/abc?access_token=" + token; a null id leaves
        // the segment empty, and a null config drops the base.
        val gid = fileId ?: ""
        val imageURL = (MyApplication.instance.config?.fMidfileurl ?: "") +
                "download/" +
                gid +
                "?access_token=" +
                MyApplication.instance.accessToken

        return imageURL
    }

    fun getMidFileShowUrl(fileId: String?): String{
        val gid = fileId ?: ""
        // Same shape as the download URL but with the "show/" segment.
        val imageURL = (MyApplication.instance.config?.fMidfileurl ?: "") +
                "show/" +
                gid +
                "?access_token=" +
                MyApplication.instance.accessToken

        return imageURL
    }

}
