/*
 * Base activity that gives the status bar the primary colour, exposes a shared CommDataModel, and
 * forwards every UPDATE_USER_COMPANY_AUTH_MENU_LIST bus event to an overridable hook. In onCreate,
 * once the parent setup has run, it registers that observer and applies AndroidWorkaround to the
 * binding root.
 */
package com.sytenia.cloudseq.ui.base

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.sytenia.cloudseq.AndroidWorkaround
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.viewmodel.CommDataModel
import com.sytenia.comm.ui.BaseActivity
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.UiUtils

abstract class MyBaseActivity<VB : ViewBinding> : BaseActivity<VB>(){
    /**
     * Scoped to this activity by viewModels(), so it is created on first access and kept across
     * configuration changes.
     */
    protected val commModel: CommDataModel by viewModels()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .init()
    }


    /**
     * 给状态栏占位控件和标题栏设置相同的背景色
     */
    fun initOtherImmersionBar(statusBar: View, toolBar: View, color: Int = R.color.color_1180ff) {
        statusBar.setBackgroundColor(UiUtils.getColor(color))
        toolBar.setBackgroundColor(UiUtils.getColor(color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addListener()
        AndroidWorkaround.assistActivity(binding.root)
    }

    private fun addListener() {
        // The posted String is ignored, so any event on this key just calls
        // onUserCompanyMenuListUpdate.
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

    /**
     * Empty by default; subclasses override it to refresh UI that depends on the menu list.
     */
    open fun onUserCompanyMenuListUpdate() {

    }
}
