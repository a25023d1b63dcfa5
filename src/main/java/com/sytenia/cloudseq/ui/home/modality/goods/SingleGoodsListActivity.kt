/*
 * Shows a paged grid of single goods for a product category passed in the launching intent, loaded
 * from ModalityModel through pull-to-refresh and load-more. onCreate builds the views and adapter,
 * then wires the listeners, and the delayed auto refresh starts the first request. The shared page
 * and mList carry state between requests: a refresh resets the page to 1, and each success clears
 * the list on the first page, appends the returned records and advances the page. Tapping an item
 * stores that goods in ModalityTempData.singleGoods before the detail screen opens.
 */
package com.sytenia.cloudseq.ui.home.modality.goods

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SingleGoodsListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivitySingleGoodsListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration

/** 单品列表 */
class SingleGoodsListActivity : MyBaseActivity<ActivitySingleGoodsListBinding>() {
    private val viewModel: ModalityModel by viewModels()
    var mAdapter: SingleGoodsListAdapter? = null
    private var pdtCategoryTree: PdtCategoryTree? = null

    override fun getViewBinding() = ActivitySingleGoodsListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before addListener, because addListener attaches the item click to
        // mAdapter; in the reverse order mAdapter is still null and the click listener is silently
        // skipped.
        initView()
        addListener()
    }

    private fun initView() {

        binding.operateOrderToolBarView.setActivity(this)
        binding.operateOrderToolBarView.setTitle(getString(R.string.add_product_by_goods))
        binding.operateOrderToolBarView.setType(1)

        binding.searchShowView.setHintText(getString(R.string.please_input_product_name_or_num))

        if (intent.hasExtra("headerStr")) {
            binding.tvHeader.run {
                text = intent.getStringExtra("headerStr")
            }
        }
        // The category is optional; if the extra is missing or is not a PdtCategoryTree,
        // pdtCategoryTree stays null and the request is sent with a null id.
        if (intent.hasExtra("pdtCategoryTree")) {
            // 根据SDK版本获取不同的实例（Android 13及以上版本使用带有指定类型的方法）
            this.pdtCategoryTree = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val serializable = intent.getSerializableExtra("pdtCategoryTree", PdtCategoryTree::class.java)
                serializable
            } else {
                @Suppress("DEPRECATION")
                (intent.getSerializableExtra("pdtCategoryTree")) as? PdtCategoryTree
            }
        }

        mAdapter = SingleGoodsListAdapter().apply {
            // The adapter is handed mList itself, which already exists because property
            // initializers run at construction, so later changes to mList show up after
            // notifyDataSetChanged.
            submitList(mList)
        }
        val gridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        // Guard so a repeated initView does not stack a second spacing decoration on the grid.
        if (binding.gridRv.itemDecorationCount < 1) binding.gridRv.addItemDecoration(
            gridItemDecoration
        )
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.emptyView
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.gridRv.adapter = mAdapter
        binding.refreshLayout.autoRefresh(100)
        binding.shoppingCartView.addShoppingCartCountChangeListener(this)
    }

    private fun addListener() {


        binding.searchShowView.setOnClickListener {
            startActivity(Intent(this, SingleGoodsSearchActivity::class.java))
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            ModalityTempData.singleGoods = adapter.getItem(position)
            startActivity(Intent(this, GoodsDetailActivity::class.java))
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes isFirstPage true in the success handler, so the old items
            // are cleared instead of appended to.
            page.current = 1
            getGoodsPageListByParentId()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getGoodsPageListByParentId()
        }
    }


    val page = Page()
    val mList = ArrayList<SingleGoods>()

    private fun getGoodsPageListByParentId() {
        requestAndCollect(
            this,
            request = {
                viewModel.orderProductGetGoodsPageListByParentId(
                    pdtCategoryTree?.id,
                    "surgery",
                    page
                )
            },
            block = {
                setOnSuccess {
                    refreshFinish()
                    // Example: a refresh gets 10 records, so the list is cleared, the page
                    // advances and 10 items are added; a later load-more that returns no records
                    // leaves the page unchanged, so the next load-more asks for the same page.
                    if (page.isFirstPage()) {
                        mList.clear()
                    }
                    if (!it.data?.records.isNullOrEmpty()) {
                        page.setNextPage()
                    }
                    it.data?.records?.let { data -> mList.addAll(data) }

                    mAdapter?.notifyDataSetChanged()
                }
                setOnFailed { _, msg ->
                    refreshFinish()
                    showToast(msg)
                }

            })
    }

    /**
     * Both spinners are stopped because the request does not record whether a refresh or a
     * load-more started it.
     */
    fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
