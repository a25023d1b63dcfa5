/*
 * Holds a company's name and code as strings that start empty.
 */
package com.sytenia.cloudseq.net.bean

class CompanyInfo {
    /**
     * 公司名
     */
    var fCompanyName = ""
    /**
     * 公司编码
     */
    var fCompanyCode = ""
}
