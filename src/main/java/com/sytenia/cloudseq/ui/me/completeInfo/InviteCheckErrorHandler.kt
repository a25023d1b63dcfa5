/*
 * Reports a failed invite-code check by toasting its message and ignores the error code.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

/***
 * 邀请码校验错误处理
 */
object InviteCheckErrorHandler: Function2<Int?, String, Unit> {
    override fun invoke(p1: Int?, p2: String) {
        showToast(p2)
    }
}
