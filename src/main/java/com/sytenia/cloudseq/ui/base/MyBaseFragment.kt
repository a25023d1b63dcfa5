/*
 * Base fragment that, like MyBaseActivity, forwards UPDATE_USER_COMPANY_AUTH_MENU_LIST events to
 * onUserCompanyMenuListUpdate, while its empty initImmersionBar leaves status bar styling alone.
 */
package com.sytenia.cloudseq.ui.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.sytenia.comm.ui.BaseFragment
import com.sytenia.comm.utils.EventLiveBusUtils

abstract class MyBaseFragment<VB : ViewBinding> : BaseFragment<VB>() {
    override fun initImmersionBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListener()
        // Called once right away, unlike in the activity base, so subclasses can draw the current
        // menu state without waiting for an event.
        onUserCompanyMenuListUpdate()
    }

    private fun addListener() {
        EventLiveBusUtils.observeForever(
            this,
            "UPDATE_USER_COMPANY_AUTH_MENU_LIST",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    onUserCompanyMenuListUpdate()
                }
            }
        )
    }

    open fun onUserCompanyMenuListUpdate() {

    }
}
