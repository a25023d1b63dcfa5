package com.sytenia.cloudseq.net.bean

class BatchOrderGetIsShowPriceAll {
    var parentIsShow: String = ""//这个看名称像是 父组织 是否显示价格
    /**
     * A lookup returns null for product lines not in the map.
     */
    var plMap: Map<String, String> = HashMap()//这个看名称像是 产品线 是否显示价格
}
