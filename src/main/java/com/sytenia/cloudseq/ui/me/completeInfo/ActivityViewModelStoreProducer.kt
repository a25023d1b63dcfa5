/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, which holds the
 * ViewModels created for that activity.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModelStore 存储 ViewModel
 *
 */
class ActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
