/*
 * Manages deletion from the surgery-order shopping cart held in ModalityShoppingCarManager. Cart
 * contents are read into a mixed list off the main thread, and a fresh adapter is then built and
 * attached on the main thread. The bottom select-all box and the adapter's selection callback keep
 * the selectAll flag and its icon in step. Delete reads the adapter's pending-delete maps, asks
 * the manager to remove those entries, then reloads the list and reports RESULT_OK to the caller.
 */
package com.sytenia.cloudseq.ui.home.modality.shoppingCart

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ShoppingCartManagerAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityShoppingCartManagerBinding
import com.sytenia.cloudseq.net.bean.ShoppingCartGoodsType
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.comm.extensions.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//手术订单 购物车列表管理页

class ShoppingCartManagerActivity :MyBaseActivity<ActivityShoppingCartManagerBinding>(){

    /**
     * Assigned only inside initShoppingCartData's main-thread block and replaced on every reload,
     * so every use goes through a null-safe call.
     */
    private var mAdapter: ShoppingCartManagerAdapter? = null

    /**
     * Mirrors the bottom checkbox; deleteProduct reads it to choose between clearing the whole
     * cart and removing only the queued items.
     */
    private var selectAll = false

    override fun getViewBinding() = ActivityShoppingCartManagerBinding.inflate(layoutInflater)

    /**
     * Holds entries of different types (a goods-type header, a SubOpsType entry and the operate
     * templates), hence the Any element type.
     */
    private val productTypeTitleList = arrayListOf<Any>()   //购物车产品List


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView(){
        binding.includeTop.mTitle.text = "手术订单购物车"
        binding.includeTop.tvRight.text = "退出管理"
        binding.includeTop.tvRight.visibility = View.VISIBLE

        mAdapter?.setEmptyViewEnable(true)
        val emptyView = View.inflate(this, R.layout.empty_no_result, null)
        val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
        tvResult.text = "购物车暂无数据"
        mAdapter?.setEmptyView(emptyView)

        initShoppingCartData()
    }

    private fun initShoppingCartData(){
        // The manager's lists are read on the IO dispatcher; only the adapter and view work
        // switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val newList = arrayListOf<Any>()
            // Each header is added only when its source list has items. For example, with goods
            // present, no sub-ops and two templates, the list holds one header followed by the two
            // templates.
            if (ModalityShoppingCarManager.goodsTypeShoppingCartList.isNotEmpty()){
                newList.add(ShoppingCartGoodsType("单个产品",false))
            }
            if (ModalityShoppingCarManager.allSubOpsTypeList.isNotEmpty()){
                newList.add(SubOpsType())
            }
            ModalityShoppingCarManager.allOperateTemplateList?.let {
                newList.addAll(it)
            }

            withContext(Dispatchers.Main){
                // The same list instance is cleared and refilled, and then handed to submitList.
                productTypeTitleList.clear()
                productTypeTitleList.addAll(newList)
                // A new adapter is created on every load, so selections made before a delete are
                // not carried over.
                mAdapter = ShoppingCartManagerAdapter(this@ShoppingCartManagerActivity,
                    canSelect = true,
                    showPlusAndMinusButton = false
                ){
                    // The callback gets whether an item became selected. Deselecting clears
                    // select-all at once, while selecting sets it only once the adapter reports
                    // that every item is selected.
                    if (!it){
                        selectAll = false
                        binding.imSelect.setImageResource(R.mipmap.ic_radio_button_checked_false)

                    }else{
                        if (mAdapter?.hasSelectAll() == true){
                            selectAll = true
                            binding.imSelect.setImageResource(R.mipmap.ic_cb_button_checked_true)
                        }
                    }
                }
                mAdapter?.setEmptyViewEnable(true)
                val emptyView = View.inflate(this@ShoppingCartManagerActivity, R.layout.empty_no_result, null)
                val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
                tvResult.text = "购物车暂无数据"
                mAdapter?.setEmptyView(emptyView)

                mAdapter?.submitList(productTypeTitleList)
                binding.recyclerView.adapter = mAdapter
            }
        }
    }

    private fun addListener(){
        // Flips the flag, updates the icon and pushes the new state to the adapter so that all
        // items follow it.
        binding.llSelect.setOnClickListener {
            selectAll = !selectAll
            if (selectAll){
                binding.imSelect.setImageResource(R.mipmap.ic_cb_button_checked_true)
            }else{
                binding.imSelect.setImageResource(R.mipmap.ic_radio_button_checked_false)
            }
            mAdapter?.selectAll(selectAll)
        }
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.includeTop.tvRight.setOnClickListener {
            finish()
        }

        binding.btnDelete.setOnClickListener {
            // The confirm popup appears only when at least one product or ops type is queued for
            // deletion; otherwise a toast asks the user to pick something.
            if (mAdapter?.preDeleteProductDetailList?.isNotEmpty() == true || mAdapter?.preDeleteOpsTypeList?.isNotEmpty() == true){
                val  title = getString(R.string.comm_pop_title)
                XPopupUtils.showCommPop(this@ShoppingCartManagerActivity,
                    title, "我再想想", "立即提交", "是否确认删除"){
                    deleteProduct()
                }
            }else{
                "请选择要删除的商品".showToast()
            }
        }
    }

    /**
     * 删除配置商品（单个产品/模板包）
     */
    private fun deleteProduct() {
        // With select-all set, the whole cart is cleared without reading the adapter's maps, and
        // the checkbox is reset.
        if (selectAll){ // 全选
            ModalityShoppingCarManager.deleteAllProductDetailList()
            selectAll = false
            binding.imSelect.setImageResource(R.mipmap.ic_radio_button_checked_false)
        }else{
            // Ops types and products are deleted separately; checkOpsTypesAndTemplates runs only
            // after products have been removed.
            if (mAdapter?.preDeleteOpsTypeList != null){
                val list = arrayListOf<SubOpsType>()
                list.addAll(mAdapter?.preDeleteOpsTypeList!!.values)
                if (list.isNotEmpty()){
                    ModalityShoppingCarManager.deleteAllSubOpsTypeList(list)
                }
            }
            if (mAdapter?.preDeleteProductDetailList != null){
                val list = arrayListOf<ShoppingCartProduct>()
                list.addAll(mAdapter?.preDeleteProductDetailList!!.values)
                if (list.isNotEmpty()){
                    ModalityShoppingCarManager.deleteProductDetailList(list)
                    ModalityShoppingCarManager.checkOpsTypesAndTemplates()
                }
            }
        }
        // Reloading rebuilds both the list and the adapter, and RESULT_OK lets the calling screen
        // know the cart changed.
        initShoppingCartData()
        setResult(Activity.RESULT_OK)
    }
}
