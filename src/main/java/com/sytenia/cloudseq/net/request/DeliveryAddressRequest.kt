package com.sytenia.cloudseq.net.request

class DeliveryAddressRequest:BaseRequest() {
    var fId : Int? = null//id
    var fUscid : Int? = null //用户公司代码
    var fProvince : String? = ""//省  fProvince
    var fProvinceNum : String? = ""//省编码  fProvinceNum
    var fCity : String? = ""//市  fCity
    var fCityNum : String? = ""// 市编码     fCityNum
    var fAddress : String? = ""// 详细地址     fAddress
    var telephone : String? = ""
    var fCompanyCode : String? = "" // 客户编码
    /**
     * fUscid and fUserCompanyId are separate fields; setting one leaves the other unchanged.
     */
    var fUserCompanyId : Int? = 0 // 用户公司代码
    var fUpdatedBy : String? = ""//更新人
    var fSortNum : String? = ""//排序号
    /**
     * Null by default, unlike the 0 defaults of fUserCompanyId and fAddressId.
     */
    var fEnabled : Int? = null
    var fAddressId : Int? = 0 // 地址编号

}
