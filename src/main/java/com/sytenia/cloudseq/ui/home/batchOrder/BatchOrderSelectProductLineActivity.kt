/*
 * Shows the batch-order product lines in a grid and lets the user pick one. onCreate creates the
 * adapter in initView before addListener attaches the click handler, then loads the lines. When a
 * line is tapped and it is not marked as stopped, a server check runs. Only if that check succeeds
 * is the line saved to BatchOrderTempData and the goods-type screen opened. The adapter is handed
 * mProductLineList itself, so loading refills that same list and then notifies the adapter.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.BatchSelectProductLineAdapter
import com.sytenia.cloudseq.databinding.ActivityModalitySelectProductLineBinding
import com.sytenia.cloudseq.net.bean.BatchProductLine
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.goods.BatchGoodsTypeListActivity
import com.sytenia.cloudseq.viewmodel.BatchOrderModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.GridItemDecoration

class BatchOrderSelectProductLineActivity :
    MyBaseActivity<ActivityModalitySelectProductLineBinding>() {

    private val viewModel by viewModels<BatchOrderModel>()
    /**
     * Nullable only until initView assigns it, and listener setup depends on it.
     */
    var mAdapter: BatchSelectProductLineAdapter? = null
    /**
     * Backing list shared with the adapter; click positions index into it directly.
     */
    val mProductLineList = ArrayList<BatchProductLine>()

    override fun getViewBinding(): ActivityModalitySelectProductLineBinding {
        return ActivityModalitySelectProductLineBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before addListener, since addListener reaches mAdapter through a safe
        // call and would silently register no click listener if the adapter were still null.
        initView()
        addListener()
        requestProductLines()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.select_product_line)
        mAdapter = BatchSelectProductLineAdapter()

        GridItemDecoration.Builder(this)
            .setHorizontalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setVerticalSpan(DisplayUtil.dip2px(this, 10f).toFloat())
            .setColorResource(R.color.transparent).setShowLastLine(false)
            .build()
            .run {
                // The count check stops a second spacing decoration from being stacked if this
                // setup runs again on the same RecyclerView.
                if (binding.rvProductLine.itemDecorationCount < 1) {
                    binding.rvProductLine.addItemDecoration(this)
                }
            }
        mAdapter?.submitList(mProductLineList)
        binding.rvProductLine.adapter = mAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mProductLineList[position]
            // Only the exact string "Y" blocks the selection; any other value, including null,
            // goes on to the server check.
            if ("Y" == item.stopSupply) {
                showToast(item.stopSupplyReason)
                return@setOnItemClickListener
            }
            requestWithLoadingAndCollect({
                viewModel.orderSurgeOrderCheckSaleAck(
                    mProductLineList[position].drky
                )
            }, { resultBuilder ->
                resultBuilder.setOnSuccess {
                    // The line is stored only after the check succeeds, so the next screen reads
                    // an accepted selection from the shared object.
                    BatchOrderTempData.selectProductLine = item
                    startActivity(BatchGoodsTypeListActivity::class.java)
                }
                resultBuilder.setOnFailed { _, msg ->
                    showToast(msg)
                }
            })
        }
    }

    private fun requestProductLines() {
        requestWithLoadingAndCollect({ viewModel.orderBatchOrderGetBatchProductLines() },
            { resultBuilder ->
                resultBuilder.setOnSuccess {
                    // The list is cleared on every successful response, even when the response
                    // holds no data.
                    mProductLineList.clear()
                    it.data?.let {
                        // The rows are added to the list the adapter already holds, so a notify
                        // call is enough and no new list has to be submitted.
                        mProductLineList.addAll(it)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                resultBuilder.setOnFailed { _, msg ->
                    showToast(msg)
                }
            })
    }
}
