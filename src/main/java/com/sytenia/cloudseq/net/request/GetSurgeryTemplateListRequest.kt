package com.sytenia.cloudseq.net.request

/**
 *
@property fPdtlineNum 查询指定的产品线
@property fStType 查询指定的模板类型
@property fStName 模板简称(模糊查询)
@property fCompanyCode 企业码
@property fStUsableRange 所有模板范围,默认查询所有
@property fEnable 默认查询全部
@property page 页数配置项
 */
class GetSurgeryTemplateListRequest : BaseRequest() {
    var fPdtlineNum: String? = null
    var fStType: Int? = null
    var fStName: String? = ""
    var fCompanyCode: String? = ""
    /**
     * Defaults to 1 for the all-templates range.
     */
    var fStUsableRange: Int? = 1
    var fEnable: Int? = null
    /**
     * Non-null here, so paging starts at page 1 with 20 per page.
     */
    var page: Page = Page()
    var fStPdtCount: Int? = 0
    var fStStatus: Int? = 20
}
