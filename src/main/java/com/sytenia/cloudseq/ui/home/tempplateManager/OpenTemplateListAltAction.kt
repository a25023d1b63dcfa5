/*
 * Does the same as OpenTemplateListAction: starts AddTemplateByTemplateActivity through
 * addProductLauncher, whose single callback also receives product-list results.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent

import com.sytenia.cloudseq.ui.home.tempplateManager.template.AddTemplateByTemplateActivity

class OpenTemplateListAltAction(private val activity: AddTemplateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, AddTemplateByTemplateActivity::class.java)
        activity.addProductLauncher.launch(intent)
    }
}
