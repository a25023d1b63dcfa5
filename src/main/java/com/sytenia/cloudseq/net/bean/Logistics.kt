/*
 * Holds three nullable string fields, each defaulting to an empty string.
 */
package com.sytenia.cloudseq.net.bean

class Logistics {
    var logisticsId: String? = ""
    var logisticsNum: String? = ""
    var deliveryName: String? = ""
}
