/*
 * Shows a paged grid of goods from one product category for a batch order, with pull-to-refresh,
 * load-more, a search screen and a detail screen. initView reads the intent extras, attaches the
 * adapter to mList and starts an automatic refresh. The refresh listener set in addListener then
 * loads the first page. Each response clears or extends mList and moves the shared Page cursor
 * forward. A tapped item is put in BatchOrderTempData.singleGoods before the detail screen opens.
 */
package com.sytenia.cloudseq.ui.home.batchOrder.goods

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SingleGoodsListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityBatchSingleGoodsListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBatchOrderBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration

class BatchSingleGoodsListActivity : MyBatchOrderBaseActivity<ActivityBatchSingleGoodsListBinding>()  {

    override fun getViewBinding(): ActivityBatchSingleGoodsListBinding {
        return ActivityBatchSingleGoodsListBinding.inflate(layoutInflater)
    }

    /**
     * Its id filters the fetch, and it stays null when the intent lacks the extra.
     */
    private var pdtCategoryTree : PdtCategoryTree? = null
    /**
     * Refresh sets current back to 1, and it moves forward only when a response has records.
     */
    val page = Page()
    /**
     * The adapter gets this list, and the fetch changes it in place before calling
     * notifyDataSetChanged.
     */
    var mList : ArrayList<SingleGoods> = arrayListOf()

    var mAdapter : SingleGoodsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        getBinding().includeTop.mTitle.text = getString(R.string.add_product_by_goods)

        getBinding().searchShowView.setHintText("请输入${BatchOrderTempData.selectProductLine?.pdtlineName}下产品/器械名称")

        if (intent.hasExtra("headerStr")) {
            val headerStr = intent.getStringExtra("headerStr")
            getBinding().tvHeader.text = headerStr
        }
        if (intent.hasExtra("pdtCategoryTree")) {
            // API 33 and later use the typed lookup, while older versions use a safe cast so a
            // value of the wrong type becomes null.
            pdtCategoryTree = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("pdtCategoryTree", PdtCategoryTree::class.java)
            } else {
                intent.getSerializableExtra("pdtCategoryTree") as? PdtCategoryTree
            }
        }

        mAdapter = SingleGoodsListAdapter()
        mAdapter!!.submitList(mList)
        val divider = GridItemDecoration.Builder(this@BatchSingleGoodsListActivity)
            .setHorizontalSpan(DisplayUtil.dip2px(this@BatchSingleGoodsListActivity, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this@BatchSingleGoodsListActivity, 10f).toFloat())
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        // Checking the count keeps the spacing decoration from being added twice to the same
        // RecyclerView.
        if (getBinding().gridRv.itemDecorationCount < 1) {
            getBinding().gridRv.addItemDecoration(divider)
        }
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this@BatchSingleGoodsListActivity, R.layout.empty_no_result)
        getBinding().gridRv.adapter = mAdapter

        // The refresh fires after a 100 ms delay through the listener that addListener registers
        // right after this method, so that listener loads the first page.
        getBinding().refreshLayout.autoRefresh(100)
    }

    private fun addListener() {

        getBinding().includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        getBinding().searchShowView.setOnClickListener {
            startActivity(Intent(this, BatchSingleGoodsSearchActivity::class.java))
        }

        // This is set after initView, so mAdapter is already non-null here.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            BatchOrderTempData.singleGoods = adapter.getItem(position)
            startActivity(Intent(this, BatchGoodsDetailActivity::class.java))
        }

        getBinding().refreshLayout.setOnRefreshListener {
            // If pages 1 and 2 have loaded, current is 3, and setting it to 1 makes the next
            // response clear mList.
            page.current = 1
            getGoodsPageListByParentId()
        }

        getBinding().refreshLayout.setOnLoadMoreListener {
            // This requests the current page number, which has already moved past the last page
            // that returned records.
            getGoodsPageListByParentId()
        }
    }

    /**
     * Shows the template count on the shopping-cart badge.
     */
    override fun updateTemplateCount(allCount: Int) {
        getBinding().shoppingCartView.setCount(allCount)
    }

    private fun getGoodsPageListByParentId() {
        requestAndCollect({
            viewModel.orderProductGetGoodsPageListByParentId(
                pdtCategoryTree?.id,
                "batch",
                page
            )
        }) {
            // Both callbacks call refreshFinish first, so the spinner stops whether the call
            // succeeds or fails.
            onSuccess = { apiResponse ->
                refreshFinish()
                if (page.isFirstPage()) {
                    mList.clear()
                }
                if (!apiResponse.data?.records.isNullOrEmpty()) {
                    // An empty page leaves the cursor where it is, so the next load-more asks for
                    // the same page again.
                    page.setNextPage()
                }
                apiResponse.data?.records?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
            }
            onFailed = { _, msg ->
                refreshFinish()
                showToast(msg)
            }
        }
    }

    /**
     * Both calls run because the caller doesn't track whether a refresh or a load-more was in
     * progress.
     */
    fun refreshFinish() {
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()
    }
}

/**
 * Gives the class's methods access to the base class's binding through getBinding().
 */
private fun BatchSingleGoodsListActivity.getBinding() = binding
