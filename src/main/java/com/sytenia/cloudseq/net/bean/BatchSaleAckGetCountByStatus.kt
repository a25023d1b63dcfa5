/*
 * Holds counts for status0 and status10 plus a sum, each nullable and starting at 0.
 */
package com.sytenia.cloudseq.net.bean

class BatchSaleAckGetCountByStatus {


    /**
     * status0 : 0
    status10 : 0
    sum : 0
     */

    var status0: Int? = 0
    var status10: Int? = 0
    var sum: Int? = 0
}
