/*
 * Tracks a 1-based page index and a fixed page size for paged requests.
 */
package com.sytenia.comm.bean

class PageInfo {
    var pageIndex: Int = 1

    var pageSize = "20"

    fun nextPage(): Int {
        // Post-increment: at index 1 this returns 1 and leaves pageIndex at 2.
        return pageIndex++
    }

    fun isFirstPage(): Boolean {
        return pageIndex == 1
    }

    fun resetPageIndex() {
        pageIndex = 1
    }
}
