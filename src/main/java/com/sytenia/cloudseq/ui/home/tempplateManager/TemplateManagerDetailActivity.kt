/*
 * Shows one surgery template's details. The template is read from
 * TemplateManagerTempData.detailOperateTemplate when the activity is constructed. Its fields fill
 * the header views, and its product and instrument rows are loaded into a list that the adapter
 * shares. For custom templates it offers either enable/disable or delete, depending on fStCount,
 * and allows edit only while the template is enabled. Edits open AddTemplateActivity through a
 * result launcher, and a RESULT_OK there reloads both the status and the rows. A successful delete
 * or enable/disable sets RESULT_OK on this activity.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityAddProductByTemplateAdapter
import com.sytenia.cloudseq.databinding.ActivityTemplateManagerDetailBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.TemplateModel
import com.sytenia.comm.extensions.setBackgroundTintList
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class TemplateManagerDetailActivity: MyBaseActivity<ActivityTemplateManagerDetailBinding>() {
    private val viewModel: TemplateModel by viewModels()
    var mProductOrInstrumentAdapter: ModalityAddProductByTemplateAdapter? = null
    /**
     * The adapter is given this same instance in initView, and later loads clear and refill it in
     * place before calling notifyDataSetChanged, so the reference must not be replaced.
     */
    val mProductOrInstrumentList :ArrayList<TemplateProductDetail> = ArrayList()
    /**
     * Taken from the shared holder once at construction; the head query later replaces it and
     * writes the new value back to the holder.
     */
    var mOperateTemplate: OperateTemplate? = TemplateManagerTempData.detailOperateTemplate

    override fun getViewBinding(): ActivityTemplateManagerDetailBinding {
        return ActivityTemplateManagerDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // initView must run first, because the detail request's success handler notifies the
        // adapter that initView creates.
        getSurgeryTemplateDetailsByStNum()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "手术模板明细"

        setTemplateHeaderData()

        binding.itemTemplateDetailHeader.btnAddToShoppingCart.visibility = View.GONE


        mProductOrInstrumentAdapter = ModalityAddProductByTemplateAdapter()
        mProductOrInstrumentAdapter!!.submitList(mProductOrInstrumentList)
        binding.recyclerView.adapter = mProductOrInstrumentAdapter
    }

    private fun setTemplateHeaderData() {
        binding.itemTemplateDetailHeader.imArrow.visibility = View.GONE
        // Type 10 is a system template and 20 a custom one; any other value keeps the layout's
        // default icon.
        if(mOperateTemplate?.fStType == 10) binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_sys)
        else if(mOperateTemplate?.fStType == 20) binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_custom)
        binding.itemTemplateDetailHeader.tvfStName.text = mOperateTemplate?.fStName
        binding.itemTemplateDetailHeader.tvfPdtlineName.text = mOperateTemplate?.fPdtlineName
        // Shows the sum of the two counts, with null counted as 0; for example, 3 and 2 display
        // "5".
        binding.itemTemplateDetailHeader.tvfStPdtPcount.text = ((mOperateTemplate?.fStPdtPcount?:0)+(mOperateTemplate?.fStPdtTcount?:0)).toString()
        if (TextUtils.isEmpty(mOperateTemplate?.fRemark)) {
            binding.itemTemplateDetailHeader.llDesc.visibility = View.GONE
        } else {
            binding.itemTemplateDetailHeader.llDesc.visibility = View.VISIBLE
            binding.itemTemplateDetailHeader.tvfStDesc.text = mOperateTemplate?.fRemark
        }

        // System templates hide the whole operate bar, so they cannot be enabled, deleted or
        // edited here.
        if(mOperateTemplate?.fStType == 10) { //系统模板
            binding.llOperate.visibility = View.GONE
        }else { //自定义
            // A null or zero fStCount shows only Delete; a count of 1 or more shows only the
            // enable/disable button.
            if((mOperateTemplate?.fStCount ?: 0) < 1){
                binding.btnEnable.visibility = View.GONE
                binding.btnDelete.visibility = View.VISIBLE
            }else{
                binding.btnEnable.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.GONE
            }

            // Only fEnabled 0 gives the "enable" label and a greyed edit button; any other value,
            // null included, gives "disable" and an active edit.
            if(mOperateTemplate?.fEnabled == 0){
                binding.btnEnable.text = getString(R.string.enable)
                setBtnEditCanClick(false)
            }else{
                binding.btnEnable.text = getString(R.string.disable)
                setBtnEditCanClick(true)

            }
            binding.llOperate.visibility = View.VISIBLE

        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener{
            finish()
        }

        binding.btnEnable.setOnClickListener{
            orderSurgeryTemplateDisableSurgeryTemplate()
        }

        binding.btnDelete.setOnClickListener{
            // Deletion runs only from the confirm callback of the popup.
            XPopupUtils.showCommPop(this, getString(R.string.comm_pop_title), "我再想想", "确定", "是否确认删除") {
                deleteTemplate()
            }
        }
    }

    //删除手术模板
    fun deleteTemplate(){
        requestWithLoadingAndCollect(this,request = {
            viewModel.orderSurgeryTemplateRemoveSurgeryTemplate(mOperateTemplate?.fId)
        }) {
            onSuccess {
                showToast(it.resultMsg)
                // Set before finish so the calling screen receives RESULT_OK and can refresh its
                // list.
                setResult(Activity.RESULT_OK)
                finish()
            }
            onFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    //停用、启用手术模板
    private fun orderSurgeryTemplateDisableSurgeryTemplate(){
        var status = 1
        // Sends the opposite of the current state: fEnabled 0 sends 1, and any other value sends
        // 0. The initial 1 is always overwritten.
        if(mOperateTemplate?.fEnabled == 0) status=1 else status = 0
        requestWithLoadingAndCollect(this,request = {
            viewModel.orderSurgeryTemplateDisableSurgeryTemplate(mOperateTemplate?.fId, status)
        }) {
            onSuccess {
                // Refetches the header so the button label and edit state follow the server; only
                // those two views are updated, not the rest of the header.
                orderSurgeryTemplateGetSurgeryTemplateHead()
                showToast(it.resultMsg)
                setResult(Activity.RESULT_OK)
            }
            onFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    //查询停用、启用状态
    fun orderSurgeryTemplateGetSurgeryTemplateHead(){
        requestWithLoadingAndCollect(this,request = {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateHead(mOperateTemplate?.fId)
        }) {
            onSuccess {
                // Replaces both the local and the shared copy, so a later edit or toggle uses the
                // fresh record.
                mOperateTemplate = it.data?.nst
                TemplateManagerTempData.detailOperateTemplate = mOperateTemplate
                if(mOperateTemplate?.fEnabled == 0){
                    binding.btnEnable.text = getString(R.string.enable)
                    setBtnEditCanClick(false)
                }else{
                    binding.btnEnable.text = getString(R.string.disable)
                    setBtnEditCanClick(true)

                }
            }
            onFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    private fun getSurgeryTemplateDetailsByStNum() {
        requestWithLoadingAndCollect(this,request = {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(mOperateTemplate)
        }) {
            onSuccess {
                // Clearing first stops rows from a previous load from being duplicated; null
                // records leave the list empty.
                mProductOrInstrumentList.clear()
                it.data?.records?.let { records -> mProductOrInstrumentList.addAll(records) }
                mProductOrInstrumentAdapter?.notifyDataSetChanged()
            }
            onFailed { _, msg ->
                showToast(msg)
            }
        }
    }


    /**
     * Disabling only swaps in a no-op click listener and a lighter tint; the button stays
     * clickable.
     */
    fun setBtnEditCanClick(can: Boolean){
        if(can){
            setBackgroundTintList(binding.btnEdit,R.color.color_1180ff)
            binding.btnEdit.setOnClickListener{
                // The template is handed over through the shared holder, not the intent, which
                // only carries the "Edite_Template" flag set to true.
                TemplateManagerTempData.addedOperateTemplate = mOperateTemplate
                val intent = Intent(this, AddTemplateActivity::class.java)
                intent.putExtra("Edite_Template",true)
                activityLauncher.launch(intent)
            }
        }else{
            setBackgroundTintList(binding.btnEdit,R.color.color_66adff)
            binding.btnEdit.setOnClickListener{}
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                //查询停用、启用状态
                orderSurgeryTemplateGetSurgeryTemplateHead()
                //刷新数据
                getSurgeryTemplateDetailsByStNum()
            }
        }

}

/**
 * Passes a color resource id to the MaterialButton extension from the comm extensions.
 */
private fun setBackgroundTintList(view: MaterialButton, color: Int) = view.setBackgroundTintList(color)
