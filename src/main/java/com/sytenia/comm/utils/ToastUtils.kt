/*
 * Shows a toast through Toaster, ignoring null or empty text.
 */
package com.sytenia.comm.utils

import com.hjq.toast.Toaster

object ToastUtils {
    fun showToast(text: String?) {
        if (text != null && text.isNotEmpty()) {
            Toaster.show(text)
        }
    }
}
