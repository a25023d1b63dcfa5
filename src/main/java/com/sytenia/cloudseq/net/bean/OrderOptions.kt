/*
 * Groups three lists of Salesman, Hospital and Logistics, each null until assigned.
 */
package com.sytenia.cloudseq.net.bean

class OrderOptions {

    var salemans: ArrayList<Salesman>? = null
    var hospitals: ArrayList<Hospital>? = null
    var logistics: ArrayList<Logistics>? = null
}
