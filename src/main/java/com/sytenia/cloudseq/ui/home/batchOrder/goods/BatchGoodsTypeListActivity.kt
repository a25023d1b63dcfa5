/*
 * Shows the batch-order product category screen. After setup it fetches the category tree for the
 * selected product line. It then builds one BatchGoodsTypeListFragment per top-level category and
 * binds them to a ViewPager with tab titles. Tapping the search box opens the single-goods search,
 * and the shopping-cart badge is refreshed through updateTemplateCount.
 */
package com.sytenia.cloudseq.ui.home.batchOrder.goods

import android.content.Intent
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityBatchOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.ui.base.MyBatchOrderBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

/**
 * 批量下单商品分类页面
 */
class BatchGoodsTypeListActivity : MyBatchOrderBaseActivity<ActivityBatchOperateTypeListBinding>() {

    /**
     * Filled in setMenuData in the same order as mPdtCategoryTreeList, so page i shows category i,
     * and each fragment gets its category through its arguments bundle.
     */
    private val mFragments = arrayListOf<BatchGoodsTypeListFragment>()
    private var mTitles: Array<String>? = null
    /**
     * Cleared and refilled on every successful request, and left empty when the response carries
     * null data.
     */
    val mPdtCategoryTreeList = ArrayList<PdtCategoryTree>()

    override fun getViewBinding() =
        ActivityBatchOperateTypeListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestData()
    }

    private fun initView() {
        binding.includeTop.apply {
            mTitle.text = getText(R.string.add_product_by_goods)
        }
        binding.apply {
            searchShowView.setHintText("请输入产品名称或者编号")
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.searchShowView.setOnClickListener {
            startActivity(Intent(this, BatchSingleGoodsSearchActivity::class.java))
        }
    }

    override fun updateTemplateCount(allCount: Int) {
        binding.shoppingCartView.setCount(allCount)
    }

    private fun requestData() {
        requestWithLoadingAndCollect({
            // When no product line is selected, a null sign is passed to the request.
            viewModel.orderProductGetPdtCategoryTree(BatchOrderTempData.selectProductLine?.sign)
        }) {
            setOnSuccess {
                mPdtCategoryTreeList.clear()

                it.data?.let {
                    mPdtCategoryTreeList.addAll(it)
                }
                setMenuData()
            }

            // A failure only shows the message and leaves the pager as it was.
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    fun setMenuData() {

        val mPdtCategoryTreeNameList = mutableListOf<String>()
        for (pdtCategoryTree in mPdtCategoryTreeList) {
            mPdtCategoryTreeNameList.add(pdtCategoryTree.name ?: "")

            val mBundle = Bundle()
            mBundle.putSerializable("pdtCategoryTree", pdtCategoryTree)
            mBundle.putString("PdtCategoryTreeName", pdtCategoryTree.name)
            val fragment = BatchGoodsTypeListFragment()
            fragment.arguments = mBundle
            mFragments.add(fragment)
        }

        // Titles line up index for index with mFragments, and a category with a null name gets an
        // empty tab title.
        mTitles = mPdtCategoryTreeNameList.toTypedArray()
        //TabLayout/ViewPager布局
        if (mTitles?.isNotEmpty() == true) {
            // When the tree has no categories, the pager gets no adapter and the tabs are not
            // bound.
            binding.mViewPager.adapter =
                ViewPagerAdapter(supportFragmentManager, mFragments)
            binding.tlLayout.setViewPager(binding.mViewPager, mTitles)
        }
    }
}
