/*
 * Searches products by keyword within the product line of the template being built, pages through
 * the results, and adds the quantities held in each item's localQty to the surgery template
 * cumulatively. Results pile up in mList, which the adapter shows. Each fetch or add changes that
 * list in place and then calls notifyDataSetChanged. The shared Page is reset by a new search and
 * advanced only after a non-empty page. Load-more reuses it as it stands.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.product

import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.TemplateProductDetailAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityTemplateSingleProductSearchBinding
import com.sytenia.cloudseq.net.bean.ProduceList
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.BasicGetProducePageRequest
import com.sytenia.cloudseq.net.request.Nstp
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyAddTemplateBaseActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.GridItemDecoration

class TemplateSingleProductSearchActivity :
    MyAddTemplateBaseActivity<ActivityTemplateSingleProductSearchBinding>() {
    private var mAdapter: TemplateProductDetailAdapter? = null
    /**
     * Handed to the adapter once in initView and only changed in place afterwards, by search
     * results and by the quantity reset after adding.
     */
    private val mList = arrayListOf<ProduceList>()
    /**
     * Paging cursor read by every product request. It is reset by a new search and advanced only
     * when a page returns records.
     */
    private val page = Page()

    override fun getViewBinding() = ActivityTemplateSingleProductSearchBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.searchView.setHintText("请输入产品名称或编号")
        binding.includeTop.mTitle.text = "添加单个产品"
        mAdapter = TemplateProductDetailAdapter().apply {
            submitList(mList)
        }
        val itemDecoration: GridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        // Keeps a single decoration on gridRv, because each added decoration would stack another
        // 10dp of spacing.
        if (binding.gridRv.itemDecorationCount < 1) {
            binding.gridRv.addItemDecoration(itemDecoration)
        }
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.gridRv.adapter = mAdapter
        // Pull-to-refresh is off, so the list fills only from the search callback and from
        // load-more.
        binding.refreshLayout.setEnableRefresh(false)
    }


    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.searchView.setSearchBack {
            //搜索产品
            page.resetPage()
            orderBasicGetProducePage()
        }
        binding.btnAddTemplate.setOnClickListener {
            //将模板详情数据添加并累计到手术模板中
            addSurgeryTemplateDetailsByProductsCumulative()
        }
        // No reset here, so the next page is appended to the current results.
        binding.refreshLayout.setOnLoadMoreListener {
            //搜索产品
            orderBasicGetProducePage()
        }
    }

    override fun updateTemplateCount(allCount: Int) {
        binding.addTemplateView.setCount(allCount)
    }


    //将模板详情数据添加并累计到手术模板中
    private fun addSurgeryTemplateDetailsByProductsCumulative() {
        // Needs at least one item with a positive quantity. Every loaded item still goes into
        // nstpList: results with quantities 2, 0 and 1 give three Nstp entries, one with qty 0.
        if (mList.isNotEmpty() && mList.filter { it.localQty > 0 }.isNotEmpty()) {
            val request = AddSurgeryTemplateHeadAndDetailsRequest().apply {
                // Both values come from the base-class template and pass through as null if it is
                // unset.
                fStId = mAddOrEditeOperateTemplate?.fId
                fStNum = mAddOrEditeOperateTemplate?.fStNum
                val nstpList = ArrayList<Nstp>()
                for (data in mList) {
                    val nstp = Nstp()
                    nstp.productNum = data.productNum
                    nstp.qty = data.localQty
                    nstpList.add(nstp)
                }
                this.nstpList = nstpList

            }
            requestWithLoadingAndCollect(this@TemplateSingleProductSearchActivity, {
                viewModel.orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(request)
            }, {
                onSuccess {
                    showToast("添加产品成功")
                    EventLiveBusUtils.postEvent("UPDATE_ADD_TEMPLATE_COUNT", "")
                    // Zeroing the quantities after success stops a second tap from adding the same
                    // amounts again.
                    mList.forEach {
                        it.localQty = 0
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                onFailed { _, msg ->
                    showToast(msg)
                }
            })
        } else {
            showToast("请先选择产品")
        }
    }

    private fun orderBasicGetProducePage() {
        val request = BasicGetProducePageRequest().apply {
            page = this@TemplateSingleProductSearchActivity.page
            // The product line comes from TemplateManagerTempData, a different source from the
            // template used when adding.
            pdtlineNum = TemplateManagerTempData.addedOperateTemplate?.fPdtlineNum
            keyWord = binding.searchView.getSearchKey()
        }
        requestAndCollect(this, {
            viewModel.orderBasicGetProducePage(request)
        }, {
            onSuccess {
                // Called on both outcomes, so whichever loading indicator is active always stops.
                refreshFinish()
                // After a reset this is true and old results are dropped. After setNextPage it is
                // false and records are appended. An empty page leaves the cursor unchanged, so
                // the next load-more asks for the same page again.
                if (page.isFirstPage()) {
                    mList.clear()
                }
                mList.addAll(it.data?.records ?: arrayListOf())
                if (!it.data?.records.isNullOrEmpty()) {
                    page.setNextPage()
                }
                mAdapter?.notifyDataSetChanged()
            }
            onFailed { _, msg ->
                refreshFinish()
                showToast(msg)
            }
        })
    }

    private fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
