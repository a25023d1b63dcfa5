/*
 * A bottom sheet lists report classification components in a RecyclerView and closes from the
 * confirm button. Its height is capped at 80% of the screen. The list given to the constructor is
 * handed to a new adapter in onCreate. Later, setYxReportClassificationComponentList refills that
 * same list object and asks the adapter to redraw.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.YxReportClassificationComponentAdapter
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList

class YxReportClassificationComponentPop : BottomPopupView {

    private var rv: RecyclerView? = null
    /**
     * This is a val that is set once in the constructor. If it is null, later refills are silently
     * dropped.
     */
    private val mAllList: ArrayList<YxReportClassificationComponentList>?
    private var mAdapter: YxReportClassificationComponentAdapter? = null

    constructor(
        context: Context,
        mAllList: ArrayList<YxReportClassificationComponentList>?
    ) : super(context) {
        this.mAllList = mAllList
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yx_report_classification_componnent
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        rv = findViewById(R.id.rvCompany)
        // The adapter is created only here, in onCreate. Until then mAdapter is null, and a refill
        // changes mAllList without any notify.
        mAdapter = YxReportClassificationComponentAdapter()
        mAdapter?.submitList(mAllList)
        rv?.adapter = mAdapter
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }


    /**
     * On a 2000 px tall screen, for example, the sheet grows to at most 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8F).toInt()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Empties and refills mAllList in place rather than replacing the reference. It then calls
     * notifyDataSetChanged on the adapter, if the adapter exists yet.
     */
    fun setYxReportClassificationComponentList(yxReportClassificationComponentList: ArrayList<YxReportClassificationComponentList>) {
        mAllList?.clear()
        mAllList?.addAll(yxReportClassificationComponentList)
        mAdapter?.notifyDataSetChanged()
    }
}
