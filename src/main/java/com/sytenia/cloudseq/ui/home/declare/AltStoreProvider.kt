/*
 * A function object that returns the activity's ViewModelStore, so view models are kept with that
 * activity.
 */
package com.sytenia.cloudseq.ui.home.declare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

    private class AltStoreProvider(private val activity: ComponentActivity) : (() -> ViewModelStore) {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
