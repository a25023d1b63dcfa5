/*
 * Hands out the activity's default ViewModelProvider.Factory on each invocation, for use where a
 * factory-producing function is expected.
 */
package com.sytenia.cloudseq.ui.home.modality

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供创建 viewModel 所需要的 factory
 **/
class ViewModelFactoryOwner(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
