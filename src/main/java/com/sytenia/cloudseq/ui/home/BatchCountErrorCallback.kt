/*
 * Shows the failure message as a toast on the home fragment and ignores the error code.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.comm.extensions.showToast

/**
 * 批次收货 统计 错误回调
 */
internal class BatchCountErrorCallback(private val fragment: HomeFragment) : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {
        fragment.showToast(msg)
    }
}
