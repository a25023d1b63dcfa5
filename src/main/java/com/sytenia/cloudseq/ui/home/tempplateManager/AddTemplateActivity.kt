/*
 * Edits a surgery template, which has a head (name, remark and product line) and detail rows of
 * products and instruments with quantities, and keeps it in step with the server as the user
 * works. On create it reads the edit flag, builds two tabs and loads the product lines; in edit
 * mode it fills the head from TemplateManagerTempData.addedOperateTemplate and loads that
 * template's details. Before either picker opens, the head is created on the server if
 * mOperateTemplate is null, or renewed otherwise, and the picker's return reloads the details.
 * Quantity changes in the adapter post single rows, or remove a row at zero, with fStStatus 10,
 * while Save posts every row with fStStatus 20. mProductAndInstrumentList holds all rows, and
 * setProductDetailData splits it into the per-tab lists and totals.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.AddTemplateProductDetailAdapter
import com.sytenia.cloudseq.databinding.ActivityAddTemplateBinding
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.TabEntity
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadAndDetailsRequest
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateHeadRequest
import com.sytenia.cloudseq.net.request.Nstp
import com.sytenia.cloudseq.net.request.RemoveSurgeryTemplateDetailsByNumAndIdsRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.product.TemplateProductListActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.template.AddTemplateByTemplateActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.TemplateModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

/**
 * 添加模板页面
 */
class AddTemplateActivity : MyBaseActivity<ActivityAddTemplateBinding>() {

    private val viewModel: TemplateModel by viewModels()

    /**
     * Picker labels, in the same order as mProductLineList so that a picked position indexes both
     * lists; orderSurgeOrderGetProductLines rebuilds both together, and a null name becomes "".
     */
    internal var mProductLineArray = arrayListOf<String>()
    internal val mProductLineList: ArrayList<ProductLine> = arrayListOf()
    /**
     * The chosen product line: null until the user picks one or edit mode builds one from the
     * template. Every request method below refuses to run while it is null.
     */
    internal var mProductLine: ProductLine? = null
    /**
     * Rows whose fPdttype is "P" or "T" respectively; setProductDetailData clears and refills
     * these same objects in place, so the tabs always show the latest split.
     */
    private val mProductList: ArrayList<TemplateProductDetail> = arrayListOf()
    private val mInstrumentList: ArrayList<TemplateProductDetail> = arrayListOf()
    /**
     * All detail rows. Rows of any other fPdttype stay only here and in the total; an empty list
     * blocks both Save and the quantity posts.
     */
    internal val mProductAndInstrumentList: ArrayList<TemplateProductDetail> = arrayListOf()
    var mProductOrInstrumentAdapter: AddTemplateProductDetailAdapter? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * The server-side template head. Null means no head exists yet, which makes the pickers create
     * one instead of renewing it; its fId and fStNum identify the template in every later request.
     */
    internal var mOperateTemplate: OperateTemplate? = null
    /**
     * Set from the "Edite_Template" extra; when true, the product line can no longer be picked.
     */
    var editTemplate = false

    /**
     * Registered as a property so it exists before the activity starts; the callback ignores the
     * result code, so details reload even when the picker is cancelled.
     */
    internal val addProductLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getSurgeryTemplateDetailsByStNum()
        }

    override fun getViewBinding(): ActivityAddTemplateBinding {
        return ActivityAddTemplateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        orderSurgeOrderGetProductLines()
    }


    private fun initView() {
        // Without the extra the flag keeps its default of false, so the screen starts in create
        // mode.
        if (intent.hasExtra("Edite_Template")) {
            editTemplate = intent.getBooleanExtra("Edite_Template", false)
        }
        binding.includeTop.mTitle.text = "模板管理"
        mTabEntities.add(
            TabEntity(
                getString(R.string.product),
                R.mipmap.icon_me,
                R.mipmap.icon_me_selected
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.instrument),
                R.mipmap.icon_me,
                R.mipmap.icon_me_selected
            )
        )
        // Tab order fixes the indexes used in onTabSelect: 0 is products and 1 is instruments.
        binding.tlCommLayout.setTabData(mTabEntities)
        // Runs before the adapter exists and while the combined list is still empty, so the
        // counters start at zero and the null-safe notify does nothing.
        setProductDetailData()
        // A null quantity counts as 0. For example, a row decremented from 1 to 0 is deleted on
        // the server, while a row going from 2 to 3 is posted alone with its fId.
        mProductOrInstrumentAdapter = AddTemplateProductDetailAdapter {
            // 数量减到 0 时删除明细，否则提交新的数量
            if ((it.fPdtQuantity ?: 0) < 1) {
                orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(it)
            } else {
                val tampleList = ArrayList<TemplateProductDetail>()
                tampleList.add(it)
                addCountListenerPostData(tampleList)
            }
        }
        // mProductList is passed as-is; setProductDetailData later refills this same object and
        // calls notifyDataSetChanged to redraw it.
        mProductOrInstrumentAdapter?.submitList(mProductList)
        binding.recyclerView.adapter = mProductOrInstrumentAdapter
        if (editTemplate) {
            // A ProductLine is rebuilt from the template's fPdtlineName and fPdtlineNum so that
            // the mProductLine guards pass. The arrow is hidden because the click listener ignores
            // taps in edit mode.
            mOperateTemplate = TemplateManagerTempData.addedOperateTemplate
            mProductLine = ProductLine()
            mProductLine?.productLineName = mOperateTemplate?.fPdtlineName
            binding.tvProductLine.text = mOperateTemplate?.fPdtlineName
            binding.imArrow.visibility = View.GONE
            mProductLine?.productLineNum = mOperateTemplate?.fPdtlineNum
            binding.etTemplateName.setText(mOperateTemplate?.fStName ?: "")
            binding.etTemplateDesc.setText(mOperateTemplate?.fRemark ?: "")
            getSurgeryTemplateDetailsByStNum()
        } else {
            binding.imArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Sends only the clicked row's fId, as a one-element string list, together with the head's
     * fStNum and fId; what follows success is left to RemoveDetailSuccessListener, which gets the
     * same item.
     */
    private fun orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(item: TemplateProductDetail) {
        val request = RemoveSurgeryTemplateDetailsByNumAndIdsRequest()
        val stpIdRemoveList = arrayListOf<String>()
        stpIdRemoveList.add(item.fId.toString())
        request.stpIdRemoveList = stpIdRemoveList
        request.fStNum = mOperateTemplate?.fStNum
        request.fStId = mOperateTemplate?.fId
        requestAndCollect({
            viewModel.orderSurgeryTemplateRemoveSurgeryTemplateDetailsByNumAndIds(request)
        }) {
            onSuccess = RemoveDetailSuccessListener(this@AddTemplateActivity, item)
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        // In edit mode the tap does nothing.
        binding.llProductLine.setOnClickListener {
            if (!editTemplate) {
                XPopupUtils.showSelectItemChoosePop(
                    this,
                    getString(R.string.select_product_line),
                    mProductLineArray.toTypedArray()
                ) { position, text ->
                    val productLine = mProductLineList[position]
                    // Once a head exists, a different line goes to the server even with no
                    // details to lose, so the template's line changes there too.
                    if (mOperateTemplate != null && mProductAndInstrumentList.isEmpty()
                        && productLine.productLineNum != mProductLine?.productLineNum) {
                        templateCutPdtlineAndEmptyDetails(productLine)
                    } else {
                        // Every other case goes here: no head yet, details already present, or the
                        // same line number picked again.
                        ProductLinePickListener(this).invoke(position, text)
                    }
                }
            }
        }

        // The head is saved (created or renewed) first so the server holds the current name,
        // remark and line, and the picker opens only from that request's success callback. A
        // missing line or name stops the flow with a toast, so nothing opens.
        binding.tvAddByGoods.setOnClickListener {
            if (mOperateTemplate == null) {
                templateAddSurgeryTemplateHead {
                    addProductLauncher.launch(Intent(this, TemplateProductListActivity::class.java))
                }
            } else {
                templateRenewalSurgeryTemplateHead {
                    addProductLauncher.launch(Intent(this, TemplateProductListActivity::class.java))
                }
            }
        }

        // Same create-or-renew step as above, but it opens the screen that adds rows from another
        // template.
        binding.tvAddByTemplate.setOnClickListener {
            if (mOperateTemplate == null) {
                templateAddSurgeryTemplateHead {
                    addProductLauncher.launch(Intent(this, AddTemplateByTemplateActivity::class.java))
                }
            } else {
                templateRenewalSurgeryTemplateHead {
                    addProductLauncher.launch(Intent(this, AddTemplateByTemplateActivity::class.java))
                }
            }
        }

        // The same adapter serves both tabs; each switch hands it the matching list and forces a
        // full redraw.
        binding.tlCommLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        mProductOrInstrumentAdapter?.submitList(mProductList)
                        mProductOrInstrumentAdapter?.notifyDataSetChanged()
                    }

                    1 -> {
                        mProductOrInstrumentAdapter?.submitList(mInstrumentList)
                        mProductOrInstrumentAdapter?.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.btnSave.setOnClickListener {
            addSurgeryTemplateHeadAndDetails()
        }

        // Any post on the "UPDATE_ADD_TEMPLATE_COUNT" key reloads the details from the server; the
        // String payload is not used.
        EventLiveBusUtils.observeForever(this, "UPDATE_ADD_TEMPLATE_COUNT", String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) = getSurgeryTemplateDetailsByStNum()
            })
    }


    /**
     * 保存
     */
    private fun addSurgeryTemplateHeadAndDetails() {
        // The checks run in a fixed order (line, name, non-empty rows), and the first one that
        // fails shows its toast and sends nothing.
        mProductLine ?: kotlin.run {
            showToast(getString(R.string.please_select_product_line))
            return
        }

        if (binding.etTemplateName.isEmpty()) {
            showToast(getString(R.string.please_input_template_name))
            return
        }

        if (mProductAndInstrumentList.isEmpty()) {
            showToast("未选择产品")
            return
        }

        val request = AddSurgeryTemplateHeadAndDetailsRequest()
        request.fId = mOperateTemplate?.fId
        request.fStNum = mOperateTemplate?.fStNum
        // Each row is sent with only its product number and quantity, without fId, unlike the
        // single-row quantity post.
        val nstpList: ArrayList<Nstp> = ArrayList()
        mProductAndInstrumentList.forEach { templateProductDetail ->
            val nstp = Nstp()
            nstp.fPdtNum = templateProductDetail.fPdtNum
            nstp.fPdtQuantity = templateProductDetail.fPdtQuantity
            nstpList.add(nstp)
        }
        request.nstpList = nstpList

        request.fStName = binding.etTemplateName.getTextString()
        request.fRemark = binding.etTemplateDesc.getTextString()
        request.fPdtlineNum = mProductLine?.productLineNum
        request.fPdtlineName = mProductLine?.productLineName
        // Save sends fStType 20, fEnabled 1 and fStStatus 20; the quantity post builds the same
        // head but with fStStatus 10.
        request.fStType = 20
        request.fEnabled = 1
        request.fStStatus = 20
        // The company code comes from the logged-in user and is sent as null if there is no login
        // info.
        val mLoginInfo: LoginBean? = MyApplication.instance.mLoginInfo
        request.fCompanyCode = mLoginInfo?.user?.fCurAppCompanyCode
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(request)
        }) {
            // The activity result is marked RESULT_OK before AddSurgeryTemplateSuccessListener
            // handles the response.
            onSuccess = {
                setResult(RESULT_OK)
                AddSurgeryTemplateSuccessListener(this@AddTemplateActivity).invoke(it)
            }
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }

    }

    /**
     * 增减产品/器械数量 请求数据
     */
    private fun addCountListenerPostData(productList: List<TemplateProductDetail>) {
        // Same three guards as Save. The empty check is made against the whole combined list, not
        // the rows passed in.
        mProductLine ?: kotlin.run {
            showToast(getString(R.string.please_select_product_line))
            return
        }

        if (binding.etTemplateName.isEmpty()) {
            showToast(getString(R.string.please_input_template_name))
            return
        }

        if (mProductAndInstrumentList.isEmpty()) {
            showToast("未选择产品")
            return
        }

        val request = AddSurgeryTemplateHeadAndDetailsRequest()
        request.fId = mOperateTemplate?.fId
        request.fStNum = mOperateTemplate?.fStNum
        val nstpList: ArrayList<Nstp> = ArrayList()
        // fId is included so the server can match each existing row; a single row with quantity 3
        // becomes a one-entry nstpList carrying that fId and 3.
        productList.forEach { templateProductDetail ->
            val nstp = Nstp()
            nstp.fPdtNum = templateProductDetail.fPdtNum
            nstp.fPdtQuantity = templateProductDetail.fPdtQuantity
            nstp.fId = templateProductDetail.fId
            nstpList.add(nstp)
        }
        request.nstpList = nstpList

        request.fStName = binding.etTemplateName.getTextString()
        request.fRemark = binding.etTemplateDesc.getTextString()
        request.fPdtlineNum = mProductLine?.productLineNum
        request.fPdtlineName = mProductLine?.productLineName
        request.fStType = 20
        request.fEnabled = 1
        request.fStStatus = 10
        val mLoginInfo: LoginBean? = MyApplication.instance.mLoginInfo
        request.fCompanyCode = mLoginInfo?.user?.fCurAppCompanyCode
        requestAndCollect({
            viewModel.orderSurgeryTemplateAddSurgeryTemplateHeadAndDetails(request)
        }) {
            onSuccess = AddCountPostSuccessListener(this@AddTemplateActivity)
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }


    }

    /**
     * 修改模板产线
     */
    internal fun templateCutPdtlineAndEmptyDetails(basicProductLine: ProductLine) {
        // Sends the current head's fId and fStNum with the new line. On success, the shared line
        // selection and the head's fPdtlineNum are both updated before
        // CutProductLineSuccessHandler runs.
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateCutPdtlineAndEmptyDetails(
                mOperateTemplate?.fId,
                mOperateTemplate?.fStNum,
                basicProductLine
            )
        }) {
            onSuccess = {
                TemplateManagerTempData.selectProductLine = basicProductLine
                mOperateTemplate?.fPdtlineNum = basicProductLine.productLineNum
                CutProductLineSuccessHandler(this@AddTemplateActivity, basicProductLine).invoke(it)
            }
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 新建模板表头，成功后执行 callBack
     */
    private fun templateAddSurgeryTemplateHead(callBack: () -> Unit) {
        // Both callers reach here only while mOperateTemplate is null, so fStNum is sent as null.
        // Unlike renewal, fEnabled is set to 1 here and no fId is sent.
        mProductLine ?: kotlin.run {
            showToast(getString(R.string.please_select_product_line))
            return
        }

        if (binding.etTemplateName.isEmpty()) {
            showToast(getString(R.string.please_input_template_name))
            return
        }

        val request = AddSurgeryTemplateHeadRequest()
        request.fStNum = mOperateTemplate?.fStNum
        request.fStName = binding.etTemplateName.getTextString()
        request.fRemark = binding.etTemplateDesc.getTextString()
        request.fPdtlineNum = mProductLine?.productLineNum
        request.fPdtlineName = mProductLine?.productLineName
        request.fStType = 20
        request.fEnabled = 1

        val mLoginInfo: LoginBean? = MyApplication.instance.mLoginInfo
        request.fCompanyCode = mLoginInfo?.user?.fCurAppCompanyCode
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateAddSurgeryTemplateHead(request)
        }) {
            // Later requests take fId and fStNum from this value. If the response carries no
            // nst, it stays null and the next add creates a head again.
            onSuccess = {
                mOperateTemplate = it.data?.nst
                TemplateManagerTempData.addedOperateTemplate = mOperateTemplate
                TemplateManagerTempData.selectProductLine = mProductLine
                callBack()
            }
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 模板续建
     */
    private fun templateRenewalSurgeryTemplateHead(callBack: () -> Unit) {
        // Sends the existing head's fId and fStNum, so the server updates that template, and keeps
        // its current fEnabled value instead of forcing 1.
        mProductLine ?: kotlin.run {
            showToast(getString(R.string.please_select_product_line))
            return
        }

        if (binding.etTemplateName.isEmpty()) {
            showToast(getString(R.string.please_input_template_name))
            return
        }
        val request = AddSurgeryTemplateHeadRequest()
        request.fId = mOperateTemplate?.fId
        request.fStNum = mOperateTemplate?.fStNum
        request.fStName = binding.etTemplateName.getTextString()
        request.fRemark = binding.etTemplateDesc.getTextString()
        request.fPdtlineNum = mProductLine?.productLineNum
        request.fEnabled = mOperateTemplate?.fEnabled
        request.fPdtlineName = mProductLine?.productLineName
        request.fStType = 20
        val mLoginInfo: LoginBean? = MyApplication.instance.mLoginInfo
        request.fCompanyCode = mLoginInfo?.user?.fCurAppCompanyCode

        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateRenewalSurgeryTemplateHead(request)
        }) {
            // The block given to RenewalResultConfigurer records mProductLine in
            // TemplateManagerTempData and then runs callBack, which opens the picker.
            RenewalResultConfigurer {
                TemplateManagerTempData.selectProductLine = mProductLine
                callBack()
            }.invoke(it)
        }

    }

    /**
     * 获取模板产品明细
     */
    internal fun getSurgeryTemplateDetailsByStNum() {
        // Passes the whole head object, which can still be null if no head was created;
        // LoadDetailsSuccessListener receives the response.
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(
                mOperateTemplate
            )
        }) {
            onSuccess = LoadDetailsSuccessListener(this@AddTemplateActivity)
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }

    }

    /**
     * 获取生产线
     */
    private fun orderSurgeOrderGetProductLines() {
        // Both lists are cleared before refilling so repeated loads don't duplicate entries; if
        // the response has no data, both stay empty and the picker shows no choices.
        requestWithLoadingAndCollect({
            viewModel.orderSurgeOrderGetProductLines()
        }) {
            onSuccess = {
                mProductLineList.clear()
                mProductLineArray.clear()
                it.data?.let { productLines ->
                    mProductLineList.addAll(productLines)
                    productLines.forEach { line -> mProductLineArray.add(line.productLineName ?: "") }
                }
            }
            onFailed = { _, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * 设置产品或者器械
     */
    internal fun setProductDetailData() {
        // Quantities are summed with null taken as 0. For example, P rows with 2, T rows with 3
        // and one other-type row with 1 give product 2, instrument 3 and total 6.
        var allCount = 0
        var productCount = 0
        var instrumentCount = 0

        mProductList.clear()
        mInstrumentList.clear()

        mProductAndInstrumentList.forEach { productDetail ->
            if ("P" == productDetail.fPdttype) {
                mProductList.add(productDetail)
                productCount += productDetail.fPdtQuantity ?: 0
            } else if ("T" == productDetail.fPdttype) {
                mInstrumentList.add(productDetail)
                instrumentCount += productDetail.fPdtQuantity ?: 0
            }
            allCount += productDetail.fPdtQuantity ?: 0
        }
        // The label text and the count number are joined with no separator, for example the
        // product label followed by 2, then the instrument label followed by 3.
        binding.tvProductAndInstrumentCount.text =
            "${getString(R.string.product)}$productCount, ${getString(R.string.instrument)}$instrumentCount"
        binding.tvAllProductCount.text = getString(R.string.total) + allCount
        // Redraws whichever per-tab list the adapter is currently showing after both lists have
        // been refilled.
        mProductOrInstrumentAdapter?.notifyDataSetChanged()
    }

}
