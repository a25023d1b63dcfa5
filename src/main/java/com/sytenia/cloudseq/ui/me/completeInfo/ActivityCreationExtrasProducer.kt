/*
 * Supplies the CreationExtras for building a ViewModel for an activity: a caller-given producer is
 * used if present, otherwise the activity's default extras.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建 ViewModel 初始化时传递的额外数据
 *
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
