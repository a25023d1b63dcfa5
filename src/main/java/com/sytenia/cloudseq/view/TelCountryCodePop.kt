/*
 * Bottom sheet listing phone country codes. onCreate finds the title, cancel button and list,
 * fills a TelCountryCodeAdapter with the supplied list, then wires the listeners. Picking a row
 * hands its TelCountryType to clickBack and then closes the sheet; cancel just closes it. The
 * sheet's height is capped at half the screen.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.TelCountryCodeAdapter
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.comm.utils.MultiLanguageUtils
import com.sytenia.comm.utils.UiUtils

class TelCountryCodePop(
    context: Context,
    val list: ArrayList<TelCountryType>,
    private val clickBack: (TelCountryType) -> Unit) :
    BottomPopupView(context) {

    private var mAdapter: TelCountryCodeAdapter? = null

    private var tvTitle: TextView? = null
    private var tvCancel: TextView? = null
    private var recyclerView: VerticalRecyclerView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_pop_view
    }

    override fun onCreate() {
        super.onCreate()

        initView()
        // Must follow initView, because the listeners are set on the views and adapter that
        // initView creates.
        addListener()
    }

    private fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        tvCancel = findViewById(R.id.tv_cancel)
        recyclerView = findViewById(R.id.recyclerView)

        tvTitle?.text = UiUtils.getString(R.string.place_of_choice)
        mAdapter = TelCountryCodeAdapter(MultiLanguageUtils.getAppCurrentLanguageTag(R.string.current_language))
        mAdapter?.submitList(list)
        recyclerView?.adapter = mAdapter
    }

    private fun addListener() {
        tvCancel?.setOnClickListener { dismiss() }
        // If getItem returns null for the position, nothing is reported and the sheet stays open.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                // The callback runs before dismiss, so the caller gets the choice while the sheet
                // is still showing.
                clickBack(it)
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Example: on a screen 2000 pixels high the sheet is at most 1000 pixels; toInt drops any
        // fraction.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }


}
