package com.sytenia.cloudseq.net.request

class Details{
    var fId: String? = "" //管理平台提交订单  物料id
    /**
     * String form of the price, unlike the Float in DetailQtyPrice.
     */
    var fPriceEndpoint: String? = "" //管理平台提交订单 DetailQtyPrice 物料对应一个价格 价格endPoint 统一到一个列表，前端分割成每个数字，明细idid,fQty
    var fQty: Int? = 0 //管理平台提交订单  物料id对应数量
}
