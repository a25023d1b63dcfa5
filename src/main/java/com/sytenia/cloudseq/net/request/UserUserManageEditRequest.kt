/*
 * Extends BaseRequest; fUserCompanyId starts at 0 and fCompanyRoleIds as an empty list, while
 * fEnabled, addresses and the image path start as null.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class UserUserManageEditRequest : BaseRequest() {
    var fUserCompanyId:Int? = 0
    var fCompanyRoleIds:ArrayList<Int> = ArrayList()
    var fAgtUserNum:String? = ""
    var fEnabled:Int? = null
    var addresses:ArrayList<DeliveryAddressRequest>? = null
    /**
     * 上传的图片路径
     */
    var fEntUploadBailmentImgpath:String? = null
}
