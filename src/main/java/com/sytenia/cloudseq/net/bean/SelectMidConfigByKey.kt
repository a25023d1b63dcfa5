/*
 * Holds one dictionary key/value record with its creator, time, version, status and remark fields.
 * Every property is mutable and nullable, and starts as an empty string or zero rather than null.
 */
package com.sytenia.cloudseq.net.bean

class SelectMidConfigByKey {
    /**
     * 数据创建者
     */
    var fCreateby: String? = ""

    /**
     * 字典Key
     */
    var fDictKey: String? = ""

    /**
     * 字典字段值
     */
    var fDictValue: String? = ""

    var fId: String? = ""

    /**
     * 记录创建时间
     */
    var fIndate: Long? = 0L

    /**
     * 记录修改时间
     */
    var fRedate: Long? = 0

    /**
     * 备注
     */
    var fRemark: String? = ""

    /**
     * 记录版本
     */
    var fRowversion: Int? = 0

    /**
     * 状态
     */
    var fStatus: String? = ""

    /**
     * 所属系统

     */
    var fSystemid: String? = ""

    /**
     * 最后修改者
     */
    var fUpdateby: String? = ""
}
