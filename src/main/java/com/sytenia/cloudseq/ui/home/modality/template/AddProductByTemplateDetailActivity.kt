/*
 * Shows the products and instruments of one surgery template and lets the user put the whole
 * template into the modality shopping cart. onCreate reads the template from the intent, fills the
 * header and adapter, registers listeners, then requests the template details. Fetched records go
 * into mProductOrInstrumentList, the same instance handed to the adapter, so each successful
 * request refills it in place and notifies the adapter. The cart button's state is recomputed from
 * ModalityShoppingCarManager when the header is set and on every cart-count event.
 */
package com.sytenia.cloudseq.ui.home.modality.template

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityAddProductByTemplateAdapter
import com.sytenia.cloudseq.databinding.ActivityAddProductByTemplateDetailBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class AddProductByTemplateDetailActivity:MyBaseActivity<ActivityAddProductByTemplateDetailBinding>() {
    private val viewModel:ModalityModel by viewModels()
    /**
     * Handed to the adapter once in initView, then cleared and refilled in place by the detail
     * request, and read by addToShoppingCart.
     */
    private val mProductOrInstrumentList = arrayListOf<TemplateProductDetail>()

    private var mOperateTemplate: OperateTemplate? = null
    private var mProductOrInstrumentAdapter: ModalityAddProductByTemplateAdapter? = null


    override fun getViewBinding(): ActivityAddProductByTemplateDetailBinding {
        return ActivityAddProductByTemplateDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // initView must run first so mOperateTemplate is read from the intent before the request
        // uses it, and the adapter exists before results arrive.
        getSurgeryTemplateDetailsByStNum()
    }

    private fun initView(){
        binding.includeTop.mTitle.text = "手术模板明细"

        if(intent.hasExtra("operateTemplate")){
            // From API 33 the typed getSerializableExtra is used; older versions use the untyped
            // call with a safe cast, so an extra of another type gives null instead of throwing.
            mOperateTemplate = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("operateTemplate", OperateTemplate::class.java)
            }else{
                intent.getSerializableExtra("operateTemplate")as? OperateTemplate
            }

        }

        // When onlyScan is true the cart view and button row are hidden, leaving a view-only
        // screen; a missing or false extra leaves both visible.
        if(intent.hasExtra("onlyScan")){
            val onlyScan = intent.getBooleanExtra("onlyScan", false)
            if(onlyScan){
                binding.shoppingCartView.visibility = View.GONE
                binding.llBtn.visibility = View.GONE
            }

        }


        setTemplateHeaderData()
        binding.itemTemplateDetailHeader.btnAddToShoppingCart.visibility =View.GONE

        binding.shoppingCartView.addShoppingCartCountChangeListener(this)
        mProductOrInstrumentAdapter = ModalityAddProductByTemplateAdapter()
        mProductOrInstrumentAdapter?.submitList(mProductOrInstrumentList)
        binding.recyclerView.adapter = mProductOrInstrumentAdapter




    }

    private fun setTemplateHeaderData(){
        binding.itemTemplateDetailHeader.imArrow.visibility = View.GONE
        // Type 10 gets the system icon and 20 the custom icon; any other value or a null template
        // leaves the image as the layout set it.
        if(mOperateTemplate?.fStType == 10){
            binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_sys)
        }else if(mOperateTemplate?.fStType == 20){
            binding.itemTemplateDetailHeader.imType.setImageResource(R.mipmap.icon_template_type_custom)
        }
        binding.itemTemplateDetailHeader.tvfStName.text = mOperateTemplate?.fStName
        binding.itemTemplateDetailHeader.tvfPdtlineName.text = mOperateTemplate?.fPdtlineName
        // Shows the sum of both counts with null taken as 0, so 3 and 5 display "8".
        binding.itemTemplateDetailHeader.tvfStPdtPcount.text = ((mOperateTemplate?.fStPdtTcount?:0) + (mOperateTemplate?.fStPdtPcount?:0)).toString()
        if(TextUtils.isEmpty(mOperateTemplate?.fRemark)){
            binding.itemTemplateDetailHeader.llDesc.visibility = View.GONE
        }else{
            binding.itemTemplateDetailHeader.tvfStDesc.text = mOperateTemplate?.fRemark?:"-"
            binding.itemTemplateDetailHeader.llDesc.visibility = View.VISIBLE
        }

        // A null fStNum is looked up as an empty string; the button is enabled only when the
        // manager holds no template under this number.
        val shoppingOperateTemplate = ModalityShoppingCarManager.getOperateTemplateByStNum(mOperateTemplate?.fStNum?:"")
        canClickAddShoppingCartBtn(shoppingOperateTemplate == null)

    }

    private fun addListener(){
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        // Re-evaluates the button on each cart-count event so a cart change made elsewhere is
        // reflected here; the event's string payload is ignored.
        EventLiveBusUtils.observeForever(this, "UPDATE_MODALITY_SHOPPING_CART_COUNT",String::class.java,object : EventLiveBusUtils.MyObserver<String>() {
            override fun onChanged(t: String) {
                val shoppingOperateTemplate = ModalityShoppingCarManager.getOperateTemplateByStNum(mOperateTemplate?.fStNum?:"")
                canClickAddShoppingCartBtn(shoppingOperateTemplate == null)

            }
        })
    }


    private fun getSurgeryTemplateDetailsByStNum(){
        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(mOperateTemplate)
        }){
            it.setOnSuccess {
                // Clearing first keeps a repeated success from duplicating rows; null data or
                // records leaves the list empty.
                mProductOrInstrumentList.clear()
                it.data?.records?.let{ records ->
                    mProductOrInstrumentList.addAll(records)
                }
                mProductOrInstrumentAdapter?.notifyDataSetChanged()
            }
            it.setOnFailed { code, msg ->
                showToast(msg)
            }
        }
    }


    /**
     * Each branch replaces the click listener, so the button either adds the template or only
     * shows a toast.
     */
    private fun canClickAddShoppingCartBtn(isClick:Boolean){
        if(isClick){
            binding.btnAddShoppingCar.text = "加入购物车"
            binding.btnAddShoppingCar.backgroundTintList = ContextCompat.getColorStateList(this,R.color.color_1180ff)
            binding.btnAddShoppingCar.setOnClickListener {
                addToShoppingCart()
            }

        }else{
            binding.btnAddShoppingCar.text = "已加入购物车"
            binding.btnAddShoppingCar.backgroundTintList = ContextCompat.getColorStateList(this,R.color.color_66adff)

            binding.btnAddShoppingCar.setOnClickListener {
                showToast("该手术模板已在购物车")

            }
        }
    }


    private fun addToShoppingCart(){
        // Inserts only once details have loaded; RESULT_OK is set but the activity stays open.
        if(mProductOrInstrumentList.isNotEmpty()){
            mOperateTemplate?.let { ModalityShoppingCarManager.insertOperateTemplate(it,mProductOrInstrumentList) }
            setResult(RESULT_OK)
        }else{
            showToast("未找到对应的模板明细")
        }
    }

}
