/*
 * Opens AddTemplateByTemplateActivity through addProductLauncher, the same launcher the product
 * list uses, so results from both screens reach one callback.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent

import com.sytenia.cloudseq.ui.home.tempplateManager.template.AddTemplateByTemplateActivity

class OpenTemplateListAction(private val activity: AddTemplateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, AddTemplateByTemplateActivity::class.java)
        activity.addProductLauncher.launch(intent)
    }
}
