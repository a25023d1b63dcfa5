/*
 * Shows the product categories of the currently selected product line as tabs, with one fragment
 * per category. onCreate sets up the views, makes the search box open a search screen, and then
 * requests the category tree. A successful response replaces the category list, and setMenuData
 * builds the fragments and tab titles from it. A failed request only shows a toast.
 */
package com.sytenia.cloudseq.ui.home.modality.goods

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import java.io.Serializable

class GoodsTypeListActivity : MyBaseActivity<ActivityOperateTypeListBinding>(){
    private val viewModel: ModalityModel by viewModels()
    private val mFragments = ArrayList<GoodsTypeListFragment>()
    /**
     * This is assigned only in setMenuData, so reading it before a successful response throws.
     */
    private lateinit var mTitles: Array<String>
    val mPdtCategoryTreeList = ArrayList<PdtCategoryTree>()
    override fun getViewBinding(): ActivityOperateTypeListBinding {
        return ActivityOperateTypeListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestData()
    }

    private fun initView() {
        getBinding().searchShowView.setHintText(getString(R.string.please_input_product_name_or_num))
        getBinding().operateOrderToolBarView.setActivity(this)
        getBinding().operateOrderToolBarView.setType(1)
        getBinding().operateOrderToolBarView.setTitle(getString(R.string.add_product_by_goods))
        getBinding().shoppingCartView.addShoppingCartCountChangeListener(this)
    }

    private fun addListener() {
        getBinding().searchShowView.setOnClickListener {
            startActivity(Intent(this,SingleGoodsSearchActivity::class.java))
        }
    }

    private fun requestData() {
        requestWithLoadingAndCollect(this, {
            viewModel.orderProductGetPdtCategoryTree(ModalityTempData.selectProductLine?.productLineNum)
        }) {
            it.setOnSuccess {
                // The list is cleared first so it holds only the latest response; null data leaves
                // it empty.
                mPdtCategoryTreeList.clear()
                it.data?.let { it1 -> mPdtCategoryTreeList.addAll(it1) }
                setMenuData()
            }
            it.setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }

    fun setMenuData() {
        mTitles = mPdtCategoryTreeList.map {
            // A null name becomes an empty title, so each title keeps the same index as its
            // fragment.
            val mTitles = it.name ?: ""
            val bundle = Bundle().apply {
                // The cast requires PdtCategoryTree to be Serializable; otherwise it throws a
                // ClassCastException at runtime.
                putSerializable("pdtCategoryTree", it as Serializable?)
                putString("PdtCategoryTreeName", it.name)
            }
            mFragments.add(GoodsTypeListFragment().apply {
                arguments = bundle
            })
            mTitles
        }.toTypedArray()
        // The adapter must be attached before the tab layout binds to the pager, and titles map to
        // pages by position.
        getBinding().mViewPager.adapter = ViewPagerAdapter(supportFragmentManager,mFragments)
        getBinding().tlLayout.setViewPager(getBinding().mViewPager,mTitles)
    }
}

/**
 * A file-private shorthand that returns the activity's binding.
 */
private fun GoodsTypeListActivity.getBinding() = binding
