/*
 * Replaces the activity's product line list with the response data and rebuilds mProductLineArray
 * from it, one name per line in the same order.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.comm.network.entity.ApiResponse

class ProductLinesLoadedListener(
    private val activity: AddTemplateActivity
) : (ApiResponse<ArrayList<ProductLine>>) -> Unit {

    override fun invoke(response: ApiResponse<ArrayList<ProductLine>>) {
        activity.mProductLineList.clear()
        activity.mProductLineArray.clear()
        response.data?.let { activity.mProductLineList.addAll(it) }
        for (it in activity.mProductLineList) {
            // A null productLineName becomes an empty string, so the indexes in both lists stay
            // aligned.
            activity.mProductLineArray.add(it.productLineName ?: "")
        }
    }
}
