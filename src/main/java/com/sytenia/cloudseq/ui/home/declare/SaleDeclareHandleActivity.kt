/*
 * Shows the sale declaration details held in SaleDeclareDataHelper.yxHandleDetailList as a
 * searchable list where items can be ticked one by one or all at once, then submits the ticked
 * items as receipt details for the current declaration head. mList is the master list: search only
 * changes what the adapter displays, while select-all, the footer totals and submission always
 * read mList. Adapter callbacks for removal and selection changes write back into mList, the
 * select-all flag and the footer. After a successful submit the sent items leave both lists and
 * RESULT_OK is set, but the screen stays open.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SaleDeclareHandleAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivitySaleDeclareHandleBinding
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.request.YxReportReceiptDetailsAddRequest
import com.sytenia.cloudseq.net.request.YxRvoDetailVO
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class SaleDeclareHandleActivity : MyBaseActivity<ActivitySaleDeclareHandleBinding>() {


    override fun getViewBinding(): ActivitySaleDeclareHandleBinding =
        ActivitySaleDeclareHandleBinding.inflate(layoutInflater)

    /**
     * Master copy of the details; the adapter may be showing only the filtered subset produced by
     * localSearch.
     */
    val mList = ArrayList<SaleDeclareDetail>()

    var mAdapter: SaleDeclareHandleAdapter? = null

    val viewModel: SaleDeclareModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    /**
     * True only when every item in mList is selected; kept in step by the adapter's selection
     * callback and the select-all toggle.
     */
    private var isAllSelect: Boolean = false

    private fun initView() {
        binding.mySearchView.setHintText("请输入要搜索的内容")
        binding.includeTop.mTitle.text = "手工选择"
        // The first callback drops an item from both the adapter and mList; the second receives
        // whether an item became selected.
        mAdapter = SaleDeclareHandleAdapter(this, {
            mAdapter?.remove(it)
            mList.remove(it)
            updateBottomData()
        }, {
            if (it) {
                // After a selection, all-select holds only if no item in mList is still
                // unselected, so 3 of 3 selected gives true and 2 of 3 gives false.
                val tempList = mList.filter {
                    !it.selected
                }
                isAllSelect = if (tempList.isEmpty()) {
                    binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_true)
                    true
                } else {
                    binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                    false
                }
            } else {
                // Any deselection always clears all-select.
                binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                isAllSelect = false
            }
            updateBottomData()

        }).apply {
            setEmptyViewEnable(true)
        }
        mAdapter?.emptyView =
            View.inflate(this, R.layout.empty_no_result, null)
        mList.addAll(SaleDeclareDataHelper.yxHandleDetailList)
        mAdapter?.submitList(mList)
        binding.rvHadSelected.adapter = mAdapter
        updateBottomData()
    }

    private fun localSearch() {
        val key = binding.mySearchView.getSearchKey()
        // Matches the key as a substring of any of five fields, and a null field never matches; an
        // empty key keeps every item with at least one non-null field among them.
        val tempSearchList = mList.filter {
            (it.fPdtnum?.contains(key) ?: false) ||
                    (it.fPdtname?.contains(key) ?: false) ||
                    (it.fPdtspec?.contains(key) ?: false) ||
                    (it.fUdi?.contains(key) ?: false) ||
                    (it.fWarehouseName?.contains(key) ?: false)
        }
        mAdapter?.submitList(tempSearchList)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.llSelectAll.setOnClickListener {
            // Flips every item in mList, including items hidden by the current search.
            mList.forEach {
                it.selected = !isAllSelect
            }
            isAllSelect = !isAllSelect
            binding.imSelectAll.setBackgroundResource(if (isAllSelect) R.mipmap.ic_radio_button_checked_true else R.mipmap.ic_radio_button_checked_false)
            // A full refresh is used because the selection of every row may have changed.
            mAdapter?.notifyDataSetChanged()
            updateBottomData()
        }
        binding.mySearchView.addTextChangedListener {
            localSearch()
        }
        //确认添加选中的明细
        binding.cvAdd.setOnClickListener {
            if (mList.none { it.selected }) {
                showToast("未选择要加入的明细")
                return@setOnClickListener
            }
            yxReportReceiptDetailsAdd()
        }
    }

    private fun yxReportReceiptDetailsAdd() {
        if (mList.none { it.selected }) {
            showToast("未选择明细数据")
            return
        }
        val data = YxReportReceiptDetailsAddRequest()
        data.fBillNum = SaleDeclareDataHelper.saleDeclareHead?.fBillnum
        mList.forEach {
            if (it.selected) {
                val item = YxRvoDetailVO()
                // The declared quantity is the item's whole fQty, or 0 when it is null.
                item.fDeclarationsNum = it.fQty ?: 0
                item.fId = it.fId
                data.yxRvoDetailVO.add(item)
            }
        }
        requestWithLoadingAndCollect<String>({
            viewModel.orderYxReportReceiptDetailsAdd(data)
        }) {
            setOnSuccess {
                // Filtering first gives a separate list, so removing from mList does not change
                // the list being iterated.
                mList.filter {
                    it.selected
                }.forEach {
                    mAdapter?.remove(it)
                    mList.remove(it)
                }
                updateBottomData()
                showToast("添加成功")
                setResult(Activity.RESULT_OK)
            }
            setOnFailed { errorcode, msg ->
                showToast(msg)
            }
        }

    }

    /**
     * Sums fQty, counting null as 0; for example, items with 2 (selected), 5 and null (selected)
     * give 2 selected and 7 in total.
     */
    private fun updateBottomData() {
        var selectAllCount = 0
        var allCount = 0
        mList.forEach {
            if (it.selected) {
                selectAllCount += it.fQty ?: 0
            }
            allCount += it.fQty ?: 0
        }
        binding.tvDesc.text = "已选${selectAllCount}件产品，合计:${allCount}件产品"
    }
}
