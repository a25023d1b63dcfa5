/*
 * Shows a two-pane category browser from a PdtCategoryTree passed in the fragment arguments. The
 * left list holds the tree's children, and the right list holds the children of the selected left
 * entry, with a generated catch-all entry placed first. Picking a left entry rebuilds the shared
 * right list in place. leftLastClickPosition tracks the selection and also feeds the breadcrumb
 * header. Tapping a right entry opens SingleGoodsListActivity with that entry and a ">"-joined
 * header, and a cart-count event redraws the right list.
 */
package com.sytenia.cloudseq.ui.home.modality.goods

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sytenia.cloudseq.adapter.GoodsTypeLeftAdapter
import com.sytenia.cloudseq.adapter.ModalityGoodsTypeRightAdapter
import com.sytenia.cloudseq.databinding.FragmentOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.utils.EventLiveBusUtils
import java.io.Serializable

/**
 * 商品分类列表
 */
class GoodsTypeListFragment : MyBaseFragment<FragmentOperateTypeListBinding>() {

    private val viewModel: ModalityModel by activityViewModels()

    private var mLeftAdapter: GoodsTypeLeftAdapter? = null
    private var mRightAdapter: ModalityGoodsTypeRightAdapter? = null
    private var mPdtCategoryTreeName = ""
    private var pdtCategoryTree: PdtCategoryTree? = null
    private val mLeftList = arrayListOf<PdtCategoryTree>()
    private val mRightList = arrayListOf<PdtCategoryTree>()

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentOperateTypeListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()

    }

    private fun initView() {
        pdtCategoryTree = arguments?.getSerializable("pdtCategoryTree") as PdtCategoryTree
        mPdtCategoryTreeName = arguments?.getString("PdtCategoryTreeName", "").toString()
        mLeftList.clear()
        // Reset to 0 because the right pane is filled from the first left entry below, so the
        // selection and the click guard start in step.
        leftLastClickPosition = 0
        pdtCategoryTree?.let {
            it.childList?.let { it1 -> mLeftList.addAll(it1) }
        }
        //右边列表数据
        if (mLeftList.isNotEmpty()) {
            mRightList.clear()
            mLeftList[0].childList?.let {
                mRightList.addAll(it)
            }
            // The catch-all entry takes the left entry's parentId and id, and sits at index 0.
            // This shifts every real child one position down in the right adapter.
            mRightList.add(0, getAllGoodItem(mLeftList[0].parentId,mLeftList[0].id));
        }
        mLeftAdapter = GoodsTypeLeftAdapter()
        mRightAdapter = ModalityGoodsTypeRightAdapter({ parentPdtCategoryTree, pdtCategoryTree ->
            val intent = Intent(activity, SingleGoodsListActivity::class.java)
            // The header joins product line, top category, parent and item with ">", for example
            // "Line>Top>Parent>Item". Any null part prints as the text "null".
            val headerStr = "${ModalityTempData.selectProductLine?.productLineName}>$mPdtCategoryTreeName>${parentPdtCategoryTree?.name}>${pdtCategoryTree.name}"
            intent.putExtra("pdtCategoryTree", pdtCategoryTree as Serializable)
            intent.putExtra("headerStr", headerStr)
            startActivity(intent)
        })

        mLeftAdapter?.submitList(mLeftList)
        mRightAdapter?.submitList(mRightList)
        binding.rvLeft.adapter = mLeftAdapter
        binding.rvRight.adapter = mRightAdapter
    }

    private var leftLastClickPosition = 0;

    private fun addListener() {
        //左边列表点击
        mLeftAdapter?.setOnItemClickListener { adapter, view, position ->
            if (leftLastClickPosition != position) {
                // Rebuilds only when a different entry is chosen; tapping the current entry just
                // reassigns the same position.
                mLeftAdapter?.setCheckedPosition(position)
                mLeftAdapter?.notifyDataSetChanged()

                // The right list is refilled in place rather than resubmitted, so the adapter is
                // told through notifyDataSetChanged below.
                mRightList.clear()
                mLeftList[position].childList?.let {
                    mRightList.addAll(it)
                }
                mRightList.add(0, getAllGoodItem(mLeftList[position].parentId,mLeftList[position].id));
                mRightAdapter?.notifyDataSetChanged();
            }
            // Stored after the rebuild; the right-click header reads the left entry's name at this
            // index.
            leftLastClickPosition = position
        }

        // 右边列表点击
        mRightAdapter?.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position)

            val intent = Intent(activity, SingleGoodsListActivity::class.java)
            // Uses the left entry at leftLastClickPosition as the parent segment, for example
            // "Line>Top>Left>Item".
            val headerStr = "${ModalityTempData.selectProductLine?.productLineName}>$mPdtCategoryTreeName>${mLeftList[leftLastClickPosition].name}>${item?.name}"
            intent.putExtra("pdtCategoryTree", item as Serializable?)
            intent.putExtra("headerStr", headerStr)
            startActivity(intent)
        }

        // 添加加入到购物车的监听
        EventLiveBusUtils.observeForever(this,
            "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                // The event's string payload is ignored; the rows are only redrawn.
                override fun onChanged(t: String) {
                    mRightAdapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Makes the catch-all entry with a fixed name. A null parentId or id becomes an empty string.
     */
    private fun getAllGoodItem(parentId:String?,id:String?):PdtCategoryTree {
        val allGood = PdtCategoryTree()
        allGood.name = "全部系列"
        allGood.parentId = parentId?:""
        allGood.id = id?:""
        return allGood
    }
}
