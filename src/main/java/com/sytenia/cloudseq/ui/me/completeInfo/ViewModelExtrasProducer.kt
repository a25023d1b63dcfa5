/*
 * Returns the caller's CreationExtras when a producer is given, otherwise the activity's defaults;
 * a given producer's result is always used.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer (private val extrasProducer: (() -> CreationExtras)?, private val componentActivity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
