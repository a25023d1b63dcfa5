/*
 * Shows the failure message as a toast; the error code is ignored.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.comm.extensions.showToast

/**
 * 销售确认单 统计 错误回调
 */
internal class OrderSaleAckBillErrorCallback(private val fragment: HomeFragment) : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {
        fragment.showToast(msg)
    }
}
