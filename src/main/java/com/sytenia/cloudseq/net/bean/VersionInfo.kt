/*
 * Every field is a nullable string starting empty, so even fMustUpdate and fRowversion are kept as
 * text rather than booleans or numbers.
 */
package com.sytenia.cloudseq.net.bean

class VersionInfo {
    var fCreatedBy: String? = ""
    var fId: String? = ""
    var fIndate: String? = ""
    var fMustUpdate: String? = ""
    var fOs: String? = ""
    var fRedate: String? = ""
    var fReleaseNote: String? = ""
    var fRemark: String? = ""
    var fRowversion: String? = ""
    var fStatus: String? = ""
    var fUpdatedBy: String? = ""
    var fVerNum: String? = ""
    }
