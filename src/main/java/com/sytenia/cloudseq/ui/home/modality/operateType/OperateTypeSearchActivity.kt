/*
 * Lets the user search surgery operation types and hands the chosen one back to the calling
 * screen. onCreate sets up the title, search hint and an adapter backed by mSubOpsTypeList, then
 * attaches listeners. Each search sends the trimmed key with the product line and warehouse
 * numbers held in ModalityTempData. On success the shared list is refilled in place and the
 * adapter redrawn. Tapping a row returns that item under the "SubOpsType" extra with RESULT_OK and
 * closes the screen.
 */
package com.sytenia.cloudseq.ui.home.modality.operateType

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ItemOperateTypeSearchAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityOperateTypeSearchBinding
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

/**
 * 搜索手术类型
 */
class OperateTypeSearchActivity : MyBaseActivity<ActivityOperateTypeSearchBinding>() {
    private val viewModel: ModalityModel by viewModels()
    /**
     * The adapter is given this same list instance, and results are written into it in place, so
     * reassigning it would disconnect the adapter.
     */
    val mSubOpsTypeList = ArrayList<SubOpsType>()
    var mAdapter: ItemOperateTypeSearchAdapter? = null


    override fun getViewBinding(): ActivityOperateTypeSearchBinding =
        ActivityOperateTypeSearchBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // Must follow initView, because the item click listener is attached through mAdapter,
        // which is null until initView creates it.
        addListener()
    }


    private fun initView() {
        binding.includeTop.mTitle.text = "手术类型搜索"

        binding.mySearchView.setHintText(this.getString(R.string.pealse_input_operate_type))

        mAdapter = ItemOperateTypeSearchAdapter().apply {
            setEmptyViewEnable(true)
            setEmptyViewLayout(this@OperateTypeSearchActivity, R.layout.empty_no_result)
            // The list starts empty, so the empty layout applies until a search fills it.
            submitList(mSubOpsTypeList)
        }
        binding.layoutRefresh.rv.adapter = mAdapter
    }

    fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.mySearchView.setSearchBack {
            searchOprationType()
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent().apply {
                putExtra("SubOpsType", item)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    private fun searchOprationType() {
        requestWithLoadingAndCollect(this, {

            viewModel.orderSurgeOrderSearchOprationType(
                ModalityTempData.selectProductLine?.distributorSubNum,
                ModalityTempData.selectProductLine?.productLineNum,
                ModalityTempData.selectWareHouse?.wareHouseNum,
                binding.mySearchView.searchKey.trim()
            )
        }) { requestBuilder ->

            requestBuilder.setOnSuccess { net ->

                mAdapter?.setKeyWord(binding.mySearchView.searchKey.trim())

                // Clearing first means a response with null data leaves the list empty instead of
                // keeping stale rows.
                mSubOpsTypeList.clear()

                net.data?.let { mSubOpsTypeList.addAll(it) }

                mAdapter?.notifyDataSetChanged()
            }

            // On failure the list is left unchanged; only the message is shown.
            requestBuilder.setOnFailed { code, msg ->

                showToast(msg)
            }
        }


    }
}
