/*
 * Shows the profile update failure message as a toast and ignores the error code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

/**
 * 资料更新失败回调
 *
 */
internal object UserInfoUpdateFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg.showToast()
    }
}
