/*
 * Searches goods by a typed key within the product line held in ModalityTempData and shows the
 * results in a paged grid. A search triggers the refresh layout's auto refresh. Its listener
 * resets the page to 1 and calls searchGoodsByNumAndName, while load-more calls it again with the
 * current page. Successful results are written into mList, which the adapter received at setup.
 * Tapping an item stores it in ModalityTempData before GoodsDetailActivity is opened.
 */
package com.sytenia.cloudseq.ui.home.modality.goods

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SingleGoodsListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivitySingleGoodsSearchBinding
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration

class SingleGoodsSearchActivity : MyBaseActivity<ActivitySingleGoodsSearchBinding>() {
    override fun getViewBinding(): ActivitySingleGoodsSearchBinding =
        ActivitySingleGoodsSearchBinding.inflate(layoutInflater)


    private val viewModel: ModalityModel by viewModels()
    var mAdapter: SingleGoodsListAdapter? = null
    val mList = ArrayList<SingleGoods>()
    /**
     * Holds the page to request next. A refresh resets it to 1, and it is advanced only after a
     * result that contains records.
     */
    val page = Page()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding?.includeTop?.mTitle?.setText(getString(R.string.add_product_by_goods))
        binding?.searchView?.hintText = getString(R.string.please_input_product_name_or_num)
        mAdapter = SingleGoodsListAdapter().apply {
            // mList is handed over once here. Later results change mList in place and then call
            // notifyDataSetChanged, rather than submitting a new list.
            submitList(mList)
        }

        val divider: GridItemDecoration =
            GridItemDecoration.Builder(this)
                .setHorizontalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
                .setVerticalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build()
        // Adds the 10dp spacing only while the grid has no decorations. If binding or gridRv is
        // null, the fallback of 10 skips the call, so running setup again does not stack gaps.
        if ((binding?.gridRv?.itemDecorationCount ?: 10) < 1) binding?.gridRv?.addItemDecoration(
            divider
        )
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding?.gridRv?.adapter = mAdapter
    }

    private fun addListener() {
        binding?.includeTop?.mBtnBack?.setOnClickListener { finish() }
        binding?.searchView?.setSearchBack {
            // A search reuses the refresh path, so every new key starts again from page 1 with the
            // refresh indicator shown.
            binding?.refreshLayout?.autoRefresh(100)
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            ModalityTempData.singleGoods = adapter.getItem(position)
            startActivity(Intent(this, GoodsDetailActivity::class.java))
        }
        binding?.refreshLayout?.setOnRefreshListener {
            page.current = 1
            searchGoodsByNumAndName()
        }
        // Load-more does not reset the page. Because the page advances only on non-empty results,
        // an empty page is requested again on the next load-more.
        binding?.refreshLayout?.setOnLoadMoreListener { searchGoodsByNumAndName() }
    }

    private fun searchGoodsByNumAndName() {
        requestAndCollect(
            this,
            request = { viewModel.orderProductSearchGoodsByNumAndName(ModalityTempData.selectProductLine?.productLineNum, binding?.searchView?.getSearchKey()?.trim().toString(), "surgery", page) }, { resultBuilder ->
                resultBuilder.setOnSuccess { apiResponse ->
                    refreshFinish()
                    // On page 1 the old results are cleared first, so a new search replaces the
                    // list instead of appending to it.
                    if (page.isFirstPage()) {
                        mList.clear()
                    }
                    // Only advance the page when this request returned records
                    if (apiResponse.data?.records?.isNotEmpty() == true) {
                        page.setNextPage()
                    }
                    apiResponse.data?.records?.let { mList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                }
                resultBuilder.setOnFailed { _, msg ->
                    showToast(msg)
                    refreshFinish()
                }
            })
    }

    /**
     * Both finish calls run whichever gesture started the request, so neither indicator keeps
     * spinning after success or failure.
     */
    fun refreshFinish() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

}
