/*
 * Reads the activity's ViewModelStore only when invoked, not while the provider is constructed.
 */
package com.sytenia.cloudseq.ui.home.modality

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
