/*
 * Dropdown that lists the given strings in a UserManagerSelectAdapter and reports the tapped
 * position through selectBack before closing. selectedItem holds the last tapped string and is
 * passed to the adapter's setSelectPositionItem when the list is built and after each tap.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.UserManagerSelectAdapter

class UserManagerSelectPop(
    context: Context,
    private val mList: Array<String>,
    private val selectBack: (pos: Int) -> Unit
) : PartShadowPopupView(context) {

    private var mAdapter: UserManagerSelectAdapter? = null

    private var rvLSelect: RecyclerView? = null

    /**
     * Starts as an empty string, not null, so the let below runs and an empty selection reaches
     * the adapter on the first build.
     */
    private var selectedItem: String? = ""

    override fun getImplLayoutId(): Int {
        return R.layout.pop_number_manager_select
    }

    override fun onCreate() {
        super.onCreate()

        rvLSelect = findViewById(R.id.rvLSelect)
        mAdapter = UserManagerSelectAdapter()
        mAdapter?.submitList(mList.toList())
        selectedItem?.let {
            mAdapter?.setSelectPositionItem(it)
        }
        rvLSelect?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            selectedItem = adapter.getItem(position)
            // The callback gets the index into mList, not the string.
            selectBack.invoke(position)
            selectedItem?.let {
                mAdapter?.setSelectPositionItem(it)
            }
            // A full refresh, so the previously marked row and the new one both redraw.
            mAdapter?.notifyDataSetChanged()

            dismiss()
        }
    }
}
