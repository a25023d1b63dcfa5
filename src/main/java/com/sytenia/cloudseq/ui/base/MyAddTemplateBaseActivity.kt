/*
 * Base for template add/edit screens that keeps a shown total of product quantities in step with
 * the template being edited. On creation, and again whenever the "UPDATE_ADD_TEMPLATE_COUNT" event
 * fires, it requests the template's detail records. It sums their quantities and passes the total
 * to the subclass through updateTemplateCount.
 */
package com.sytenia.cloudseq.ui.base

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.cloudseq.viewmodel.TemplateModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

// 添加/修改模板界面公共对象/接口/逻辑
abstract class MyAddTemplateBaseActivity<VB : ViewBinding> : MyBaseActivity<VB>() {

    /**
     * Created lazily and scoped to this activity, so all requests from this screen share one
     * model.
     */
    protected val viewModel: TemplateModel by viewModels()

    // 添加/修改的实体模板
    var mAddOrEditeOperateTemplate: OperateTemplate? = TemplateManagerTempData.addedOperateTemplate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addListener()
        updateTemplateProductDetailCountChange()
    }

    /**
     * 注册监听事件等
     */
    private fun addListener() {
        // 更新模板统计数量
        EventLiveBusUtils.observeForever(this, 
            "UPDATE_ADD_TEMPLATE_COUNT", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                // The event payload is ignored; any post just triggers a fresh request.
                override fun onChanged(t: String?) {
                    updateTemplateProductDetailCountChange()
                }
            })
    }

    /**
     *  请求模板手术详情数量统计数据变化
     */
    private fun updateTemplateProductDetailCountChange() {
        requestAndCollect(
            {
                viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(mAddOrEditeOperateTemplate)
            }) { result ->
            result.onSuccess = { response ->
                var allCount = 0
                response.data?.records?.forEach {
                    // Null quantities count as 0, so records of 2, null and 3 give 5. With no data
                    // or records the total is 0, and that 0 is still reported.
                    allCount += it.fPdtQuantity ?: 0
                }

                updateTemplateCount(allCount)
            }
            // On failure only a toast appears and updateTemplateCount is not called, so the last
            // shown total stays.
            result.onFailed = { code, msg ->
                showToast(msg)
            }
        }
    }


    /**
     * 更新模板统计数量
     */
    abstract fun updateTemplateCount(allCount: Int)
}
