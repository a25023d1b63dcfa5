/*
 * Pairs a bill flag with its backlog count, both kept as strings.
 */
package com.sytenia.cloudseq.net.bean

class GetOrderBacklog {
    var billFlag: String? = ""
    var backlogCount: String? = ""

}
