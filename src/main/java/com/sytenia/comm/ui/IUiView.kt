/*
 * Lifecycle-owning screen contract for showing a loading indicator, with default text, and
 * dismissing it.
 */
package com.sytenia.comm.ui

import androidx.lifecycle.LifecycleOwner

interface IUiView : LifecycleOwner {
    fun showLoading(text: String = "正在加载...")
    fun dismissLoading()
}
