/*
 * Lazily returns CreationExtras for building a ViewModel: the given producer's result if one was
 * passed, else the activity's defaults.
 */
package com.sytenia.cloudseq.ui.home.modality

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 用于创建 ViewModel
 **/
class ViewModelExtrasOwner(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras{
    override fun invoke(): CreationExtras =extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
