/*
 * Mutable holder pairing a name with a nullable number, each defaulting to empty.
 */
package com.sytenia.cloudseq.net.bean

class Salesman {
    var salemanName: String = ""
    var salemanNum: String? = ""
}
