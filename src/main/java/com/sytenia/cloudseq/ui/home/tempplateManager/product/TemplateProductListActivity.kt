/*
 * Lets the user pick products for a surgery template from two tabs and add them to that template
 * in one request. Each tab is an AddTemplateBySingleProductFragment, set apart only by its
 * "pdtsort" argument. The add button collects the chosen products from every fragment in
 * mFragments into a single request, together with the template id and number from
 * mAddOrEditeOperateTemplate. When the request succeeds, a count-update event is posted and each
 * fragment's count is reset.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.product

import android.content.Intent
import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityTemplateSingleProductListBinding
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.Nstp
import com.sytenia.cloudseq.ui.base.MyAddTemplateBaseActivity
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class TemplateProductListActivity : MyAddTemplateBaseActivity<ActivityTemplateSingleProductListBinding>() {

    private val mTitles = ArrayList<String>()
    /**
     * The order must match mTitles: index 0 is the product tab and index 1 the instrument tab,
     * because setViewPager labels each page by position.
     */
    val mFragments = ArrayList<AddTemplateBySingleProductFragment>()

    override fun getViewBinding(): ActivityTemplateSingleProductListBinding {
        return ActivityTemplateSingleProductListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.searchShowView.setHintText("请输入产品名称或编号")
        binding.templateManagerToolBarView.setActivity(this)
        binding.templateManagerToolBarView.setTitle("添加单个产品")
        binding.templateManagerToolBarView.setType(2)
        // 创建2个Fragment
        mTitles.add(getString(R.string.product))
        mTitles.add(getString(R.string.instrument))
        val mProductFragment = AddTemplateBySingleProductFragment().apply {
            arguments = Bundle().apply {
                // The "P" and "T" values are the only difference between the two fragments, so
                // each tab gets its own product category.
                putString("pdtsort", "P")
            }
        }
        val mInstrumentFragment = AddTemplateBySingleProductFragment().apply {
            arguments = Bundle().apply {
                putString("pdtsort", "T")
            }
        }
        mFragments.add(mProductFragment)
        mFragments.add(mInstrumentFragment)
        // 设置适配器，添加 Fragments
        binding.mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, mFragments)
        // 将 SlidingTabLayout 和 ViewPager 绑定
        binding.tlLayout.setViewPager(binding.mViewPager, mTitles.toTypedArray())
    }

    private fun addListener() {
        binding.searchShowView.setOnClickListener {
            startActivity(Intent(this, TemplateSingleProductSearchActivity::class.java))
        }
        binding.btnAddTemplate.setOnClickListener {
            addSurgeryTemplateDetailsByProductsCumulative()
        }
    }
    private fun addSurgeryTemplateDetailsByProductsCumulative() {
        val request = AddSurgeryTemplateHeadAndDetailsRequest()
        // The safe calls mean that when mAddOrEditeOperateTemplate is null, both fields are null
        // and the request is still sent.
        request.fStId = mAddOrEditeOperateTemplate?.fId
        request.fStNum = mAddOrEditeOperateTemplate?.fStNum
        // 设置产品列表
        val productList = ArrayList<Nstp>()

        // 汇总所有Fragment中的产品
        mFragments.forEach { fragment ->
            val list = fragment.getProduceList()
            // Each selected product becomes one Nstp with its local quantity. Entries are not
            // merged, so the same productNum chosen in both tabs gives two entries. If nothing is
            // selected, an empty list is sent.
            list.forEach { product ->
                val nstp = Nstp()
                nstp.productNum = product.productNum
                nstp.qty = product.localQty
                productList.add(nstp)
            }
        }
        request.nstpList = productList
        requestWithLoadingAndCollect(
            context = this,
            request = {
                viewModel.orderSurgeryTemplateAddSurgeryTemplateDetailsByProductsCumulative(request)
            },
            block = { builder ->
                builder.setOnSuccess {
                    showToast("添加产品成功")
                    EventLiveBusUtils.postEvent("UPDATE_ADD_TEMPLATE_COUNT", "")
                    // Counts are cleared only on success, so after a failure the selections stay
                    // and the user can retry.
                    mFragments.forEach { fragment ->
                        fragment.resetCount()
                    }
                }
                builder.setOnFailed { code, msg ->
                    showToast(msg)
                }
            }
        )
    }

    override fun updateTemplateCount(allCount: Int) {
        // Shows the given total on addTemplateView.
        binding.addTemplateView.setCount(allCount)
    }
}
