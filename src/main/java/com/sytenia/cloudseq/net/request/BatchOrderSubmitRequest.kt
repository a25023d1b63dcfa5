package com.sytenia.cloudseq.net.request

/**
 * 快捷下单
 */
class BatchOrderSubmitRequest:BaseRequest() {

    /**
     * fReturntype through wishDate are nullable with no default; fields the server requires must
     * be set before submitting, since nothing here checks them.
     */
    var fReturntype: String? = null//	是	业务类型编号
    var fInvconum: String? = null//	是	客户编号
    var fInvconame: String? = null//	是	客户简称
    var fStocknum: String? = null// 非	二级销售商编号
    var fStockname: String? = null// 非	二级销售商简称
    var fStocklocn: String? = null// 是	经销商代管仓编号
    /**
     * Int rather than String; null means the case count was not given.
     */
    var fPdtqty: Int?=null// 非	病例数
    var remark: String? = null;//  非  病例备注
    var cityName: String?=null//       是  市
    var contact: String?=null//        是  收货人
    var contactPhone: String?=null//    是  联系电话
    var fFollowAddress: String? = null//非  业务跟进地址
    var deliveryCityProvinceNum: String?=null//具体地址编码 非  业务跟进地址编码
    var deliveryAddress: String?=null//具体地址信息       非  业务跟进地址编码
    /**
     * A String flag, not a Boolean: "0" or "1" as listed.
     */
    var fIspromt: String? = null//			是	是否促销，0：否；1：是
    var wishDate: String? = null//		是	期望发运日期
    /**
     * Codes are strings, so the leading zero is kept; logisticsName holds the label for the same
     * code.
     */
    var logisticsNum: String? = null// 是       01：第三方，02：我方配送 ，03:差额部分我方配送，04：总部配送
    var logisticsName: String? = null// 是 第三方，我方配送，差额部分我方配送，总部配送
    var provinceName: String?=null//			非	省
    var productLineNum: String?=null		// 是	货主公司代码
    var productLineName: String?=null//	        是	货主公司名称
    var salesManNum: String?=null//	            是	业务员代码
    var salesManName: String?=null//	        是	业务员名称
    var disSubNum: String?=null//	            是	二级销售商代码
}
