/*
 * Gathers a user's personal and company details, an optional list of DeliveryAddressRequest
 * addresses and the paths of uploaded ID images. Most strings default to empty, while addresses
 * and the bailment image path start as null.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class CompleteInfoRequest:BaseRequest() {
    var updatePersonalInfo : String? = ""
    var fName : String? = ""
    var fCompanyCode : String? = ""
    var fApplyCompanyName : String? = ""
    var haveInvitationCode : String? = ""
    var fProviceDistrictNum : String? = ""
    var fProviceDistrictName : String? = ""
    var fAgtUserNum : String? = ""
    var fTelCountryCode : String? = ""
    var fTelephone : String? = ""
    var addresses:ArrayList<DeliveryAddressRequest>? = null //收货地址
    var fEntUploadBailmentImgpath : String? = null //企业保证金上传附图地址
    var fIdBackImgpath : String? = "" //上传的身份证反面图片地址
    var fIdFrontImgpath : String? = "" //上传的身份证正面图片地址
    var fIdSignatureImgpath : String? = "" //上传的身份证手持照片地址
    /**
     * Defaults to 0 rather than null.
     */
    var fIdExp : Long? = 0 // 身份证失效日期 fIdExp

}
