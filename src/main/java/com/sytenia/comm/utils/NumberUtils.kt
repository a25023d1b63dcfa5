/*
 * Formats numbers as decimal strings with four places, rounding half up.
 */
package com.sytenia.comm.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    fun numberFormat(doubleNumber: Double): String {
        //传入0值返回0.00
        if (doubleNumber == 0.0) return "0.00"
        // Parsing the toString form keeps the short decimal, so 2.34567 gives 2.3457, not a long
        // binary expansion; NaN or infinity throws NumberFormatException.
        var bigDecimal = BigDecimal(doubleNumber.toString())
        bigDecimal = bigDecimal.setScale(4, RoundingMode.HALF_UP)
        return bigDecimal.toString()
    }


    fun numberFormat(floatNumber: Float): String {
        //传入0值返回0.00
        if (floatNumber == 0f) return "0.00"
        var bigDecimal = BigDecimal(floatNumber.toString())
        bigDecimal = bigDecimal.setScale(4, RoundingMode.HALF_UP)
        return bigDecimal.toString()
    }
}
