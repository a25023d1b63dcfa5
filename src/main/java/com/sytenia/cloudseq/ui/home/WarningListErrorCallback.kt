/*
 * Shows the failure message as a toast and hides the warning area, so the area does not stay
 * visible after a failed load.
 */
package com.sytenia.cloudseq.ui.home

import android.view.View
import com.sytenia.comm.extensions.showToast

/**
 * 提醒列表-错误回调
 */
internal class WarningListErrorCallback(private val fragment: HomeFragment) : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {
        fragment.showToast(msg)
        fragment.binding.llWarning.visibility = View.GONE
    }
}
