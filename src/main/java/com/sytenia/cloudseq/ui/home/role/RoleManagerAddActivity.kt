/*
 * Shows a fixed four-entry tree in the rvTreeRole RecyclerView through SimpleTreeRecyclerAdapter.
 * onCreate calls initView, which builds the adapter from getData and attaches it to the list.
 */
package com.sytenia.cloudseq.ui.home.role

import android.os.Bundle
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SimpleTreeRecyclerAdapter
import com.sytenia.cloudseq.databinding.ActivityRoleManagerAddBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.view.tree.Node

class RoleManagerAddActivity : MyBaseActivity<ActivityRoleManagerAddBinding>() {

    private lateinit var treeAdapter: SimpleTreeRecyclerAdapter

    override fun getViewBinding(): ActivityRoleManagerAddBinding {
        return ActivityRoleManagerAddBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        // treeAdapter is lateinit, so it must be assigned here before anything reads it; the
        // adapter also receives the RecyclerView itself and this activity.
        treeAdapter = SimpleTreeRecyclerAdapter(binding.rvTreeRole, this, getData(), 1, R.mipmap.tree_ex, R.mipmap.tree_ec, false)
        binding.rvTreeRole.adapter = treeAdapter
    }

    /**
     * Builds the list anew on each call. Two nodes carry "-1" as second argument, and nodes "3"
     * and "4" carry "2", which matches the first argument of node "2".
     */
    private fun getData(): List<Node<Any>> {
        val mDatas = ArrayList<Node<Any>>()
        mDatas.add(Node<Any>("1", "-1", "首页"))
        mDatas.add(Node("2", "-1", "订购产品"))
        mDatas.add(Node("3", "2", "订购产品 01"))
        mDatas.add(Node("4", "2", "订购产品 02"))
        return mDatas
    }
}
