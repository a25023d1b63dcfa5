/*
 * Base screen that inflates the subclass's ViewBinding, sets it as content, locks portrait
 * orientation, then registers itself in ActivityStackManager, creates its loading dialog and calls
 * initImmersionBar. attachBaseContext wraps the context through MultiLanguages before any of this
 * runs. The activity leaves the stack in onDestroy.
 */
package com.sytenia.comm.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hjq.language.MultiLanguages
import com.sytenia.comm.utils.ActivityStackManager
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IUiView {

    private lateinit var _binding: VB
    /**
     * Reading this before onCreate assigns _binding throws, because the lateinit is still unset.
     */
    val binding get() = _binding!!
    var mLoadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding runs before init, so subclasses may use binding inside initImmersionBar.
        _binding = getViewBinding()
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        init()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    private fun init() {
        ActivityStackManager.push(this)
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        initImmersionBar()
    }

    override fun showLoading(text: String) {
        // Does nothing while mLoadingDialog is null; the setLoadingText result is shown.
        this.mLoadingDialog?.setLoadingText(text)?.show()
    }

    override fun dismissLoading() {
        this.mLoadingDialog?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this exact instance, whether or not it is on top of the stack.
        ActivityStackManager.remove(this)
    }

    protected abstract fun getViewBinding(): VB

    abstract fun initImmersionBar()
}
