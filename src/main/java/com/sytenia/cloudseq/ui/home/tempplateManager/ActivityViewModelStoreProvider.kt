/*
 * Adapts an activity into a function that returns its view-model store, for APIs that take a store
 * producer.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
