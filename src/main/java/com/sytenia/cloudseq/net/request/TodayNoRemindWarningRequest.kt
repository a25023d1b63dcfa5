/*
 * Both flags start as null, and each instance gets its own empty fIds list.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

class TodayNoRemindWarningRequest : BaseRequest() {
    var fTodayEnabled:Int? = null
    var fEnabled:String? = null
    var fIds:ArrayList<Int> = ArrayList()
}
