/*
 * Starts TemplateProductListActivity through the activity's addProductLauncher, so its result is
 * delivered to that launcher's registered callback.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent

import com.sytenia.cloudseq.ui.home.tempplateManager.product.TemplateProductListActivity

class OpenProductListAction(private val activity: AddTemplateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, TemplateProductListActivity::class.java)
        activity.addProductLauncher.launch(intent)
    }
}
