/*
 * Wraps one OperateTemplate in nst, which stays null until assigned.
 */
package com.sytenia.cloudseq.net.bean

class OperateTemplateInfo {
    var nst: OperateTemplate? = null
}
