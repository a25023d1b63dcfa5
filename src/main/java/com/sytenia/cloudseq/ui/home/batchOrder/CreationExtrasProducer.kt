package com.sytenia.cloudseq.ui.home.batchOrder

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from `extrasProducer`, falling back to the activity's
 * `defaultViewModelCreationExtras` when there is no producer or it returns null.
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Producer extras replace the defaults rather than merging with them. The defaults apply
        // only when there is no producer.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
