/*
 * Keeps one shared, initially null UserManagerDetail for the whole process.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.cloudseq.net.bean.UserManagerDetail

object CompleteInfoDataHelper {
    var userManagerDetail: UserManagerDetail? = null
    /**
     * The Java name avoids a clash with the property's own generated setter.
     */
    @JvmName("putUserManagerDetail")
    fun setUserManagerDetail(detail: UserManagerDetail?) { userManagerDetail = detail }
}
