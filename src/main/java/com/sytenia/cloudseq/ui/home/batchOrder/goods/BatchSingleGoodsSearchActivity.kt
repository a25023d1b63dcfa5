/*
 * Searches single goods by name or number within the selected product line and shows them in a
 * paged grid, opening a detail screen for the tapped item. The search box, pull-to-refresh and
 * load-more all end in one request method. It clears the list when on the first page, appends the
 * returned records and advances the page cursor. The tapped item is handed over through
 * BatchOrderTempData rather than intent extras.
 */
package com.sytenia.cloudseq.ui.home.batchOrder.goods

import android.content.Intent
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SingleGoodsListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityBatchSingleGoodsSearchBinding
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBatchOrderBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration

class BatchSingleGoodsSearchActivity : MyBatchOrderBaseActivity<ActivityBatchSingleGoodsSearchBinding>() {
    /**
     * Backing list handed to the adapter once, then changed in place by the request and redrawn
     * with notifyDataSetChanged.
     */
    private val mList = arrayListOf<SingleGoods>()
    private var mAdapter: SingleGoodsListAdapter? = null
    /**
     * Paging cursor: reset to 1 on refresh, advanced only after a non-empty result.
     */
    private val page = Page()
    override fun getViewBinding(): ActivityBatchSingleGoodsSearchBinding {
        return ActivityBatchSingleGoodsSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.add_product_by_goods)

        binding.searchView.setHintText("请输入产品名称或者编号")
        mAdapter = SingleGoodsListAdapter().apply {
            submitList(mList)
        }

        val decoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        // Adds the spacing decoration at most once so item gaps cannot stack.
        if (binding.gridRv.itemDecorationCount < 1) {
            binding.gridRv.addItemDecoration(decoration)
        }

        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.gridRv.adapter = mAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.searchView.setSearchBack {
            // Searching goes through the refresh layout so its refresh listener resets the page to
            // 1 and shows the refresh indicator.
            binding.refreshLayout.autoRefresh(100)
        }

        // The chosen goods item is stored in BatchOrderTempData before the detail screen starts.
        mAdapter?.setOnItemClickListener { adapt, _, position ->
            BatchOrderTempData.singleGoods = adapt.getItem(position)

            startActivity(Intent(this, BatchGoodsDetailActivity::class.java))
        }

        binding.refreshLayout.setOnRefreshListener {
            page.current = 1
            searchGoodsByNumAndName()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            searchGoodsByNumAndName()
        }
    }

    /**
     * Left empty; this screen shows no template count.
     */
    override fun updateTemplateCount(allCount: Int) {
    }

    //搜索型号或者名称
    private fun searchGoodsByNumAndName() {
        requestAndCollect(this, {
            viewModel.orderProductSearchGoodsByNumAndName(BatchOrderTempData.selectProductLine?.drky, binding.searchView.getSearchKey().trim().toString(), "batch", page)
        }) {

            setOnSuccess {
                refreshFinish()
                // A new search clears old results before the first page is added.
                if (page.isFirstPage()) {
                    mList.clear()
                }
                // An empty page leaves the cursor unchanged, so the next load-more asks for the
                // same page again.
                if (it.data?.records.isNullOrEmpty().not()) {
                    page.setNextPage()
                }
                it.data?.records?.let { list -> mList.addAll(list) }
                mAdapter?.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                showToast(msg)
                refreshFinish()
            }
        }
    }

    /**
     * Stops both indicators because the request does not track whether refresh or load-more
     * started it.
     */
    private fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
