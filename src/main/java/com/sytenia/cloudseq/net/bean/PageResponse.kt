/*
 * list is a read-only alias of records, and is null whenever records is null.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 分页返回
 */
class PageResponse<T> {
    var records: ArrayList<T>? = null
    val list: ArrayList<T>? get() = records
}
