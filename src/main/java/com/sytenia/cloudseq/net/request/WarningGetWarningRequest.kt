/*
 * leDays defaults to 30 and fWcNumList to an empty list; fTodayEnabled stays null and fConsumers
 * starts empty.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class WarningGetWarningRequest : BaseRequest() {
    var leDays:Int? = 30
    var fWcNumList: List<String>? = ArrayList()
    var fTodayEnabled:Int? = null
    var fConsumers:String? = ""
}
