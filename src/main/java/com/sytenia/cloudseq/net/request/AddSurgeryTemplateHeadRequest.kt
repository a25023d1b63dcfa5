package com.sytenia.cloudseq.net.request

//公司编码
//是否禁用
//id
//产品线名称
//产品线编码
//构型名称
//备注
//构型编号
//手术类型
//使用范围
class AddSurgeryTemplateHeadRequest : BaseRequest() {
    var fCompanyCode: String? = null
    /**
     * Starts null here, while the head-and-details request starts the same field at 0.
     */
    var fEnabled: Int? = null
    var fId: Int? = null
    var fPdtlineName: String? = null
    var fPdtlineNum: String? = null
    var fRemark: String? = null
    var fStName: String? = null
    var fStNum: String? = null
    var fStType: Int? = null
    var fStUsableRange: Int? = null
}
