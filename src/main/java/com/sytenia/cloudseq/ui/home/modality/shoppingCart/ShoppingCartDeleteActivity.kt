/*
 * Shows the surgery-order shopping cart as a list of section entries read from
 * ModalityShoppingCarManager and keeps the order button's count text current. onCreate sets up the
 * title bar, then initShoppingCartData reads the manager's lists on an IO coroutine, builds a
 * mixed list, and on the main thread binds a new adapter to it. The title bar's right button opens
 * ShoppingCartManagerActivity through an activity-result launcher, and an OK result reruns the
 * load. A bus event refreshes only the button text.
 */
package com.sytenia.cloudseq.ui.home.modality.shoppingCart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ShoppingCartManagerAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityShoppingCartDeleteBinding
import com.sytenia.cloudseq.net.bean.ShoppingCartGoodsType
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityAddOrderActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.comm.utils.EventLiveBusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingCartDeleteActivity : MyBaseActivity<ActivityShoppingCartDeleteBinding>() {

    override fun getViewBinding(): ActivityShoppingCartDeleteBinding =
        ActivityShoppingCartDeleteBinding.inflate(layoutInflater)

    private var mAdapter: ShoppingCartManagerAdapter? = null
    /**
     * Holds mixed element types in this order: a ShoppingCartGoodsType header, a SubOpsType entry,
     * then each operate template object.
     */
    private var productTypeTitleList = arrayListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "手术订单购物车"
        binding.includeTop.tvRight.text = "管理"
        binding.includeTop.tvRight.visibility = View.VISIBLE

        mAdapter?.setEmptyViewEnable(true);
        val emptyView = View.inflate(this, R.layout.empty_no_result, null)
        val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
        tvResult.text = "购物车暂无数据"
        mAdapter?.setEmptyView(emptyView)

        initShoppingCartData()
    }

    /**
     * 加载购物车数据
     */
    private fun initShoppingCartData() {
        // A fresh list is used for each rebuild, so reloading after the manager screen returns
        // does not duplicate entries.
        productTypeTitleList = arrayListOf()
        // The button gets the plain total at once on the main thread. The coroutine below replaces
        // it only when surgery types exist.
        val allProductDetailList = ModalityShoppingCarManager.getTotalShoppingCartCount()
        binding.btnToOrder.text = "去下单($allProductDetailList)"
        // The manager's lists are read and the entry list is built off the main thread. Views are
        // touched only inside withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            //单个产品
            val shoppingCartOpsTypeTotal = ModalityShoppingCarManager.goodsTypeShoppingCartList
            if (!shoppingCartOpsTypeTotal.isNullOrEmpty()) {
                // Only one header entry is added for all single products, not one entry per
                // product.
                val shoppingCartGoodsType = ShoppingCartGoodsType(name = "单个产品", false)
                productTypeTitleList.add(shoppingCartGoodsType)
            }

            //手术类型
            val allShoppingCartSubOpsTypeList = ModalityShoppingCarManager.allSubOpsTypeList
            if (!allShoppingCartSubOpsTypeList.isNullOrEmpty()) {
                var total = 0
                // One empty SubOpsType stands for the whole surgery-type section, while total sums
                // each itemCount with null counted as 0. For example, counts 2, null and 3 give 5,
                // so the button shows "去下单(明细: N  手术类型: 5)".
                productTypeTitleList.add(SubOpsType())
                allShoppingCartSubOpsTypeList.forEach {
                    total += it.itemCount ?: 0
                }
                withContext(Dispatchers.Main) {
                    binding.btnToOrder.text = "去下单(明细: $allProductDetailList  手术类型: $total)"
                }
            }

            //操作模板
            val allOperateTemplateList = ModalityShoppingCarManager.allOperateTemplateList
            if (!allOperateTemplateList.isNullOrEmpty()) {
                // Each template becomes its own entry after the header entries.
                productTypeTitleList.addAll(allOperateTemplateList)
            }

            withContext(Dispatchers.Main) {
                // A new adapter is built on every load, with selection off, plus and minus buttons
                // shown, and an empty click callback.
                mAdapter = ShoppingCartManagerAdapter(
                    this@ShoppingCartDeleteActivity,
                    canSelect = false,
                    showPlusAndMinusButton = true
                ) {

                }
                // The empty view is attached here because the adapter only exists from this point
                // on.
                mAdapter?.setEmptyViewEnable(true);
                val emptyView = View.inflate(this@ShoppingCartDeleteActivity, R.layout.empty_no_result, null)
                val tvResult = emptyView.findViewById<TextView>(R.id.tvResult)!!
                tvResult.text = "购物车暂无数据"
                mAdapter?.setEmptyView(emptyView)

                mAdapter?.submitList(productTypeTitleList)
                binding.recyclerView.adapter = mAdapter
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. Any result
     * other than RESULT_OK leaves the current list as it is.
     */
    private val shoppingCarManagerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            initShoppingCartData()
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.includeTop.tvRight.setOnClickListener {
            shoppingCarManagerLauncher.launch(
                Intent(
                    this,
                    ShoppingCartManagerActivity::class.java
                )
            )
        }
        binding.btnToOrder.setOnClickListener {
            startActivity(
                Intent(this, ModalityAddOrderActivity::class.java)
            )
        }

        // The event's String payload is ignored and the count is read again from the manager. This
        // resets the button to the plain form and drops any surgery-type total shown earlier.
        EventLiveBusUtils.observeForever(this, "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java, object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String) {
                    val allCartCount = ModalityShoppingCarManager.getTotalShoppingCartCount()
                    binding.btnToOrder.text = "去下单($allCartCount)"
                }
            })

    }
}
