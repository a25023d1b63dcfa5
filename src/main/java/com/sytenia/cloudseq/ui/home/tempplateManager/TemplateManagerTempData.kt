/*
 * Holds the chosen product line and templates as process-wide mutable fields, so screens can share
 * them. Each value stays until something overwrites it.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.ProductLine

object TemplateManagerTempData {

    /**
     * 选择的产线
     */
    var selectProductLine: ProductLine? = null

    /**
     * 选择的模板
     */
    var selectOperateTemplate: OperateTemplate? = null

    /**
     * 添加的模板
     */
    var addedOperateTemplate: OperateTemplate? = null

    /**
     * The search screen's item click sets this just before it opens the detail screen.
     */
    var detailOperateTemplate: OperateTemplate? = null

}

fun TemplateManagerTempData.setSelectProductLine(productLine: ProductLine?) { selectProductLine = productLine }
