/*
 * Resolves CreationExtras on each call for ViewModel creation.
 */
package com.sytenia.cloudseq.ui.home.modality

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 extras，否则使用 Activity 默认的 extras
 **/
class ViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras{
    /**
     * Only a null producer selects the activity's defaults; a supplied producer's non-null result
     * is always used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
