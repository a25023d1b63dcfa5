/*
 * Passes the template name and description, in that order, to
 * ordersAddSurgeryTemplateHeadAndDetails and does nothing else.
 */
package com.sytenia.cloudseq.ui.home.modality

class SurgeryTemplateSaveCallback(
    private val activity: ModalityAddOrderActivity
) : (String, String) -> Unit {
    override fun invoke(templateName: String, templateDesc: String) {
        activity.ordersAddSurgeryTemplateHeadAndDetails(templateName, templateDesc)
    }
}
