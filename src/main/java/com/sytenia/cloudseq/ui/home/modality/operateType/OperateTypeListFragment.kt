/*
 * Shows a two-pane picker for one OperateType passed in the fragment arguments. The left list
 * holds its SubPdtLine entries, and the right list shows the SubOpsType entries of the selected
 * left entry. Left clicks and selectLeftList both refill mRightList in place from the chosen left
 * entry, then refresh the adapters. Right-item callbacks either store the item through
 * ModalityShoppingCarManager on an IO coroutine, or fetch its details and open
 * OperateTypeDetailActivity. A RESULT_OK return from that screen, and each cart-count bus event,
 * redraws the right list.
 */
package com.sytenia.cloudseq.ui.home.modality.operateType

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.adapter.OperateTypeLeftAdapter
import com.sytenia.cloudseq.adapter.OperateTypeRightAdapter
import com.sytenia.cloudseq.databinding.FragmentOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.OperateType
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.SubPdtLine
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperateTypeListFragment : MyBaseFragment<FragmentOperateTypeListBinding>() {

    private val viewModel by activityViewModels<ModalityModel>()

    /**
     * Index of the left entry whose children fill the right list. It stays -1 until a click or
     * search sets it, so the first click on any row refreshes both lists, even on row 0, which is
     * already shown.
     */
    private var leftLastClickPosition = -1
    private var mOperateType: OperateType? = null
    private var mLeftAdapter: OperateTypeLeftAdapter? = null
    private var mRightAdapter: OperateTypeRightAdapter? = null
    /**
     * Filled by initView, then cleared and refilled in place on each selection change, so these
     * same list objects last for the fragment's life.
     */
    private val mLeftList: ArrayList<SubPdtLine> = ArrayList()
    private val mRightList: ArrayList<SubOpsType> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOperateTypeListBinding {
        return FragmentOperateTypeListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        // The key must match the one the caller uses for the arguments; without it both lists stay
        // empty.
        mOperateType = arguments?.getSerializable("OperationType") as OperateType?

        mLeftList.clear()
        leftLastClickPosition = -1
        mOperateType?.subPdtLineList?.let { mLeftList.addAll(it) }

        // Shows the first left entry's children by default; an empty left list leaves the right
        // list untouched.
        if (mLeftList.isNotEmpty()) {
            mRightList.clear()
            mLeftList[0].subOpsTypeList?.let { mRightList.addAll(it) }
        }

        mLeftAdapter = OperateTypeLeftAdapter()
        // Null when the fragment has no activity, in which case the right list gets no adapter and
        // no cart callback.
        mRightAdapter =
            activity?.let {
                OperateTypeRightAdapter(it) { subOpsType, position ->
                    addToShoppingCart(subOpsType, position)
                }
            }

        mLeftAdapter?.submitList(mLeftList)
        mRightAdapter?.submitList(mRightList)

        getBinding().apply {
            rvLeft.adapter = mLeftAdapter
            rvRight.adapter = mRightAdapter
        }
    }

    /**
     * Looks up and inserts on IO, then switches to Main for the toast and the redraw of the row at
     * position. A new item is stored with itemCount 1. An item already in the cart takes the
     * tapped item's itemCount, or 0 if that is null, and is stored again.
     */
    private fun addToShoppingCart(subOpsType: SubOpsType, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val temp: SubOpsType? = ModalityShoppingCarManager.getSubOpsTypeById(subOpsType.opsTypeId)
            if (temp == null) {
                subOpsType.itemCount = 1
                ModalityShoppingCarManager.insertSubOpsType(subOpsType)
            } else {
                temp.itemCount = subOpsType.itemCount ?: 0
                ModalityShoppingCarManager.insertSubOpsType(temp)
            }
            withContext(Dispatchers.Main) {
                showToast("添加购物车成功")
                mRightAdapter?.notifyItemChanged(position)
            }
        }
    }


    private fun addListener() {
        // 左侧列表点击
        mLeftAdapter?.setOnItemClickListener { _, _, position ->
            if (leftLastClickPosition != position) {
                // 刷新左边选中为节点
                mLeftAdapter?.setCheckedPosition(position)
                mLeftAdapter?.notifyDataSetChanged()
                // 刷新右边列表数据
                mRightList.clear()
                mLeftList[position].subOpsTypeList?.let { mRightList.addAll(it) }
                mRightAdapter?.notifyDataSetChanged()
            }
            leftLastClickPosition = position
        }
        // 右侧列表点击
        mRightAdapter?.setOnItemClickListener { adapter, _, position ->
            requestWithLoadingAndCollect(this,
                {
                    // The tapped item's opsTypeId is read again at click time to request its
                    // details.
                    viewModel.orderSurgeOrderGetOprationTypeDetails(adapter.getItem(position)?.opsTypeId)
                }, {
                    // The detail screen opens only when the response data is non-empty; otherwise
                    // a toast is shown and nothing opens.
                    it.setOnSuccess { response ->
                        if (response.data.isNullOrEmpty()) {
                            showToast("没有对应明细数据")
                        } else {
                            val subOpsType = adapter.getItem(position)
                            val intent = Intent(activity, OperateTypeDetailActivity::class.java)
                            intent.putExtra("subOpsType", subOpsType)
                            opsTypeDetailLauncher.launch(intent)
                        }
                    }
                    it.setOnFailed { _, msg ->
                        showToast(msg)
                    }
                })
        }
        // 更新购物车数量
        activity?.let {
            // Registered with observeForever against the activity, so each event on this key
            // redraws the right list to show changed cart counts.
            EventLiveBusUtils.observeForever(it, "UPDATE_MODALITY_SHOPPING_CART_COUNT", String::class.java,
                object : EventLiveBusUtils.MyObserver<String>() {
                    override fun onChanged(t: String?) {
                        mRightAdapter?.notifyDataSetChanged()
                    }
                })
        }
    }

    // 列表跳转到搜索的项
    fun selectLeftList(changeTextColor: Boolean, indexTwo: Int, subOpsType: SubOpsType) {

        // Moves the panes to a search result, with indexTwo as the left row to select; a negative
        // index returns without changing anything.
        if (indexTwo < 0) return

        // 刷新左边选中为节点
        mLeftAdapter?.setCheckedPosition(indexTwo)
        mLeftAdapter?.notifyDataSetChanged()
        leftLastClickPosition = indexTwo
        getBinding().rvLeft.scrollToPosition(indexTwo)
        // 刷新右边列表数据
        mRightList.clear()
        mLeftList[indexTwo].subOpsTypeList?.let { mRightList.addAll(it) }
        mRightAdapter?.notifyDataSetChanged()

        // 高亮并滚动
        var indexRight = -1
        // Scans every right item for a matching opsTypeId, and the last match wins. With matches
        // at 1 and 4, indexRight ends as 4 and ModalityTempData.searchedOpsType holds subOpsType.
        // With no match, indexRight stays -1 and the scroll is skipped.
        if (changeTextColor) {
            for (index in 0 until mRightList.size) {
                if (subOpsType.opsTypeId == mRightList[index].opsTypeId) {
                    indexRight = index
                    ModalityTempData.searchedOpsType = subOpsType
                }
            }
        }
        // Redraws again after searchedOpsType may have been stored.
        mRightAdapter?.notifyDataSetChanged()
        if (indexRight > -1) {
            getBinding().rvRight.scrollToPosition(indexRight)
        }
    }

    /**
     * As a property initializer, this registers during fragment construction, before the fragment
     * is created, as the Activity Result API requires.
     */
    private val opsTypeDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mRightAdapter?.notifyDataSetChanged()
            }
        }

}

/**
 * Gives the fragment's methods short access to the base class's binding.
 */
private fun OperateTypeListFragment.getBinding() = binding
