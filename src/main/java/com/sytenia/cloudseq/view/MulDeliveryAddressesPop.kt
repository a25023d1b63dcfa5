/*
 * Bottom sheet for choosing several delivery addresses from mAllList. initView rebuilds every
 * item's select flag from oldSelectData and hands the same objects to the adapter, so flags
 * changed there or by select-all live on the caller's items. Confirm passes the selected items, in
 * mAllList order, to callBack and then dismisses; cancel only dismisses.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliveryAddressMulSelectAdapter
import com.sytenia.cloudseq.net.bean.DeliveryAddress

class MulDeliveryAddressesPop(
    context: Context, private val mAllList: List<DeliveryAddress>,
    private val oldSelectData: List<DeliveryAddress>,
    private val callBack: ((List<DeliveryAddress>) -> Unit),
) : BottomPopupView(context) {

    private var rvCompany: RecyclerView? = null
    private var mCompanyAdapter: DeliveryAddressMulSelectAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mul_delivery_address
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        rvCompany = findViewById(R.id.rvCompany)

        // Clearing first is needed because the flag lives on the shared DeliveryAddress objects
        // and may still be set from an earlier use of the list.
        mAllList.forEach {
            it.select = false
        }

        // Matches by fId, not by object identity: with ids 1, 2, 3 and an old selection holding id
        // 2, only item 2 ends up selected. Duplicates in oldSelectData just set the same flag
        // again.
        mAllList.forEach {
            oldSelectData.forEach { s ->
                if (s.fId == it.fId) {
                    it.select = true
                }
            }
        }

        mCompanyAdapter = DeliveryAddressMulSelectAdapter().apply {
            submitList(mAllList)
        }
        rvCompany?.adapter = mCompanyAdapter

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val list = mAllList.filter {
                it.select
            }
            callBack.invoke(list)
            dismiss()
        }

        findViewById<TextView>(R.id.tvSelectAll).setOnClickListener {
            mAllList.forEach {
                it.select = true
            }
            // Items changed in place while the list stayed the same, so the adapter must be told
            // to redraw all rows.
            mCompanyAdapter?.notifyDataSetChanged()
        }
        mCompanyAdapter?.setOnItemClickListener { _, _, _ ->

        }
    }

    /**
     * Caps the sheet at 80% of screen height, e.g. a 2000 px screen gives 1600.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .8F).toInt()
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
