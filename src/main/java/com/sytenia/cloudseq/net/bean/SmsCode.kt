/*
 * Carries a single SMS code string, which is empty until set.
 */
package com.sytenia.cloudseq.net.bean

class SmsCode {
    var smsCode: String? = ""
}
