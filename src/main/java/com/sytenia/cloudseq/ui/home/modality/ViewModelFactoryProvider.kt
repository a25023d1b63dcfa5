/*
 * Returns the activity's default ViewModel factory, re-read from the activity on every call
 * instead of cached.
 */
package com.sytenia.cloudseq.ui.home.modality

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 创建 viewModel 所需要的 factory
 **/

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
