/*
 * Shows sales declarations in tabs, one SaleDeclareManagerFragment per status title, each told its
 * tab position through a "TYPE" bundle argument and paged by a ViewPager tied to the tab layout.
 * On creation it resets the shared filter in SaleDeclareDataHelper, builds the pages, and starts
 * two requests that store their lists in that helper. Search text and filter confirmation both go
 * to the fragment of the selected tab through searchData.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivitySaleDeclareMainBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.view.YxReportFilterPop
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

/**
 * Describe:销售申报
 */
class SaleDeclareMainActivity : MyBaseActivity<ActivitySaleDeclareMainBinding>() {

    /**
     * A title's position is the TYPE its fragment receives, so reordering titles changes which
     * fragment each tab shows.
     */
    private var mTitles = arrayOf(
        "全部",
        "制单中",
        "待审核",
        "已完成",
        "已驳回",
        "处理失败",
        "已取消"
    )

    private var mFragments: ArrayList<SaleDeclareManagerFragment> = ArrayList()

    private val viewModel by viewModels<SaleDeclareModel>()

    override fun getViewBinding(): ActivitySaleDeclareMainBinding =
        ActivitySaleDeclareMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so the fragments are created after the shared filter has been
        // reset.
        SaleDeclareDataHelper.resetSaleDeclareFilter()
        initView()
        onListener()
        //全部产品线
        requestGetAllProductLinesSpinner()
        //收货仓库
        orderYxRcvHeadSelecReceiveWarehouse("0", "0")
    }

    private fun initView() {
        binding.mySearchAndFilterView.setHintText("请输入要搜索的内容")

        // Fragments are added in title order, so mFragments[i] always belongs to tab i.
        for (index in mTitles.indices) {
            val bundle = Bundle()
            bundle.putInt("TYPE", index)
            val saleDeclareManagerFragment = SaleDeclareManagerFragment()
            saleDeclareManagerFragment.arguments = bundle
            mFragments.add(saleDeclareManagerFragment)
        }

        binding.mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, mFragments)
        binding.tlLayout.setViewPager(binding.mViewPager, mTitles)
    }

    private fun onListener() {
        binding.mySearchAndFilterView.setBtnBack {
            finish()
        }

        binding.mySearchAndFilterView.setSearchBack {
            // currentTab indexes mFragments directly, which relies on the one-fragment-per-title
            // order built in initView.
            mFragments[binding.tlLayout.currentTab].searchData(it)
        }

        binding.mySearchAndFilterView.setOnFilterClickListener {
            showFilterPop()
        }
    }

    private fun showFilterPop() {
        // When the pop calls back, the current search text is sent again to the visible tab's
        // fragment only; other tabs are not reloaded.
        val popupView = YxReportFilterPop(this) {
            mFragments[binding.tlLayout.currentTab].searchData(binding.mySearchAndFilterView.getSearchKey())
        }
        XPopup.Builder(this)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .asCustom(popupView)
            .show()

    }

    private fun requestGetAllProductLinesSpinner() {
        requestAndCollect(
            { viewModel.basicGetAllProductLinesSpinner() }
        ) {
            // A null data field leaves the helper's earlier value unchanged.
            setOnSuccess { response ->
                response.data?.let { SaleDeclareDataHelper.allProductLinesSpinner = it }
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    private fun orderYxRcvHeadSelecReceiveWarehouse(fSaletype: String, fWtBilltype: String) {
        // onCreate calls this with "0" for both arguments; the result is stored only when data is
        // not null, and a failure only shows its message as a toast.
        requestAndCollect(
            { viewModel.orderYxRcvHeadSelecReceiveWarehouse(fSaletype, fWtBilltype) }
        ) {
            setOnSuccess { response ->
                response.data?.let { SaleDeclareDataHelper.yxRcvHeadSelecReceiveWarehouseList = it }
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }

    }

}
