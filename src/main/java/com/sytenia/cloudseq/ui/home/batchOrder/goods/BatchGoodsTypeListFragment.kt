/*
 * Shows one top-level category as a two-pane picker. The left list holds its subcategories. The
 * right list holds the children of the selected left item, always led by a synthetic "全部系列" entry.
 * Selecting another left item rebuilds the right list in place. Tapping a right item opens
 * BatchSingleGoodsListActivity with that category and a '>'-joined path header. The adapters are
 * created in initView and the listeners attached in addListener, so that order is required.
 */
package com.sytenia.cloudseq.ui.home.batchOrder.goods

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytenia.cloudseq.adapter.GoodsTypeLeftAdapter
import com.sytenia.cloudseq.adapter.ModalityGoodsTypeRightAdapter
import com.sytenia.cloudseq.databinding.FragmentOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.PdtCategoryTree
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData

class BatchGoodsTypeListFragment : MyBaseFragment<FragmentOperateTypeListBinding>() {

    private var mLeftAdapter: GoodsTypeLeftAdapter? = null
    private var mRightAdapter: ModalityGoodsTypeRightAdapter? = null

    /**
     * Index into mLeftList of the selected left item, which also supplies the parent segment of
     * the header built on right-item taps.
     */
    private var leftLastClickPosition = 0
    private var pdtCategoryTree: PdtCategoryTree? = null
    private var mPdtCategoryTreeName: String = ""

    private val mLeftList = ArrayList<PdtCategoryTree>()
    /**
     * Backing list for the right adapter: index 0 is the synthetic entry, followed by the selected
     * left item's children.
     */
    private val mRightList = ArrayList<PdtCategoryTree>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOperateTypeListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because addListener uses safe calls on the adapters and would
        // attach no listener while they are still null.
        initView()
        addListener()
    }

    private fun initView() {
        pdtCategoryTree = arguments?.getSerializable("pdtCategoryTree") as PdtCategoryTree
        mPdtCategoryTreeName = arguments?.getString("PdtCategoryTreeName", "").toString()
        mLeftList.clear()
        leftLastClickPosition = 0
        pdtCategoryTree?.childList?.let {
            mLeftList.addAll(it)
        }

        // When the category has no subcategories, the right list is not filled, so both panes
        // start empty.
        if (mLeftList.isNotEmpty()) {
            mRightList.clear()
            mLeftList[0].childList?.let {
                mRightList.addAll(it)
            }
            // The synthetic entry copies the selected left item's parentId and id, so opening it
            // passes that subcategory's identity rather than a leaf's.
            mRightList.add(
                0,
                getAllGoodItem(
                    parentId = mLeftList[0].parentId,
                    id = mLeftList[0].id,
                )
            )
        }

        mLeftAdapter = GoodsTypeLeftAdapter()
        mRightAdapter = ModalityGoodsTypeRightAdapter { parentPdtCategoryTree, pdtCategoryTree ->
            val intent = Intent(activity, BatchSingleGoodsListActivity::class.java)

            // Joins product line, top category, parent and item names with '>', for example
            // LineA>CatB>SubC>全部系列. An unset product line gives an empty first segment, and a null
            // parent name is written as the text null.
            val headerStr = buildString {
                append("${BatchOrderTempData.selectProductLine?.pdtlineName ?: ""}>")
                append("${mPdtCategoryTreeName}>")
                append("${parentPdtCategoryTree?.name}>")
                append("${pdtCategoryTree.name}")
            }

            intent.putExtra("pdtCategoryTree", pdtCategoryTree)
            intent.putExtra("headerStr", headerStr)
            startActivity(intent)
        }

        mLeftAdapter?.submitList(mLeftList)
        mRightAdapter?.submitList(mRightList)

        binding.apply {
            rvLeft.adapter = mLeftAdapter
            rvRight.adapter = mRightAdapter
        }
    }

    private fun addListener() {
        mLeftAdapter?.setOnItemClickListener { _, _, position ->
            if (leftLastClickPosition != position) {
                mLeftAdapter?.setCheckedPosition(position)
                mLeftAdapter?.notifyDataSetChanged()

                mRightList.clear()
                mLeftList[position].childList?.let {
                    mRightList.addAll(it)
                }
                mRightList.add(
                    0,
                    getAllGoodItem(
                        parentId = mLeftList[position].parentId,
                        id = mLeftList[position].id,
                    )
                )
                // The same list instance is mutated and the whole adapter is redrawn, instead of
                // submitting a new list.
                mRightAdapter?.notifyDataSetChanged()
            }
            leftLastClickPosition = position
        }


        mRightAdapter?.setOnItemClickListener { _adapter, _, position ->
            val item = _adapter.getItem(position) as PdtCategoryTree?
            val intent = Intent(activity, BatchSingleGoodsListActivity::class.java)

            val headerStr = buildString {
                append("${BatchOrderTempData.selectProductLine?.pdtlineName ?: ""}>")
                append("${mPdtCategoryTreeName}>")
                // Uses the last selected left item as the parent segment, which stays at index 0
                // until the user taps another item.
                append("${mLeftList[leftLastClickPosition].name}>")
                append("${item?.name}")
            }

            intent.putExtra("pdtCategoryTree", item)
            intent.putExtra("headerStr", headerStr)
            startActivity(intent)
        }
    }

    /**
     * 每个列表第一个位置的新增一个 全部系列 布局
     */
    private fun getAllGoodItem(parentId: String?, id: String?): PdtCategoryTree {
        return PdtCategoryTree().apply {
            name = "全部系列"
            // Null ids become empty strings, so the synthetic entry never carries null
            // identifiers.
            this.parentId = parentId ?: ""
            this.id = id ?: ""
        }
    }
}
