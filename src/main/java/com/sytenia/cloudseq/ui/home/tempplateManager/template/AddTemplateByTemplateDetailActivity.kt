package com.sytenia.cloudseq.ui.home.tempplateManager.template

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityAddProductByTemplateAdapter
import com.sytenia.cloudseq.databinding.ActivityAddTemplateByTemplateDetailBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.ui.base.MyAddTemplateBaseActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class AddTemplateByTemplateDetailActivity :
    MyAddTemplateBaseActivity<ActivityAddTemplateByTemplateDetailBinding>() {

    /**
     * Read once, when the activity is constructed, from the shared TemplateManagerTempData holder.
     * The template must therefore be selected there before this screen starts. It is both the
     * template whose details are shown and the one copied on the add button.
     */
    private var mOperateTemplate: OperateTemplate? = TemplateManagerTempData.selectOperateTemplate

    private var mProductOrInstrumentAdapter: ModalityAddProductByTemplateAdapter? = null

    /**
     * The adapter receives this same list object in initView, and the detail request clears and
     * refills it in place.
     */
    private val mProductOrInstrumentList = arrayListOf<TemplateProductDetail>()

    override fun getViewBinding(): ActivityAddTemplateByTemplateDetailBinding {
        return ActivityAddTemplateByTemplateDetailBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the views and the adapter are set up before listeners are attached and
     * before the detail request can fill the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        getSurgeryTemplateDetailsByStNum()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "手术模板明细"
        setTemplateHeaderData()
        // The header's add-to-cart button is hidden on this screen.
        binding.itemTemplateDetailHeader.btnAddToShoppingCart.isVisible = false
        mProductOrInstrumentAdapter = ModalityAddProductByTemplateAdapter()
        mProductOrInstrumentAdapter?.submitList(mProductOrInstrumentList)
        binding.recyclerView.adapter = mProductOrInstrumentAdapter
    }

    /**
     * 设置模板头部数据
     */
    private fun setTemplateHeaderData() {
        binding.itemTemplateDetailHeader.imArrow.isVisible = false
        // fStType picks the type icon, with 10 and 20 each mapping to a mipmap. Any other value,
        // or a null template, leaves the icon as the layout defines it.
        if (mOperateTemplate?.fStType == 10) {
            binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_sys)
        } else if (mOperateTemplate?.fStType == 20) {
            binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_custom)
        }
        binding.itemTemplateDetailHeader.tvfStName.text = mOperateTemplate?.fStName
        binding.itemTemplateDetailHeader.tvfPdtlineName.text = mOperateTemplate?.fPdtlineName
        // The shown count is the sum of both counts, with null taken as 0. For example, 3 and 5
        // display as "8".
        binding.itemTemplateDetailHeader.tvfStPdtPcount.text = "${(mOperateTemplate?.fStPdtTcount ?: 0) +
            (mOperateTemplate?.fStPdtPcount ?: 0)}"
        // The description row is shown only when the remark is non-empty, and a null remark counts
        // as empty.
        if (TextUtils.isEmpty(mOperateTemplate?.fRemark)) {
            binding.itemTemplateDetailHeader.llDesc.isVisible = false
        } else {
            binding.itemTemplateDetailHeader.llDesc.isVisible = true
            binding.itemTemplateDetailHeader.tvfStDesc.text = "${mOperateTemplate?.fRemark}"
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        // A click does nothing when no template was selected.
        binding.btnAddTemplate.setOnClickListener {
            mOperateTemplate?.let {
                addSurgeryTemplateDetailsByOtherSt(it)
            }
        }
    }

    /**
     * This base-class hook only shows the given total on the add-template view.
     */
    override fun updateTemplateCount(allCount: Int) {
        binding.addTemplateView.setCount(allCount)
    }

    /**
     * Sends the shown template as the only entry of otherSts. The target is the template held in
     * addedOperateTemplate, identified by its id and number. On success the result message is
     * toasted and UPDATE_ADD_TEMPLATE_COUNT is posted on the event bus. On failure only the
     * message is toasted.
     */
    private fun addSurgeryTemplateDetailsByOtherSt(operateTemplate: OperateTemplate) {
        val otherSts = arrayListOf<OperateTemplate>()
        otherSts.add(operateTemplate)
        val request = AddSurgeryTemplateDetailsByOtherStRequest()
        request.fStId = TemplateManagerTempData.addedOperateTemplate?.fId.toString()
        request.fStNum = TemplateManagerTempData.addedOperateTemplate?.fStNum
        request.otherSts = otherSts
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(
                request
            )
        }) {
            onSuccess = {
                showToast(it.resultMsg)
                EventLiveBusUtils.postEvent("UPDATE_ADD_TEMPLATE_COUNT", "")
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }

    }

    /**
     * Loads the selected template's detail rows. On success the list is replaced with
     * data.records, or left empty when records is null, and the adapter redraws everything. On
     * failure only a toast shows, and the list keeps its previous contents.
     */
    private fun getSurgeryTemplateDetailsByStNum() {
        requestWithLoadingAndCollect({
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(mOperateTemplate)
        }) {
            onSuccess = {
                mProductOrInstrumentList.clear()
                it.data?.records?.let {
                    mProductOrInstrumentList.addAll(it)
                }
                mProductOrInstrumentAdapter?.notifyDataSetChanged()
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
        }
    }
}
