/*
 * Request payload with a template id, number and an OperateTemplate list whose elements may be
 * null.
 */
package com.sytenia.cloudseq.net.request

import com.sytenia.cloudseq.net.bean.OperateTemplate

//对象集合：手术列表
//源手术模板id
//源手术模板编号
class AddSurgeryTemplateDetailsByOtherStRequest : BaseRequest() {
    var fStId: String? = null
    var fStNum: String? = null
    var otherSts:List<OperateTemplate?>? = null
}
