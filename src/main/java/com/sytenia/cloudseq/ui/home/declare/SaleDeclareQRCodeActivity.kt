/*
 * Lets the user scan or type barcodes to add detail lines to the current sale declaration bill,
 * and shows that bill's details with selection, quantity editing and deletion. Each change (add by
 * barcode, save quantity, delete) is sent through requestWithLoadingAndCollect to a
 * SaleDeclareModel call. On success it reloads the whole list through requestSalDeclareDetail,
 * which refills mList and recomputes the totals. The bill number and other head fields are read
 * from SaleDeclareDataHelper.getSaleDeclareHead each time a request is built. Camera scans are
 * paired into a "first_second" code before being submitted. When the add call returns rows, they
 * are handed to SaleDeclareHandleActivity, and the list reloads when that screen reports
 * RESULT_OK.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.card.MaterialCardView
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SaleDeclareScanAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.request.DeleteDetailsRequest
import com.sytenia.cloudseq.net.request.Details
import com.sytenia.cloudseq.net.request.YxReportAddByBarCodeRequest
import com.sytenia.cloudseq.net.request.YxReportSaveDetailsRequest
import com.sytenia.cloudseq.ui.comm.BaseQRCodeActivity
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.textString
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.ui.IUiView
import com.sytenia.comm.utils.ActivityStackManager
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

class SaleDeclareQRCodeActivity : BaseQRCodeActivity(), IUiView {

    private var mTitle: TextView? = null
    private var imSelectAll: ImageView? = null
    private var rvHadSelected: SlidingItemMenuRecyclerView? = null
    private var mBtnBack: ImageView? = null
    private var llSelectAll: LinearLayout? = null
    private var etSearch: EditText? = null
    private var cvDelete: MaterialCardView? = null
    private var rgMatchRule: RadioGroup? = null
    private var tvDesc: TextView? = null
    private var tvSearch: TextView? = null
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Tracks which half of a scan pair comes next; it flips on each non-blank scan and is set back
     * to true after the handle screen is launched.
     */
    private var isFirstScan = true
    private var firstScanResult = ""
    private var secondScanResult = ""
    /**
     * The same list instance is given to the adapter in initView; afterwards it is only cleared,
     * refilled or has its rows' selected flags changed, each followed by notifyDataSetChanged.
     */
    private val mList: ArrayList<SaleDeclareDetail> = arrayListOf()

    /**
     * 匹配规则
     */
    private var matchRule = "2"
    private var mAdapter: SaleDeclareScanAdapter? = null

    /**
     * True only while every row in mList is selected; it decides which select-all icon is shown.
     */
    private var isAllSelect = false
    val viewModel by viewModels<SaleDeclareModel>()
    override fun getLayoutId() = R.layout.activity_sale_declare_qr_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.push(this)
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        initView()
        addListener()
        // Loads the bill's details once on creation; later loads follow each successful change.
        requestSalDeclareDetail()
    }

    private fun initView() {
        mTitle = findViewById(R.id.mTitle)
        imSelectAll = findViewById(R.id.imSelectAll)
        rvHadSelected = findViewById(R.id.rvHadSelected)
        mBtnBack = findViewById(R.id.mBtnBack)
        llSelectAll = findViewById(R.id.llSelectAll)
        etSearch = findViewById(R.id.etSearch)
        cvDelete = findViewById(R.id.cvDelete)
        rgMatchRule = findViewById(R.id.rgMatchRule)
        tvDesc = findViewById(R.id.tvDesc)
        tvSearch = findViewById(R.id.tvSearch)
        viewfinderView = findViewById(R.id.viewfinderView)
        previewView = findViewById(R.id.previewView)
        mTitle?.text = "扫描添加"
        // The first callback deletes one row by wrapping it in a one-item list, the second saves
        // an edited count, and the trailing one runs on a selection change.
        mAdapter = SaleDeclareScanAdapter(this, {
            val saleDeclareDetailList = ArrayList<SaleDeclareDetail>()
            saleDeclareDetailList.add(it)
            deleteSaleDeclareDetail(saleDeclareDetailList)
        }, { saleDeclareDetailCodeId, newCount ->
            yxReportSaveDetails(saleDeclareDetailCodeId, newCount)
        }) {
            updateBottomData()
            // A true flag marks select-all only if no unselected row remains, e.g. with three rows
            // of which two are selected, selecting the third sets it; a false flag always clears
            // it.
            if (it) {
                val tempList = mList.filter { !it.selected }
                isAllSelect = tempList.isEmpty()
                if (isAllSelect) {
                    imSelectAll?.setBackgroundResource(R.mipmap.ic_radio_button_checked_true)
                } else {
                    imSelectAll?.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                }

            } else {
                isAllSelect = false
                imSelectAll?.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
            }


        }
        mAdapter?.apply {
            setEmptyViewEnable(true)
            setEmptyView(
                View.inflate(
                    this@SaleDeclareQRCodeActivity,
                    R.layout.empty_no_result,
                    null
                )
            )
            submitList(mList)
        }
        rvHadSelected?.adapter = mAdapter
        // Shows zero selected and zero total until the first load fills mList.
        updateBottomData()
    }

    private fun addListener() {
        mBtnBack?.setOnClickListener {
            finish()
        }

        llSelectAll?.setOnClickListener {
            // Toggles from the stored flag rather than the rows' current state, then forces every
            // row to match it.
            isAllSelect = !isAllSelect
            for (saleDeclareDetail in mList) {
                saleDeclareDetail.selected = isAllSelect
            }
            imSelectAll?.setBackgroundResource(if (isAllSelect) R.mipmap.ic_radio_button_checked_true else R.mipmap.ic_radio_button_checked_false)
            mAdapter?.notifyDataSetChanged()
            updateBottomData()
        }
        rgMatchRule?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbFirstInFirstOut -> matchRule = "-1"
                R.id.rbChooseByHand -> matchRule = "2"
            }
        }
        cvDelete?.setOnClickListener {
            // Deletion needs at least one selected row; otherwise only a toast is shown and no
            // request is made.
            val isNoSelected = mList.none { it.selected }
            if (isNoSelected) {
                showToast("未选择明细数据")
            } else {
                deleteSaleDeclareDetail(mList.filter { it.selected })
            }
        }
        tvSearch?.setOnClickListener {
            yxReportAddByBarCode()
        }
        // The keyboard search action submits the same way as the search button; returning true
        // consumes the action, and any other action is passed on.
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                yxReportAddByBarCode()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Builds a one-entry request holding the row id and its new quantity for the current bill; on
     * success the whole list is reloaded rather than patched locally.
     */
    private fun yxReportSaveDetails(saleDeclareDetailCodeId: String?, newCount: Int?) {

        val yxReportSaveDetailsRequest = YxReportSaveDetailsRequest()
        val details = Details()
        details.fId = saleDeclareDetailCodeId
        details.fQty = newCount
        yxReportSaveDetailsRequest.details?.add(details)
        yxReportSaveDetailsRequest.fBillnum =
            SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum

        requestWithLoadingAndCollect({ viewModel.orderYxReportSaveDetails(yxReportSaveDetailsRequest) }) {
            onSuccess = {
                requestSalDeclareDetail()
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }


    }

    /**
     * Every detail passed in that has an fId goes into the request; one without an fId is left
     * out.
     */
    private fun deleteSaleDeclareDetail(saleDeclareDetails: List<SaleDeclareDetail>) {
        // Deleted rows are not removed from mList here; they disappear only when the reload after
        // a successful call refills the list.
        val deleteDetailsRequest = DeleteDetailsRequest()
        for (saleDeclareDetail in saleDeclareDetails) {
            saleDeclareDetail.fId?.let { deleteDetailsRequest.fIdList.add(it) }
        }
        deleteDetailsRequest.fBillnum = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
        requestWithLoadingAndCollect({ viewModel.orderYxReportDeleteDetails(deleteDetailsRequest) }) {
            onSuccess = {
                requestSalDeclareDetail()
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }


    }

    /**
     * Fetches the bill's details using an empty bill number when there is no head. Null data
     * leaves mList and the display unchanged, while a list, even an empty one, replaces the
     * current contents.
     */
    private fun requestSalDeclareDetail() {
        requestWithLoadingAndCollect({
            val num = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
            viewModel.orderYxReportDetails(num ?: "")
        }) {
            onSuccess = {
                it.data?.let { list ->
                    mList.clear()
                    mList.addAll(list)
                    mAdapter?.notifyDataSetChanged()
                    updateBottomData()
                }
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }

    }

    /**
     * Each pair of scans is joined before submitting. When isFirstScan is set, the scan is only
     * stored and the user is asked for the PI. Otherwise the stored first result and this scan are
     * written as "first_second" and submitted, e.g. "A" then "B" gives "A_B". Scanning resumes
     * 1.5 s after the result is handled.
     */
    override fun onMyScanResultCallback(result: Result?): Long {
        // Blank or whitespace-only scans are ignored and do not flip the pair state, but the 1500
        // ms delay is still returned.
        if (!TextUtils.isEmpty(result?.text?.trim())) {
            if (isFirstScan) {
                // The untrimmed text is stored and joined, so leading or trailing spaces reach the
                // submitted code.
                firstScanResult = result?.text ?: ""
                etSearch?.setText(firstScanResult)
                showToast("请扫描PI")
                isFirstScan = !isFirstScan
            } else {
                secondScanResult = result?.text ?: ""
                etSearch?.setText(firstScanResult + "_" + secondScanResult)
                isFirstScan = !isFirstScan
                // The submit reads the search box, which now holds the joined pair rather than the
                // raw second scan.
                yxReportAddByBarCode()
            }
        }
        return 1500
    }

    private fun yxReportAddByBarCode() {
        // Manual and scanned submits both go through this check, so an empty search box never
        // reaches the server.
        if (TextUtils.isEmpty(etSearch?.textString)) {
            showToast("请输入搜索内容")
            return
        }
        val yxReportAddByBarCodeRequest = YxReportAddByBarCodeRequest()
        yxReportAddByBarCodeRequest.codeGroupStr = etSearch?.textString
        yxReportAddByBarCodeRequest.fBillnum =
            SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
        // The head is fetched again for each field, so all of them come from whatever head the
        // helper holds at submit time.
        yxReportAddByBarCodeRequest.matchRule = matchRule
        yxReportAddByBarCodeRequest.fPdtlineNum =
            SaleDeclareDataHelper.getSaleDeclareHead()?.fPdtlineNum
        yxReportAddByBarCodeRequest.fHosnumNt =
            SaleDeclareDataHelper.getSaleDeclareHead()?.fHosnumNt
        requestWithLoadingAndCollect({ viewModel.orderYxReportAddByBarCode(yxReportAddByBarCodeRequest) }) {
            onSuccess = {
                setResult(RESULT_OK)
                if (it.data?.isEmpty() == true) {
                    requestSalDeclareDetail()
                } else {
                    it.data?.let { list -> SaleDeclareDataHelper.yxHandleDetailList = list }
                    val intent = Intent(this@SaleDeclareQRCodeActivity, SaleDeclareHandleActivity::class.java)
                    matchRule2Launcher.launch(intent)
                    etSearch?.setText("")
                    // Clears the box and restarts pairing so that the next scan begins a new pair.
                    isFirstScan = true
                }
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }

    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts; results other than RESULT_OK leave the list as it is.
     */
    private val matchRule2Launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                requestSalDeclareDetail()
            }
        }


    /**
     * Sums fQty over all rows and over the selected rows, skipping null quantities. For example, a
     * selected row of 2 and an unselected row of 3 give 2 selected and 5 in total.
     */
    private fun updateBottomData() {
        var selectAllCount = 0
        var allCount = 0
        for (saleDeclareDetail in mList) {
            if (saleDeclareDetail.selected) {
                saleDeclareDetail.fQty?.let { selectAllCount += it }
            }
            saleDeclareDetail.fQty?.let { allCount += it }

        }
        tvDesc?.text = "已选" + selectAllCount + "件产品，合计:" + allCount + "件产品"
    }


    /**
     * Sets the status bar to the primary colour with light icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .init()
    }

    override fun showLoading(text: String) {
        mLoadingDialog?.setLoadingText(text)?.show()
    }

    override fun dismissLoading() {
        mLoadingDialog?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the push onto ActivityStackManager made in onCreate.
        ActivityStackManager.remove(this)
    }

}
