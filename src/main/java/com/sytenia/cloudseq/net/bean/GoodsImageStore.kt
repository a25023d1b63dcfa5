/*
 * Holds one goods image's file ID, which defaults to empty.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 商品图片(文件ID)
 */
class GoodsImageStore {
    var id: String? = ""
}
