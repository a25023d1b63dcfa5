package com.sytenia.cloudseq.net.request

class DetailCsDTO{
    var fProductType:String?=""//产品类型
    var fProductId:String?=""//技术pdtid
    /**
     * Double allows fractional quantities, unlike the Int fQty in Details and DetailQtyPrice.
     */
    var fQuantity:Double?=0.0//数量
    var fRemark:String?=""//	否	产品备注
    var fProductClassification:String?=""//	是	产品分类
    var fProductName:String?=""//	是	产品名称
    var fSpec:String?=""//	是	产品型号/规格
    var fUnit:String?=""//	是	单位
}
