/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity on each invoke
 * rather than stored when this object is built.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
