/*
 * A bottom popup that lists the given strings through SelectImageAdapter and reports the user's
 * choice to callBack. An item tap passes the item's index and the cancel button passes -1, and
 * both paths then dismiss the popup. Its height is capped at part of the screen.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectImageAdapter

/**
 * 选择图片弹窗
 */
class SelectImagePop(
    context: Context,
    private val listData: Array<String>,
    private val callBack: (position: Int)->Unit
) : BottomPopupView(context) {
    private var recyclerView: RecyclerView? = null
    private var mAdapter: SelectImageAdapter? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_image_view
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        mAdapter = SelectImageAdapter()
        mAdapter?.submitList(listData.toList())
        recyclerView?.adapter = mAdapter

        // -1 is the cancel signal, so callers can tell it apart from a real index, which is 0 or
        // more.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callBack(-1)
            dismiss()
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            callBack(position)
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 40% of the screen height; for example, a 2000-pixel screen gives 800.
        return (XPopupUtils.getScreenHeight(context) * .4f).toInt()
    }

    /**
     * Back presses are reported as handled here, so only the cancel button or an item reaches
     * callBack.
     */
    override fun onBackPressed(): Boolean = true
}
