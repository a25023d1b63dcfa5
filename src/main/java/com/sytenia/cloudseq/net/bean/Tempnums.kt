/*
 * Pairs a template id with a name; both start as null.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 范例组id数据类
 */
class Tempnums {
    var appTemplateId: String? = null
    var appTemplateName: String? = null
}
