/*
 * Exposes the activity's default ViewModel factory as a no-argument function, reading it from the
 * activity on each call.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class ViewModelFactoryProducer(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
