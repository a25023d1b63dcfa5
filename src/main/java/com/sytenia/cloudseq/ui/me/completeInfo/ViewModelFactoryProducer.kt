/*
 * Returns the activity's default ViewModelProvider.Factory on each call, reading it from the
 * activity at that moment.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
