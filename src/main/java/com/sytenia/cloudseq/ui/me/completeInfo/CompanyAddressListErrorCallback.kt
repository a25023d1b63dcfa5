/*
 * Shows the server's failure message as a toast; the error code is ignored.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.extensions.showToast

// 获取公司地址列表失败回调
object CompanyAddressListErrorCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showToast(msg)
    }
}
