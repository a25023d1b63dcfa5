/*
 * Holds one banner's title, remark, image URL, type and nullable content.
 */
package com.sytenia.cloudseq.net.bean

class BannerItem {
    var fRemark: String = ""
    var fTitle: String = ""
    var fContent: String? = ""
    var fImgUrl: String = ""
    var fType: Int? = 0
}
