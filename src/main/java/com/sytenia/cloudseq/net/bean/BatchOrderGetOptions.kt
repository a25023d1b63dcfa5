/*
 * Bundles the salesman, invCos and logistics option lists. Any list may be null.
 */
package com.sytenia.cloudseq.net.bean

class BatchOrderGetOptions {
    var salemans: List<Salesman>? = null
    var invCos: List<InvCos>? = null
    var logistics: List<Logistics>? = null
}
