/*
 * Carries a single goodsId string, which is empty by default.
 */
package com.sytenia.cloudseq.net.request

/**
 * 管理+ 搜索可购买手术名
 */
class GetGoodsItemListByGoodsIdRequest: BaseRequest() {
    var goodsId:String?=""
}
