/*
 * A function object that returns the activity's default ViewModelProvider.Factory.
 */
package com.sytenia.cloudseq.ui.home.declare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

    private class AltFactoryProvider(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
        override fun invoke(): ViewModelProvider.Factory {
            // The factory is read from the activity on every call rather than stored when
            // constructed.
            return activity.defaultViewModelProviderFactory
        }
    }
