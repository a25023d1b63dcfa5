/*
 * Shows SubOpsType items in a RecyclerView with a no-result view when empty; the items are
 * supplied from outside through setProductList. The adapter is handed mSubOpsTypeList itself, so
 * setProductList only replaces that list's contents and notifies.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityAddOrderSubOpsTypeAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.FragmentProductListBinding
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.base.MyBaseFragment

class SubOpsTypeListFragment : MyBaseFragment<FragmentProductListBinding>() {
    private var mSubOpsTypeAdapter: ModalityAddOrderSubOpsTypeAdapter? = null
    private val mSubOpsTypeList = ArrayList<SubOpsType>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductListBinding {
        return FragmentProductListBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mSubOpsTypeAdapter = ModalityAddOrderSubOpsTypeAdapter().apply {
            submitList(mSubOpsTypeList)
            setEmptyViewEnable(true)
        }
        // Inflated with no parent so the adapter can attach it as its empty view.
        val emptyView = View.inflate(activity, R.layout.empty_no_result, null)
        mSubOpsTypeAdapter?.setEmptyView(emptyView)
        binding.rv.adapter = mSubOpsTypeAdapter

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProductList(productList: List<SubOpsType>) {
        mSubOpsTypeList.clear()
        mSubOpsTypeList.addAll(productList)
        mSubOpsTypeAdapter?.notifyDataSetChanged()

    }



}
