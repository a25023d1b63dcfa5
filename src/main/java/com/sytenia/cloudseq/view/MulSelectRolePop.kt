/*
 * Bottom sheet for choosing several roles from mAllList. initView resets each role's select flag,
 * marks those whose fId appears in oldSelectData, and gives these same objects to
 * RoleMulSelectAdapter, so the flags live on the caller's Role items. Close only dismisses;
 * confirm collects the flagged roles, hands them to callBack and dismisses.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.RoleMulSelectAdapter
import com.sytenia.cloudseq.net.bean.Role

class MulSelectRolePop(
    context: Context, private val mAllList: List<Role>,
    private val oldSelectData: List<Role>,
    private val callBack: ((List<Role>) -> Unit),
) : BottomPopupView(context) {

    private var rvRole: RecyclerView? = null
    private var mRoleAdapter: RoleMulSelectAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mul_role
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        rvRole = findViewById(R.id.rvRole)

        // The reset is needed because select persists on shared Role objects between uses.
        mAllList.forEach {
            it.select = false
        }

        // Matching is by fId, so equal ids on different objects still count as selected; e.g. ids
        // 4 and 7 with an old selection of 7 marks only 7.
        mAllList.forEach {
            oldSelectData.forEach { s ->
                if (s.fId == it.fId) {
                    it.select = true
                }
            }
        }

        mRoleAdapter = RoleMulSelectAdapter().apply {
            submitList(mAllList)
        }
        rvRole?.adapter = mRoleAdapter

        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The callback always gets a list, which may be empty, in mAllList order.
            val list = mAllList.filter {
                it.select
            }
            callBack.invoke(list)
            dismiss()
        }
        mRoleAdapter?.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 40% of screen height, e.g. 2000 px gives 800.
        return (XPopupUtils.getScreenHeight(context) * .4F).toInt()
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
