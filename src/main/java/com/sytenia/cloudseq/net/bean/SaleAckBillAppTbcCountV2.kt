/*
 * Holds a single nullable count that defaults to zero.
 */
package com.sytenia.cloudseq.net.bean

class SaleAckBillAppTbcCountV2 {
    var tbcCount: Int? = 0
}
