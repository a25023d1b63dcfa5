/*
 * Shows the product lines from ModalityModel in a spaced grid and lets the user continue to order
 * entry for one of them. All handlers read the shared mProductLineList by adapter position, and
 * each reload refills that same list in place. The adapter's callback opens the warehouse picker
 * for a line, and a RESULT_OK return reloads the list. An item tap runs local checks, then a sale
 * check and a credit check in that order, with one loading indicator kept up across both. Only
 * after both succeed is the line stored in ModalityTempData and ModalityAddOrderActivity started.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalitySelectProductLineAdapter
import com.sytenia.cloudseq.databinding.ActivityModalitySelectProductLineBinding
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration
import java.io.Serializable

class ModalitySelectProductLineActivity : MyBaseActivity<ActivityModalitySelectProductLineBinding>() {
    var mAdapter: ModalitySelectProductLineAdapter? = null
    private val viewModel: ModalityModel by viewModels()
    /**
     * Backing list for the grid, indexed by adapter position in both click paths; it is refilled
     * in place, never replaced.
     */
    val mProductLineList: ArrayList<ProductLine> = ArrayList()


    override fun getViewBinding() = ActivityModalitySelectProductLineBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before addListener, because it creates mAdapter and addListener only
        // attaches a listener if mAdapter is non-null.
        initView()
        addListener()
        requestProductLines()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.select_product_line)
        mAdapter = ModalitySelectProductLineAdapter {
            // The callback's index points into mProductLineList, and the chosen line travels to
            // the warehouse picker as a Serializable extra.
            val productLine = mProductLineList[it!!]
            val intent = Intent(this, ModalitySelectWarehouseActivity::class.java)
            intent.putExtra("PRODUCT", productLine as Serializable)
            wareHouseLauncher.launch(intent)
        }
        val divider = GridItemDecoration.Builder(this)
            .setHorizontalSpan(DisplayUtil.dip2px(this@ModalitySelectProductLineActivity, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this@ModalitySelectProductLineActivity, 10f).toFloat())
            .setColorResource(R.color.transparent)
            .setShowLastLine(false)
            .build()
        // The spacing decoration is added only when the RecyclerView has none, so spans are never
        // stacked.
        if (binding.rvProductLine.itemDecorationCount < 1) binding.rvProductLine.addItemDecoration(divider)
        // requestProductLines refills this same list and calls notifyDataSetChanged instead of
        // submitting a new list.
        mAdapter?.submitList(mProductLineList)
        binding.rvProductLine.adapter = mAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mProductLineList[position]
            // A line flagged "Y" for stopped supply is blocked, and its stop reason is shown.
            if ("Y" == item.stopSupply) {
                showToast(item.stopSupplyReason)
                return@setOnItemClickListener
            }
            //如果无默认仓和已选择的仓则不让进入新增订单
            if (TextUtils.isEmpty(item.selectWareHouse?.wareHouseName) && TextUtils.isEmpty(item.defaultWareHose?.wareHouseName)) {
                showToast("未配置出库仓")
                return@setOnItemClickListener
            }
            // The loading indicator started here is dismissed by either request's failure, or by
            // the credit check's success.
            showLoading()
            orderSurgeOrderCheckSaleAck(item)

        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity starts.
     */
    private val wareHouseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                requestProductLines()
            }
        }


    private fun orderSurgeOrderCheckSaleAck(selectProductLine: ProductLine) {
        // The credit check starts only if this sale check succeeds.
        requestAndCollect(
            this,
            {
                viewModel.orderSurgeOrderCheckSaleAck(selectProductLine.productLineNum)
            }
        ){
            onSuccess {
                orderSurgeOrderCheckSaleCreditAck(selectProductLine)
            }
            onFailed { code, msg ->
                dismissLoading()
                showToast(msg)
            }
        }
    }

    fun orderSurgeOrderCheckSaleCreditAck(selectProductLine: ProductLine) {
        // The default warehouse number wins, and the selected one is used only when the default
        // number is empty. For example, default "" and selected "W2" gives "W2"; if both are null,
        // it gives "".
        val selectWareHouse = if (TextUtils.isEmpty(selectProductLine.defaultWareHose?.wareHouseNum)) {
            selectProductLine.selectWareHouse?.wareHouseNum ?: ""
        } else {
            selectProductLine.defaultWareHose?.wareHouseNum ?: ""
        }
        requestAndCollect(
            this,
            {
                viewModel.orderSurgeOrderCheckSaleCreditAck(selectProductLine.productLineNum,selectWareHouse)
            }
        ) {
            onSuccess {
                // The line is stored before the next screen is started, so that screen can read
                // it.
                ModalityTempData.selectProductLine = selectProductLine
                dismissLoading()
                startActivity(ModalityAddOrderActivity::class.java)
            }
            onFailed { code, msg ->
                dismissLoading()
                showToast(msg)
            }
        }
    }

    private fun requestProductLines() {
        requestWithLoadingAndCollect(
            this,
            {
                viewModel.orderSurgeOrderGetProductLines()
            },
        ) {
            onSuccess {
                // The list is cleared even when data is null, which leaves the grid empty. On
                // failure the old list stays.
                mProductLineList.clear()
                it.data?.let {
                    mProductLineList.addAll(it)
                }
                mAdapter?.notifyDataSetChanged()
            }
            onFailed { code, msg ->
                showToast(msg)
            }
        }
    }

}
