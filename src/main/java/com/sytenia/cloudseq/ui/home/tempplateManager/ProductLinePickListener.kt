/*
 * Handles a pick at a position in the activity's product line list. If no line is chosen yet, or a
 * different line is picked while the template has no details, the pick takes effect at once: it is
 * stored in TemplateManagerTempData and its name is shown. Picking a line with the same
 * productLineNum does nothing. If details exist, a confirmation popup runs first.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.utils.XPopupUtils

class ProductLinePickListener(
    private val activity: AddTemplateActivity
) : (Int, String) -> Unit {
    override fun invoke(
        position: Int,
        s: String
    ) {
        // position must index mProductLineList; ProductLinesLoadedListener builds the displayed
        // names in the same order.
        if (activity.mProductLine == null ) {
            activity.mProductLine =activity. mProductLineList[position]
            TemplateManagerTempData.setSelectProductLine(activity.mProductLine)
            activity.binding.tvProductLine.text = activity.mProductLine?.productLineName
        } else if (activity.mProductLineList[position].productLineNum != activity.mProductLine?.productLineNum) {
            // With no details there is nothing to clear, so the switch happens without asking.
            if (activity.mProductAndInstrumentList.isEmpty()) {
                activity.mProductLine =activity. mProductLineList[position]
                TemplateManagerTempData.setSelectProductLine(activity.mProductLine)
                activity.binding.tvProductLine.text = activity.mProductLine?.productLineName
            } else {
                // Switching the product line clears the template details, so ask first
                XPopupUtils.showCommPop(
                    activity,
                    content = "切换产品将清空模板明细，是否切换?"
                ) {
                    // For an existing template (mOperateTemplate set), the switch and the clearing
                    // of details are handed to templateCutPdtlineAndEmptyDetails; otherwise only
                    // the local selection changes.
                    if (activity.mOperateTemplate != null) {
                        activity.templateCutPdtlineAndEmptyDetails(activity.mProductLineList[position])
                    } else {
                        activity.mProductLine =activity. mProductLineList[position]
                        TemplateManagerTempData.setSelectProductLine(activity.mProductLine)
                        activity.binding.tvProductLine.text = activity.mProductLine?.productLineName
                    }
                }
            }
        }
    }
}
