/*
 * Loads products from the shared TemplateModel and lists them. The request is filtered by the
 * "pdtsort" argument and by the product line of the template stored in TemplateManagerTempData.
 * The adapter holds the same ArrayList that the request callback fills, so each change is shown
 * with notifyDataSetChanged rather than by submitting a new list. Other code reads the entries
 * with a positive localQty through getProduceList and clears those counts through resetCount.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.sytenia.cloudseq.adapter.TemplateProductDetailAdapter
import com.sytenia.cloudseq.databinding.LayoutCommRefreshListBinding
import com.sytenia.cloudseq.net.bean.ProduceList
import com.sytenia.cloudseq.net.request.BasicGetProducePageRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.cloudseq.viewmodel.TemplateModel
import com.sytenia.comm.network.utils.requestAndCollect

class AddTemplateBySingleProductFragment : MyBaseFragment<LayoutCommRefreshListBinding>() {

    internal var mProductOrInstrumentAdapter: TemplateProductDetailAdapter? = null
    private val viewModel: TemplateModel by activityViewModels()
    /**
     * The adapter holds this list by reference, so results are added in place and the list is
     * never replaced.
     */
    internal val mProductAndInstrumentList = ArrayList<ProduceList>()

    private var fStType: String? = ""

    internal var page = Page()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutCommRefreshListBinding {
        return LayoutCommRefreshListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    //初始化
    private fun initView() {
        // Falls back to an empty string when the argument is missing, and is sent as the request's
        // pdttype.
        fStType = arguments?.getString("pdtsort", "")

        mProductOrInstrumentAdapter = TemplateProductDetailAdapter()
        mProductOrInstrumentAdapter?.submitList(mProductAndInstrumentList)
        binding.rv.adapter = mProductOrInstrumentAdapter
        // Pull-to-refresh is off, so the list loads once, when the view is created.
        binding.refreshLayout.setEnableRefresh(false)
        orderBasicGetProducePage()
    }

    //获取列表
    private fun orderBasicGetProducePage() {
        val request = BasicGetProducePageRequest()
        request.page = page
        request.pdttype = fStType
        request.pdtlineNum =
            TemplateManagerTempData.addedOperateTemplate?.fPdtlineNum
        requestAndCollect({
            viewModel.orderBasicGetProducePage(request)
        }) {
            setOnSuccess {
                // On the first page, old entries are cleared before the new ones are added. On
                // later pages, results are appended, and page advances only when records came
                // back.
                if (page.isFirstPage()) {
                    mProductAndInstrumentList.clear()
                    it.data?.records?.let { it1 -> mProductAndInstrumentList.addAll(it1) }

                } else {
                    if (!it.data?.records.isNullOrEmpty()) {
                        page.setNextPage()
                    }
                    it.data?.records?.let { it1 -> mProductAndInstrumentList.addAll(it1) }
                }
                mProductOrInstrumentAdapter?.notifyDataSetChanged()

            }
        }
    }

    fun getProduceList(): List<ProduceList> {
        // Returns a new list with only the entries whose localQty is above zero, leaving the
        // stored list unchanged.
        return mProductAndInstrumentList.filter { it.localQty > 0 }
    }

    fun resetCount() {
        mProductAndInstrumentList.forEach {
            it.localQty = 0
        }
        mProductOrInstrumentAdapter?.notifyDataSetChanged()
    }
}
