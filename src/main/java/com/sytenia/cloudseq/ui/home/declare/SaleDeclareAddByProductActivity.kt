/*
 * Shows product detail rows for the current sale declaration, filtered by a receiving warehouse
 * and a search keyword, and adds the rows the user picks to that declaration. Startup loads the
 * warehouse choices and then triggers a refresh; refresh, search and a warehouse change reset the
 * shared page and reload, while load-more continues from the current page. mList is the list
 * handed to the adapter, filled by paging and shrunk after a successful add. Confirm sends each
 * selected row with a declared count of 1 and sets RESULT_OK on success.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SaleDeclareAddByProductSelectedAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.databinding.ActivitySaleDeclareAddByProductBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.YxReportOtherRvDetailListRequest
import com.sytenia.cloudseq.net.request.YxReportReceiptDetailsAddRequest
import com.sytenia.cloudseq.net.request.YxRvoDetailVO
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

/**
 * 按产品关联的添加产品界面
 */
class SaleDeclareAddByProductActivity : MyBaseActivity<ActivitySaleDeclareAddByProductBinding>() {

    /**
     * Its selectedList is what the confirm button sends.
     */
    private var mAdapter: SaleDeclareAddByProductSelectedAdapter? = null

    // 当前选中接收仓库
    private var mYxRcvWarehouse: YxRcvHeadSelecReceiveWarehouse? = null

    // 列表数据源
    private val mList = arrayListOf<SaleDeclareDetail>()

    // 接收仓库名称列表
    private var mYxRcvWarehouseArray = arrayListOf<String>()
    // 接收仓库数据列表，存储调用接口获取的数据
    private var mYxRcvWarehouseList = arrayListOf<YxRcvHeadSelecReceiveWarehouse>()

    /**
     * Reset on refresh and advanced only after a non-empty page arrives.
     */
    private val page: Page = Page()

    private val viewModel by viewModels<SaleDeclareModel>()

    override fun getViewBinding(): ActivitySaleDeclareAddByProductBinding {
        return ActivitySaleDeclareAddByProductBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // Warehouse names load asynchronously, so until this succeeds the switch popup has nothing
        // to offer.
        orderYxRcvHeadSelecReceiveWarehouse("0", "0")
        // Runs after addListener, so the refresh reaches the refresh listener and calls
        // requestData(true).
        binding.refreshLayout.autoRefresh(50)   // 延迟 50ms 自动刷新
    }

    private fun initView() {
        // May be null; then the warehouse label is blank and the request carries no warehouse
        // number.
        mYxRcvWarehouse = SaleDeclareDataHelper.getYxRcvWarehouse()

        binding.includeTop.mTitle.text = "添加产品"
        binding.mySearchView.setHintText("请输入要搜索的内容")
        binding.tvWarehouse.text = mYxRcvWarehouse?.fWarehouseName

        mAdapter = SaleDeclareAddByProductSelectedAdapter()
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyView(View.inflate(this, R.layout.empty_no_result, null))
        // The same mList instance is later changed in place by requestData.
        mAdapter?.submitList(mList)
        binding.rv.adapter = mAdapter
    }

    fun addListener() {
        // 后退事件
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        // 切换仓库事件
        binding.llSwitchWarehouse.setOnClickListener {
            // 选择库仓
            XPopupUtils.showSelectItemChoosePop(this@SaleDeclareAddByProductActivity,
                "选择库仓", mYxRcvWarehouseArray.toTypedArray()) { position, _ ->
                mYxRcvWarehouse = mYxRcvWarehouseList[position]
                // position indexes mYxRcvWarehouseList because the names array is built from it in
                // the same order.
                binding.tvWarehouse.text = mYxRcvWarehouse?.fWarehouseName
                // 重新筛选物料
                binding.refreshLayout.autoRefresh()
            }
        }

        // 搜索事件
        binding.mySearchView.setSearchBack {
            requestData(true)
        }

        // 下拉刷新事件
        binding.refreshLayout.setOnRefreshListener {
            requestData(true)
        }

        // 上拉加载更多事件
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        binding.btnConfirm.setOnClickListener {
            yxReportReceiptDetailsAdd()
        }
    }

    /**
     * refreshing true restarts from the first page; false asks for the page after the last one
     * loaded.
     */
    private fun requestData(refreshing: Boolean) {
        if (refreshing) {
            page.resetPage()
        }

        val request = YxReportOtherRvDetailListRequest().apply {
            fReportBillnum = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
            fCsReceiveWhNum = mYxRcvWarehouse?.fWarehouseNum
            fPdtlineNum = SaleDeclareDataHelper.getSaleDeclareHead()?.fPdtlineNum
            fHosnum = SaleDeclareDataHelper.getSaleDeclareHead()?.fHosnumNt
            keyWord = binding.mySearchView.getSearchKey()
            // The list request carries the activity's page, so paging state lives in one place.
            page = this@SaleDeclareAddByProductActivity.page
        }
        requestAndCollect({
            viewModel.orderYxReportOtherRvDetailList(request)
        }) {
            setOnSuccess { apiResponse ->
                if (page.isFirstPage()) {
                    mList.clear()
                }
                // An empty page only shows a toast and leaves the page unchanged, so the next
                // load-more asks for the same page. If data or records is null the else branch
                // runs: nothing is added, but the page still advances.
                if (apiResponse.data?.records?.isEmpty() == true) {
                    showToast("没有更多数据")
                } else {
                    apiResponse.data?.records?.let { mList.addAll(it) }
                    page.setNextPage()
                }
                mAdapter?.submitList(mList)
                // Redraws the whole list after mList was changed in place.
                mAdapter?.notifyDataSetChanged()

                // Stops both the refresh and the load-more indicator, whichever one started the
                // request.
                finishRefresh()
            }
            setOnFailed { code, msg ->
                showToast(msg)
                // Indicators are stopped on failure too, or the spinner would keep running.
                finishRefresh()
            }
        }
    }

    private fun orderYxRcvHeadSelecReceiveWarehouse(fSaletype: String, fWtBilltype: String) {
        requestWithLoadingAndCollect({
            viewModel.orderYxRcvHeadSelecReceiveWarehouse(fSaletype, fWtBilltype)
        }) {
            setOnSuccess { apiResponse ->
                mYxRcvWarehouseArray.clear()
                mYxRcvWarehouseList.clear()
                apiResponse.data?.let {
                    mYxRcvWarehouseList.addAll(it)
                }
                for (yxRcvWarehouse in mYxRcvWarehouseList) {
                    // A null name becomes an empty entry so the array length still matches the
                    // list.
                    val fWarehouseName = yxRcvWarehouse.fWarehouseName ?: ""
                    mYxRcvWarehouseArray.add(fWarehouseName)
                }
            }
            setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }

    private fun yxReportReceiptDetailsAdd() {
        // The check only stops on an empty list; a null adapter or a null selectedList passes
        // through.
        if (mAdapter?.selectedList?.isEmpty() == true) {
            showToast("未选择明细数据")
            return
        }
        val request = YxReportReceiptDetailsAddRequest().apply {
            mAdapter?.selectedList?.forEach {
                yxRvoDetailVO.add(YxRvoDetailVO().apply {
                    // Every selected row is declared with a count of 1.
                    fDeclarationsNum = 1
                    fId = it.fId
                })
            }
            fBillNum = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
        }
        requestWithLoadingAndCollect({
            viewModel.orderYxReportReceiptDetailsAdd(request)
        }) {
            setOnSuccess {
                // Selected rows are found by their selected flag in mList and removed through the
                // adapter; the screen stays open for more adds.
                mList.filter { it.selected }.forEach { mAdapter?.remove(it) }
                showToast("添加成功")
                setResult(Activity.RESULT_OK)
            }
            setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }

    /**
     * Shared by the success and failure paths of requestData.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
