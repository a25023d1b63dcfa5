/*
 * One operation entry that is sent in ModalityCommitRequest.opsTypeDTOList. Every field is a
 * nullable string that starts as null.
 */
package com.sytenia.cloudseq.net.request

class OpsTypeDTO {
    var fId: String? = null//自增列ID,不用填
    var fOperateType: String? = null //操作类型Code,必填
    var fOperateTypeNameDesc: String? = null //操作类型描述,必填
    var fOperateTypeId: String? = null //操作介绍的ID,可以为空,最好从详情接口处获取
    var fOperateTypeName: String? = null //操作类型名称,可为空,最好从详情接口处获取
    var fTemplates: String? = null//模板集合的名称,可为空,最好从详情接口处获取
    /**
     * The quantity is held as a string, not a number.
     */
    var fQtymulti: String? = null  //数量,必填,最好从消息记录或者数据导入时获取
    var fRemark: String? = null //操作的备注,可为空
    var fFromEnv: String? = null //源环境,可空,一般默认为0
    var fToEnv: String? = null //目的环境,可空,一般默认为188
}
