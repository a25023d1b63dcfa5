/*
 * Shows a shopping cart as a list of mixed rows (goods types, sub-operation types and operate
 * templates), each row holding its own nested child list. Product rows load their products on the
 * IO dispatcher, then build a ShoppingCartChildItemAdapter on the main thread. The operation-type
 * row builds its child adapter at once. Each child adapter gets the shared selection maps and
 * reports checks back here, which updates the row's header checkbox and forwards the result to
 * selectListener. Callers drive bulk selection through selectAll, read the selected entries
 * through the two getters, and compare counts through hasSelectAll.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemShoppingCartManagerBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.ShoppingCartGoodsType
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.operateType.OperateTypeDetailActivity
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * canSelect controls whether the header checkbox area is shown and is passed on to every child
 * adapter; selectListener receives each child adapter's selection callback unchanged.
 */
class ShoppingCartManagerAdapter(
    private val activity: AppCompatActivity,
    private val canSelect: Boolean = false,
    private val showPlusAndMinusButton: Boolean = true,
    private val selectListener: (select: Boolean) -> Unit,
) : BaseQuickAdapter<Any, ShoppingCartManagerAdapter.VH>() {

    /**
     * Only swaps the header icon; the caller is responsible for keeping item.select in step with
     * it.
     */
    private fun selectImageStatus(imSelect: ImageView, select: Boolean) {
        if (select) {
            imSelect.setImageResource(R.mipmap.ic_cb_button_checked_true)
        } else {
            imSelect.setImageResource(R.mipmap.ic_radio_button_checked_false)
        }
    }

    /**
     * Selected products keyed by fPdtnum and shared with every child product adapter, so two
     * products with the same fPdtnum take one entry, and the later put replaces the earlier one.
     */
    val preDeleteProductDetailList = hashMapOf<String, ShoppingCartProduct>()
    /**
     * Selected sub-operation types keyed by opsTypeId, shared with the operation-type child
     * adapter.
     */
    val preDeleteOpsTypeList = hashMapOf<String, SubOpsType>()
    /**
     * Every product loaded by any row so far, keyed by fPdtnum; it grows on each load and shrinks
     * on swipe delete, and hasSelectAll compares its size.
     */
    private val allProductDetailList = hashMapOf<String, ShoppingCartProduct>()

    /**
     * 全选或全不选
     */
    private var selectAll = false

    /**
     * The header icon is first set from the adapter-wide selectAll flag, not from the item's own
     * select value; a child callback or a selectAll pass may change it later.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Any?) {
        if (canSelect) {
            holder.binding.llSelect.visibility = View.VISIBLE
        } else {
            holder.binding.llSelect.visibility = View.GONE
        }
        val imSelect = holder.binding.imSelect
        if (selectAll) {
            imSelect.setImageResource(R.mipmap.ic_cb_button_checked_true)
        } else {
            imSelect.setImageResource(R.mipmap.ic_radio_button_checked_false)
        }

        // The tag records which item this holder is bound to now, so the async loads below can
        // detect that the holder was recycled before their result arrived.
        holder.itemView.tag = item
        when (item) {
            is ShoppingCartGoodsType -> {
                holder.binding.llItem.visibility = android.view.View.VISIBLE

                setGoodsTypeData(holder, item)
            }

            is SubOpsType -> {
                //普通操作项目
                holder.binding.llItem.visibility = android.view.View.GONE

                setOpsTypeData(holder, item)
            }

            is OperateTemplate -> {
                // 标准模板
                holder.binding.llItem.visibility = android.view.View.VISIBLE

                setOperateTemplateData(holder, item)

            }
        }
    }


    /**
     *  处理药品分类数据
     */
    private fun setGoodsTypeData(holder: VH, item: ShoppingCartGoodsType) {
        holder.binding.tvProductTypeName.text = item.name
        holder.binding.imArrow.visibility = android.view.View.GONE
        // Both the child adapter and its product list are local to this bind and captured by the
        // click listener, so a click before the load finishes only flips item.select and touches
        // no products.
        var mGoodsTypeProductAdapter: ShoppingCartChildItemAdapter? = null
        val goodsProductList = arrayListOf<ShoppingCartProduct>()
        holder.binding.llSelect.setOnClickListener {
            // 取反原始点击不改变
            item.select = !item.select!!
            if (item.select == true) {
                for (product in goodsProductList) {
                    product.select = true
                    preDeleteProductDetailList[product.fPdtnum] = product
                }
            } else {
                for (product in goodsProductList) {
                    product.select = false
                    preDeleteProductDetailList.remove(product.fPdtnum)
                }
            }
            mGoodsTypeProductAdapter?.notifyDataSetChanged()
        }


        // Fetches on IO and applies the result on Main, because the views and the maps are only
        // touched on the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val productDetailList = ModalityShoppingCarManager.getGoodsTypeShoppingCartList()

            withContext(Dispatchers.Main) {
                // Products are registered before the tag check, so hasSelectAll counts them even
                // if this holder has since been rebound to another item.
                productDetailList.forEach {
                    allProductDetailList[it.fPdtnum] = it
                }
                // Identity comparison: if the holder now shows a different item, the stale list is
                // dropped instead of being attached to the wrong row.
                if (holder.itemView.tag !== item) return@withContext
                goodsProductList.addAll(productDetailList)

                mGoodsTypeProductAdapter = ShoppingCartChildItemAdapter(
                    activity,
                    canSelect,
                    showPlusAndMinusButton = showPlusAndMinusButton,
                    preDeleteProductDetailList
                ) {
                    // For example, with three products of which two are selected, checking the
                    // third makes all true, so the header is checked and item.select becomes true;
                    // unchecking any one then makes the any test true and clears both.
                    selectListener(it)
                    if (it) {
                        // 选中
                        if (productDetailList.all { product -> product.select == true }) {
                            //全部选中
                            selectImageStatus(holder.binding.imSelect, true)
                            item.select = true
                        }
                    } else {
                        // 未选中
                        if (productDetailList.any { product -> product.select != true }) {
                            //部分未选中
                            selectImageStatus(holder.binding.imSelect, false)
                            item.select = false
                        }
                    }
                }

                // A swipe delete removes the product from the manager, the child list and both
                // maps; once the child list is empty the whole goods-type row is removed from this
                // adapter.
                mGoodsTypeProductAdapter?.setSlidMenuListener {
                    ModalityShoppingCarManager.deleteProductDetail(it)
                    mGoodsTypeProductAdapter?.remove(it)
                    preDeleteProductDetailList.remove(it.fPdtnum)
                    allProductDetailList.remove(it.fPdtnum)

                    if (mGoodsTypeProductAdapter?.items?.isEmpty() == true) {
                        remove(item)
                    }
                }

                mGoodsTypeProductAdapter?.submitList(goodsProductList)
                holder.binding.itemRecyclerView.adapter = mGoodsTypeProductAdapter
                // Under select-all, every loaded product is marked and put into the shared map, so
                // the selection covers rows as they bind.
                if (selectAll) {
                    item.select = true
                    selectImageStatus(holder.binding.imSelect, true)
                    // 全选了 也把按钮点选中状态及数据进行赋值
                    for (product in goodsProductList) {
                        product.select = true
                        preDeleteProductDetailList[product.fPdtnum] = product
                    }
                    mGoodsTypeProductAdapter?.notifyDataSetChanged()
                }
            }
        }

    }

    private fun setOpsTypeData(holder: VH, item: SubOpsType) {
        // Read synchronously on the calling thread, unlike the product loads, and the same full
        // list is used whatever the bound SubOpsType item is.
        val allSubOpsTypeList = ModalityShoppingCarManager.getAllSubOpsTypeList()
        // Under select-all, every sub-operation type is marked and registered before the child
        // adapter is built.
        if (selectAll) {
            allSubOpsTypeList.forEach {
                it.select = true
                preDeleteOpsTypeList[it.opsTypeId] = it
            }
        }

        // 操作项目
        val childOpsTypeListAdapter =
            ModalityShoppingChildOpsTypeListAdapter(
                activity,
                canSelect,
                showPlusAndMinusButton = showPlusAndMinusButton,
                preDeleteOpsTypeList
            ) {
                selectListener(it)
                if (it) {
                    // 选中
                    if (allSubOpsTypeList.all { subOpsType -> subOpsType.select == true }) {
                        //全部选中
                        selectImageStatus(holder.binding.imSelect, true)
                        item.select = true
                    }
                } else {
                    // 未选中
                    if (allSubOpsTypeList.any { subOpsType -> subOpsType.select != true }) {
                        //部分未选中
                        selectImageStatus(holder.binding.imSelect, false)
                        item.select = false
                    }
                }
            }

        // Unlike product deletes, removing the last sub-operation type does not remove this row.
        childOpsTypeListAdapter.setSlidMenuListener {
            childOpsTypeListAdapter.remove(it)
            ModalityShoppingCarManager.deleteSubOpsType(it)
            preDeleteOpsTypeList.remove(it.opsTypeId)
        }

        // The inner item shadows the row item; a tap opens the tapped child's detail screen.
        childOpsTypeListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                jumpToSubOpsTypeDetailActivity(it)
            }
        }

        childOpsTypeListAdapter.submitList(allSubOpsTypeList)
        holder.binding.itemRecyclerView.adapter = childOpsTypeListAdapter
    }

    /**
     * Passes the SubOpsType as an intent extra together with onlyScan set to true.
     */
    private fun jumpToSubOpsTypeDetailActivity(item: SubOpsType) {
        val intent = Intent(activity, OperateTypeDetailActivity::class.java)
        intent.putExtra("subOpsType", item)
        intent.putExtra("onlyScan", true)
        activity.startActivity(intent)
    }

    private fun setOperateTemplateData(holder: VH, item: OperateTemplate) {
        holder.binding.tvProductTypeName.text = item.fStName
        holder.binding.imArrow.visibility = android.view.View.VISIBLE

        // Only the template name opens the detail screen; the checkbox area has its own listener
        // below.
        holder.binding.tvProductTypeName.setOnClickListener {
            jumpTotOperateTemplateDetailActivity(item)
        }

        val mSingleProductList = arrayListOf<ShoppingCartProduct>()
        var mSingleProductAdapter: ShoppingCartChildItemAdapter? = null

        holder.binding.llSelect.setOnClickListener {
            // 取反原始点击不改变
            item.select = !item.select!!
            if (item.select!!) {
                for (product in mSingleProductList) {
                    product.select = true
                    preDeleteProductDetailList[product.fPdtnum] = product
                }
            } else {
                for (product in mSingleProductList) {
                    product.select = false
                    preDeleteProductDetailList.remove(product.fPdtnum)
                }
            }
            mSingleProductAdapter?.notifyDataSetChanged()
        }


        // Same flow as the goods-type row, but the products are fetched by the template's fStNum.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val productDetailList =
                ModalityShoppingCarManager.getShoppingCartListByOperateTemplate(item.fStNum)

            withContext(Dispatchers.Main) {
                productDetailList.forEach {
                    allProductDetailList[it.fPdtnum] = it
                }
                if (holder.itemView.tag !== item) return@withContext
                mSingleProductList.addAll(productDetailList)
                mSingleProductAdapter = ShoppingCartChildItemAdapter(
                    activity,
                    canSelect,
                    showPlusAndMinusButton = showPlusAndMinusButton,
                    preDeleteProductDetailList,
                ) {
                    selectListener(it)
                    if (it) {
                        // 选中
                        if (productDetailList.all { product -> product.select == true }) {
                            //全部选中
                            selectImageStatus(holder.binding.imSelect, true)
                            item.select = true
                        }
                    } else {
                        // 未选中
                        if (productDetailList.any { product -> product.select != true }) {
                            //部分未选中
                            selectImageStatus(holder.binding.imSelect, false)
                            item.select = false
                        }
                    }
                }
                mSingleProductAdapter?.setSlidMenuListener {
                    ModalityShoppingCarManager.deleteProductDetail(it)
                    mSingleProductAdapter?.remove(it)
                    preDeleteProductDetailList.remove(it.fPdtnum)
                    allProductDetailList.remove(it.fPdtnum)

                    // When the template's last product is deleted, the template itself is deleted
                    // from the manager before its row is removed.
                    if (mSingleProductAdapter?.items?.isEmpty() == true) {
                        ModalityShoppingCarManager.deleteOperateTemplate(item)
                        remove(item)
                    }
                }

                mSingleProductAdapter?.submitList(mSingleProductList)
                holder.binding.itemRecyclerView.adapter = mSingleProductAdapter

                if (selectAll) {
                    item.select = true
                    selectImageStatus(holder.binding.imSelect, true)
                    // 全选了 也把按钮点选中状态及数据进行赋值
                    for (productTemplate in mSingleProductList) {
                        productTemplate.select = true
                        preDeleteProductDetailList[productTemplate.fPdtnum] = productTemplate
                    }
                    mSingleProductAdapter?.notifyDataSetChanged()
                }
            }


        }

    }

    private fun jumpTotOperateTemplateDetailActivity(item: OperateTemplate) {
        val intent = Intent(activity, AddProductByTemplateDetailActivity::class.java)
        intent.putExtra("operateTemplate", item)
        intent.putExtra("onlyScan", true)
        activity.startActivity(intent)
    }

    /**
     * The binding is inflated by default from the parent's context and not attached, as
     * RecyclerView requires.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemShoppingCartManagerBinding = ItemShoppingCartManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the map's live values view, so later selection changes show through it, and removing
     * from it removes from the map.
     */
    fun getPreDeleteProductDetailList(): MutableCollection<ShoppingCartProduct> {
        return preDeleteProductDetailList.values
    }

    /**
     * Live values view of the selected sub-operation types, with the same sharing rules as the
     * product getter.
     */
    fun getPreDeleteOpsTypeList(): MutableCollection<SubOpsType> {
        return preDeleteOpsTypeList.values
    }

    /**
     * There is only one view type, so every row uses the same layout and the bind code toggles
     * sections per item type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Compares counts only, never keys. For example, 5 loaded products with 5 selected and 3
     * sub-operation types with 3 selected gives true; products of rows not yet bound add to
     * neither side.
     */
    fun hasSelectAll(): Boolean {
        val allSubOpsTypeList = ModalityShoppingCarManager.getAllSubOpsTypeList()

        return if (preDeleteProductDetailList.size == allProductDetailList.size) {
            // 药品的
            // 数量相同
            if (allSubOpsTypeList.size == preDeleteOpsTypeList.size) {
                // 操作项目的也即标准模板数量相同
                true
            } else {
                // 操作项目的不同加入判断
                false
            }
        } else {
            // 药品的不同再加入判断
            false
        }
    }

    /**
     * Turning the flag on keeps the existing selections and lets each rebind add its entries;
     * turning it off clears both maps, and the full rebind redraws every header unchecked.
     */
    fun selectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        if (!this.selectAll) {
            // 全不选时
            preDeleteProductDetailList.clear()
            preDeleteOpsTypeList.clear()
        }
        notifyDataSetChanged()
    }
}
