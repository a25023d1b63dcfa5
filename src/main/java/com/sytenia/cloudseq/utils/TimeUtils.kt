/*
 * Formats epoch milliseconds with fixed date patterns and computes the first and last millisecond
 * of a calendar day.
 */
package com.sytenia.cloudseq.utils

import org.joda.time.DateTime
import java.util.Calendar

object TimeUtils {
    const val pattern_1 = "yyyy年MM月dd日"
    const val pattern_2 = "yyyy-MM-dd"
    const val pattern_3 = "yyyy-MM-dd HH:mm:ss"
    const val pattern_4 = "HH:mm"
    const val pattern_5 = "yyyy-MM-dd HH"
    const val pattern_6 = "yyyy年MM月dd日 HH:mm"
    const val pattern_7 = "yyyy/MM/dd HH:mm"


    fun longToString(time: Long?, pattern: String): String {
        var dateTime = ""
        // A null, zero or negative time gives an empty string; otherwise Joda formats it in the
        // default time zone.
        if (time != null && time >= 1) {
            val dt = DateTime(time!!)
            dateTime = dt.toString(pattern)
        }
        return dateTime
    }

    fun getStartTimeOfDay(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Alters the passed calendar in place and returns local midnight plus one millisecond.
        return calendar.timeInMillis + 1
    }

    fun getEndTimeOfDay(calendar: Calendar): Long {
        // A lenient Calendar rolls hour 24 to the next day's midnight, so subtracting 1 gives
        // 23:59:59.999 of the original day.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.timeInMillis - 1
    }
}
