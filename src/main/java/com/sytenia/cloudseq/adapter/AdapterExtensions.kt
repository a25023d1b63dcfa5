/*
 * Method-style setters that assign the adapter's empty-view flag and empty view; a null view is
 * passed straight through to emptyView.
 */
package com.sytenia.cloudseq.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

// BaseQuickAdapter 的空布局开关和空布局是属性，这里给出 set 方法形式

fun BaseQuickAdapter<*, *>.setEmptyViewEnable(enable: Boolean) {
    isEmptyViewEnable = enable
}

fun BaseQuickAdapter<*, *>.setEmptyView(view: View?) {
    emptyView = view
}
