/*
 * Supplies the activity's default ViewModel factory on each call, so a ViewModel can be built from
 * a ComponentActivity without a Fragment.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 非Fragment， viewModel实现方式
 */
class DefaultViewModelFactoryProducer(private val componentActivity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
