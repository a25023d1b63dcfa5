/*
 * Does the same as OpenProductListAction: opens TemplateProductListActivity through
 * addProductLauncher, whose callback receives the result.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent

import com.sytenia.cloudseq.ui.home.tempplateManager.product.TemplateProductListActivity

class OpenProductListAltAction(private val activity: AddTemplateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, TemplateProductListActivity::class.java)
        activity.addProductLauncher.launch(intent)
    }
}
