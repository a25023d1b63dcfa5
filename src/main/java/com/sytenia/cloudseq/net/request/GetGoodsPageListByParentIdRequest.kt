/*
 * Paged goods query request by parent id, top id, search name and business type.
 */
package com.sytenia.cloudseq.net.request

class GetGoodsPageListByParentIdRequest : BaseRequest() {
    var parentId: String? = "" //all为查询所有
    var topId: String? = "" //要查询的业务id,会员为:VIPCARD,推广为:TG,订单为:DD，配送为：PS
    var serchname: String? = ""
    var busiType: String? = ""
    var page: Page? = Page()
}
