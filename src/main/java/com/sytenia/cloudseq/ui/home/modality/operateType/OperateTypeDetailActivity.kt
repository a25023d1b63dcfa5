/*
 * Shows the products and instruments of one operation type passed in the launching intent, and
 * lets the user add that type to the shared shopping cart. onCreate runs initView, then
 * addListener, then requestOperateDetail. initView reads the extras and builds the tabs and an
 * empty list. addListener wires tab switching and the cart-count event. The response is split into
 * two lists that the adapter shows one tab at a time. The add button's label and click action are
 * rebuilt from ModalityShoppingCarManager after each response and each cart-count event.
 */
package com.sytenia.cloudseq.ui.home.modality.operateType

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ItemModalityOperateTypeDetailAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityOperateTypeDetailBinding
import com.sytenia.cloudseq.net.bean.OpsTypeProductDetail
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TabEntity
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

class OperateTypeDetailActivity : MyBaseActivity<ActivityOperateTypeDetailBinding>() {
    override fun getViewBinding(): ActivityOperateTypeDetailBinding {
        return ActivityOperateTypeDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: ModalityModel by viewModels()

    private var subOpsType:SubOpsType?=null
    private val mTabEntities: java.util.ArrayList<CustomTabEntity> = java.util.ArrayList()
    /**
     * Holds every item of the last response. mProductDetailList and mTProductDetailList hold its
     * "P" and "T" items. The adapter is handed these same list objects, so they are cleared and
     * refilled in place rather than replaced.
     */
    var allProductDetailList = ArrayList<OpsTypeProductDetail>()
    var mProductDetailList = ArrayList<OpsTypeProductDetail>()
    var mTProductDetailList = ArrayList<OpsTypeProductDetail>()
    var mAdapter: ItemModalityOperateTypeDetailAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        addListener()
        requestOperateDetail()
    }

    private fun initView() {
        binding.includeTop.mTitle.setText(getString(R.string.operate_type_detail))
        if (intent.hasExtra("subOpsType")) {
            // From API 33 the typed getSerializableExtra is used. Older versions cast the untyped
            // result with as?, which leaves subOpsType null if the extra has another type.
            if (Build.VERSION.SDK_INT >= 33) {
                subOpsType = intent.getSerializableExtra("subOpsType", SubOpsType::class.java)
            } else {
                subOpsType = intent.getSerializableExtra("subOpsType") as? SubOpsType
            }
        }
        // Only a true onlyScan hides the cart view and button bar. A missing or false extra leaves
        // them visible.
        if(intent.hasExtra("onlyScan")){
            val onlyScan = intent.getBooleanExtra("onlyScan",false)
            if(onlyScan == true){
                binding.shoppingCartView.visibility = View.GONE
                binding.llBtn.setVisibility(View.GONE)
            }
        }
        // The alias name wins when it is non-empty; otherwise opsTypeName is shown. Both become ""
        // when subOpsType is null.
        if (TextUtils.isEmpty(subOpsType?.opsTypeAliasName)) {
            binding.tvOperateTypeName.setText(subOpsType?.opsTypeName ?: "")
        }else{
            binding.tvOperateTypeName.setText(subOpsType?.opsTypeAliasName ?:"")
        }
        binding.tvProductLineName.setText(ModalityTempData.selectProductLine?.productLineName)

        mTabEntities.add(
            TabEntity(
                getString(R.string.product),
                R.mipmap.icon_me, R.mipmap.icon_me_selected
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.instrument),
                R.mipmap.icon_me, R.mipmap.icon_me_selected
            )
        )

        // Tab order matters: position 0 is products and position 1 is instruments, matching the
        // when in onTabSelect.
        binding.tlCommLayout.setTabData(mTabEntities)

        mAdapter = ItemModalityOperateTypeDetailAdapter().apply {
            setEmptyViewEnable(true)
        }
        val emptyView = View.inflate(this, R.layout.empty_no_result, null)
        mAdapter?.setEmptyView(emptyView)
        // The product list is attached while still empty, so the product tab shows first and fills
        // once the request returns.
        mAdapter?.submitList(mProductDetailList)
        binding.recyclerView.setAdapter(mAdapter)

        binding.shoppingCartView.addShoppingCartCountChangeListener(this)

    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        binding.tlCommLayout.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when(position){
                    0->{ mAdapter?.submitList(mProductDetailList) }
                    1->{ mAdapter?.submitList(mTProductDetailList) }

                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Any post of this event rebuilds the add button, so its label follows cart changes made
        // elsewhere.
        EventLiveBusUtils.observeForever(this, "UPDATE_MODALITY_SHOPPING_CART_COUNT",String::class.java,object :
            EventLiveBusUtils.MyObserver<String>(){
            override fun onChanged(t: String?) {
                setAddShoppingButtonCanClick()
            }

        })
    }


    private fun requestOperateDetail() {
        // Without a subOpsType extra the request is made with a null id.
        requestWithLoadingAndCollect({ viewModel.orderSurgeOrderGetOprationTypeDetails(subOpsType?.opsTypeId) }) {
            onSuccess = {
                allProductDetailList.clear()
                mProductDetailList.clear()
                mTProductDetailList.clear()
                it.data?.run { allProductDetailList.addAll(this) }
                setAddShoppingButtonCanClick()
                var allCount = 0
                var productCount = 0
                var instrumentCount = 0
                // "P" marks products, "T" marks instruments
                allProductDetailList.forEach {
                    // Items whose type is neither "P" nor "T" appear in no tab but still add to
                    // allCount. Example: P with qty 2, T with qty 1 and another type with qty 3
                    // give productCount 2, instrumentCount 1 and allCount 6.
                    if(it.fPdttype=="P"){
                        mProductDetailList.add(it)
                        productCount += it.fQty!!
                    }else if(it.fPdttype=="T"){
                        mTProductDetailList.add(it)
                        instrumentCount += it.fQty!!
                    }
                    allCount += it.fQty!!
                }
                mAdapter?.notifyDataSetChanged()
                binding.tvProductCount.setText(allCount.toString())
                binding.tvProductInfo.setText(getString(R.string.product_info) + "(" + getString(R.string.product) + productCount+", "+ getString(R.string.instrument) + instrumentCount+")")
            }
            onFailed = { code, msg -> showToast(msg) }
        }
    }

    /**
     * Looks up the cart entry for this type by opsTypeId, using "" when there is none. It sets the
     * label from that entry and installs a click listener that captures the entry found now. The
     * label changes only when this method runs again, after a response or a cart-count event.
     */
    fun setAddShoppingButtonCanClick(){
        var subOpsTypeId:String = ""
        subOpsType?.opsTypeId?.let {
            subOpsTypeId = it
        }?: kotlin.run {
            subOpsTypeId = ""
        }
        val shoppingItem = ModalityShoppingCarManager.getSubOpsTypeById(subOpsTypeId)
        if (shoppingItem == null) {
            // With an entry whose itemCount is 3, the else branch shows the added text with "(3)".
            binding.btnAddToShoppingCart.setText("加入购物车")
        }else{
            binding.btnAddToShoppingCart.setText("已加入购物车("+shoppingItem.itemCount+")")
        }
        binding.btnAddToShoppingCart.apply {
            setOnClickListener {
                // The first add stores subOpsType itself with itemCount 1. Later adds raise the
                // stored entry's count by one, treating a null count as 0, and insert it again.
                // Both paths set RESULT_OK for the caller.
                if(shoppingItem == null){
                    subOpsType?.itemCount = 1
                    subOpsType?.let { ModalityShoppingCarManager.insertSubOpsType(it) }
                }else{
                    shoppingItem.itemCount = (shoppingItem.itemCount ?: 0) + 1
                    ModalityShoppingCarManager.insertSubOpsType(shoppingItem)
                }
                showToast("添加购物车成功")
                setResult(RESULT_OK)
            }
        }
    }

}
