/*
 * Holds a template number and name, both strings that start empty.
 */
package com.sytenia.cloudseq.net.bean

class CsTempListJson {
    /**
     * fTemplateNum : 1552
    fTemplateName
     */

    var fTemplateNum = ""
    var fTemplateName = ""
}
