/*
 * Shows a paged, pull-to-refresh list of sale declaration heads for one bill-status group, chosen
 * by the "TYPE" argument, narrowed by a search key and by the shared filter in
 * SaleDeclareDataHelper. Pull-to-refresh and load-more both call requestData, which builds a
 * YxReportSelectPageRequest, asks SaleDeclareModel for a page, and then either replaces or extends
 * mList before notifying the adapter. The page cursor is shared state: a refresh resets it, and
 * only a non-empty result advances it. Tapping an item opens either an edit activity, whose OK
 * result triggers a reload, or a web detail page.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SaleDeclareMangerListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.databinding.LayoutCommRefreshListBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.net.request.YxReportSelectPageRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import java.util.ArrayList
import java.util.Calendar

class SaleDeclareManagerFragment : MyBaseFragment<LayoutCommRefreshListBinding>() {

    /**
     * Sent unchanged as fBillStatus; it stays empty for TYPE 0, and TYPE 2 sends two statuses
     * joined by a comma.
     */
    private var deliveryStatus = ""
    private var mAdapter: SaleDeclareMangerListAdapter? = null
    /**
     * Reset by every refresh and advanced only when a response brings records, so it always points
     * at the next page to fetch.
     */
    private var page = Page()
    private val mList = ArrayList<SaleDeclareHead>()
    private val viewModel by viewModels<SaleDeclareModel>()
    /**
     * Null until searchData is called; it is sent as keyWord on every later request, refresh or
     * load-more.
     */
    private var mSearchKey: String? = null

    // Reloads the list when the edit screen finishes with RESULT_OK
    private val createLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.refreshLayout.autoRefresh(50)
            }
        }


    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutCommRefreshListBinding {
        // Inflated without the container, so the binding root is not attached here.
        return LayoutCommRefreshListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing TYPE key reads as 0, and any value outside 0–6 leaves deliveryStatus at its
        // empty default.
        when (arguments?.getInt("TYPE", 0)!!) {
            0 -> {
                deliveryStatus = ""
            }
            1 -> {
                deliveryStatus = "0"
            }
            2 -> {
                deliveryStatus = "30,15"
            }
            3 -> {
                deliveryStatus = "99"
            }
            4 -> {
                deliveryStatus = "-30"
            }
            5 -> {
                deliveryStatus = "-15"
            }
            6 -> {
                deliveryStatus = "-10"
            }
        }


        // initView must run before addListener, because the item click listener is set through
        // mAdapter?. and would be skipped silently while mAdapter is null.
        initView()
        addListener()
        // autoRefresh fires the refresh listener set in addListener, which runs requestData(true);
        // the listeners must be set before this call.
        binding.refreshLayout.autoRefresh(50)
    }

    private fun initView() {
        mAdapter = SaleDeclareMangerListAdapter().apply {
            setEmptyViewEnable(true)
        }
        mAdapter?.setEmptyView(View.inflate(activity, R.layout.empty_no_result, null))
        mAdapter?.submitList(mList)
        binding.rv.adapter = mAdapter
    }

    private fun addListener() {
        binding.refreshLayout.setOnRefreshListener {
            requestData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        // Bills with status "0" or "-30" open the create screen with their bill number through
        // createLauncher; every other status opens the read-only web detail page.
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<SaleDeclareHead, *>, _: View, position: Int ->
            when (adapter.getItem(position)?.fBillStatus) {
                "0", "-30" -> {
                    val intent = Intent(activity, SaleDeclareCreateActivity::class.java)
                    intent.putExtra("fBillnum", adapter.getItem(position)?.fBillnum)
                    createLauncher.launch(intent)
                }
                else -> {
                    // The URL is put together from the configured mobile base URL, the current
                    // access token and the bill number.
                    CommUtils.jumpToPublicWebViewActivity(
                        activity,
                        "${MyApplication.instance.mAppConfig?.configJson?.mobileBaseUrl}/declaredetail?access_token=${MyApplication.instance.accessToken}&fBillNum=${
                            adapter.getItem(position)?.fBillnum
                        }&type=declare",
                        "申报单详情",
                        false
                    )
                }
            }
        }
    }

    private fun requestData(refresh: Boolean) {
        // Resetting first makes the page count as the first page, so the success handler clears
        // the old rows before adding new ones.
        if (refresh) page.resetPage()

        // When the filter is null, every filter field below is sent as null and neither date range
        // is set.
        val filter = SaleDeclareDataHelper.mSaleDeclareFilter
        val request = YxReportSelectPageRequest()
        request.page = page
        request.keyWord = mSearchKey
        request.fBillStatus = deliveryStatus

        request.fOutstockNum = filter?.warehouse?.fWarehouseNum
        request.fOutstockName = filter?.warehouse?.fWarehouseName
        request.fHosnameNt = filter?.hospitalName
        request.fDocnameNt = filter?.doctorName
        request.fPdtlineNum = filter?.productLine?.productLineNum
        request.fPdtlineName = filter?.productLine?.productLineName
        request.fPatient = filter?.patientName
        request.fCancelStatus = filter?.fCancelStatus

        // Tags 0–3 pick a window from the start of the day one week, or one, two or three months,
        // back to the end of today; e.g. tag 1 on 15 March covers 15 February 00:00 to 15 March
        // end of day. Null or other tags leave both dates unset.
        when (filter?.operateTimeTag) {
            0 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.WEEK_OF_YEAR, -1)
                request.fOperationDateStart = TimeUtils.getStartTimeOfDay(sourceTime)
                request.fOperationDateEnd = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            1 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -1)
                request.fOperationDateStart = TimeUtils.getStartTimeOfDay(sourceTime)
                request.fOperationDateEnd = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            2 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -2)
                request.fOperationDateStart = TimeUtils.getStartTimeOfDay(sourceTime)
                request.fOperationDateEnd = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            3 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -3)
                request.fOperationDateStart = TimeUtils.getStartTimeOfDay(sourceTime)
                request.fOperationDateEnd = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
        }

        // Same tag-to-window mapping as above, applied to the bill dates instead of the operation
        // dates.
        when (filter?.declareTimeTag) {
            0 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.WEEK_OF_YEAR, -1)
                request.billStartDate = TimeUtils.getStartTimeOfDay(sourceTime)
                request.billEndDate = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            1 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -1)
                request.billStartDate = TimeUtils.getStartTimeOfDay(sourceTime)
                request.billEndDate = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            2 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -2)
                request.billStartDate = TimeUtils.getStartTimeOfDay(sourceTime)
                request.billEndDate = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
            3 -> {
                val sourceTime = Calendar.getInstance()
                sourceTime.add(Calendar.MONTH, -3)
                request.billStartDate = TimeUtils.getStartTimeOfDay(sourceTime)
                request.billEndDate = TimeUtils.getEndTimeOfDay(Calendar.getInstance())
            }
        }




        requestAndCollect({
            viewModel.orderYxReportSelectPage(request)
        }) {
            setOnSuccess {
                // Only true right after a refresh; load-more results are appended.
                if (page.isFirstPage()) mList.clear()
                // A refresh with no records still leaves the list cleared and shows the empty
                // view, with the toast as well.
                if (it.data?.records?.isEmpty() == true) {
                    showToast("没有更多数据了")
                } else {
                    // The page does not advance on an empty result, so the next load-more asks for
                    // the same page again.
                    page.setNextPage()
                    it.data?.records?.let { it1 -> mList.addAll(it1) }
                }
                // The whole list is redrawn, since rows may have been cleared and appended in one
                // pass.
                mAdapter?.notifyDataSetChanged()
                finishRefresh()
            }
            setOnFailed { _: Int?, s: String? ->
                showToast(s)
                // Both paths stop both indicators, so neither spinner is left running after an
                // error.
                finishRefresh()
            }


        }
    }

    /**
     * Stops the refresh and load-more indicators together, whichever of them started the request.
     */
    fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Public entry for a host to apply a search; the refresh it starts resets the page, so results
     * start from the first page.
     */
    fun searchData(searchKey: String) {
        mSearchKey = searchKey
        binding.refreshLayout.autoRefresh(50)
    }
}
