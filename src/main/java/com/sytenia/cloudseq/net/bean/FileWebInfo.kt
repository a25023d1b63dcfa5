/*
 * Serializable holder for a file's name, URL and token.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class FileWebInfo :Serializable{
    var fileName: String? = ""
    var fileUrl: String? = ""
    var token: String? = ""
}
