/*
 * Mutable paging cursor that starts at page 1 with 20 items per page.
 */
package com.sytenia.cloudseq.net.request

class Page {
    /**
     * 起始页
     */
    var current: Int? = 1

    /**
     * 单页数量
     */
    var size: Int? = 20

    fun setNextPage() {
        // If current is null, it stays null.
        current = current?.plus(1)
    }

    fun resetPage(page: Int = 1) {
        current = page
    }

    /**
     * A null current counts as not the first page.
     */
    fun isFirstPage(): Boolean = current == 1
}
