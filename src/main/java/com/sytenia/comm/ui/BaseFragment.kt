/*
 * Base fragment whose view is the subclass's ViewBinding root, built on each onCreateView.
 * initImmersionBar runs in onCreate, before onCreateView, so binding is not yet available there.
 * Loading calls go through the mLoadingDialog field.
 */
package com.sytenia.comm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

abstract class BaseFragment<T : ViewBinding> : Fragment(), IUiView {

    private lateinit var _binding: T
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned every time the view is created, so binding always points at the current view.
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun showLoading(text: String) {
        // Both loading calls do nothing while mLoadingDialog is null.
        this.mLoadingDialog?.setLoadingText(text)?.show()
    }

    override fun dismissLoading() {
        this.mLoadingDialog?.close()
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initImmersionBar()
}
