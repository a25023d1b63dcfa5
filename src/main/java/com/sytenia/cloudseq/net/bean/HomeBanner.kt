/*
 * Holds one banner's image URL, which starts as null.
 */
package com.sytenia.cloudseq.net.bean

class HomeBanner {
    var imageUrl: String? = null
}
