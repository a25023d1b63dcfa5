/*
 * Shows a list of ShoppingCartProduct rows in a RecyclerView, using
 * ModalityAddOrderProductOrInstrumentAdapter with an empty-result view. The owner pushes data in
 * through setProductList. That method refills the fragment's own list, which the adapter was given
 * when the view was created.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityAddOrderProductOrInstrumentAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.FragmentProductListBinding
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.ui.base.MyBaseFragment

class ProductListFragment : MyBaseFragment<FragmentProductListBinding>() {

    private var mProductOrInstrumentAdapter: ModalityAddOrderProductOrInstrumentAdapter? = null

    private val mProductList = arrayListOf<ShoppingCartProduct>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductListBinding {
        // The view is inflated from the fragment's layoutInflater with no parent container.
        return FragmentProductListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        mProductOrInstrumentAdapter = ModalityAddOrderProductOrInstrumentAdapter().apply {
            // The adapter receives mProductList itself, so later updates mutate that same list
            // instead of submitting a new one.
            submitList(mProductList)
        }

        mProductOrInstrumentAdapter?.setEmptyViewEnable(true)
        val emptyView: View = View.inflate(activity, R.layout.empty_no_result, null)
        mProductOrInstrumentAdapter?.setEmptyView(emptyView)

        binding.apply {
            rv.setAdapter(mProductOrInstrumentAdapter)
        }
    }

    fun setProductList(productList: List<ShoppingCartProduct>) {
        mProductList.clear()
        mProductList.addAll(productList)
        // If this is called before initView, the adapter is still null. The list is filled anyway
        // and is shown once the adapter is created.
        mProductOrInstrumentAdapter?.notifyDataSetChanged()
    }
}
