/*
 * Binds operation-type rows, each showing a name, an optional description and image, and a
 * plus/minus counter tied to the cart that ModalityShoppingCarManager holds. Every bind reads the
 * shared ModalityTempData search result and the cart, so a row shows changes to them only after it
 * is rebound. When the counter drops below one, the adapter deletes the cart entry itself. Higher
 * counts are written onto the item and passed, with the bound position, to the constructor
 * callback, which leaves the cart update to the caller.
 */
package com.sytenia.cloudseq.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemOperateTypeRightBinding
import com.sytenia.cloudseq.net.bean.OpsTypeImage
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadCircleImg
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.UiUtils

class OperateTypeRightAdapter(
    private val mActivity: Activity,
    private val callBack: (SubOpsType, Int) -> Unit
) :
    BaseQuickAdapter<SubOpsType, OperateTypeRightAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemOperateTypeRightBinding = ItemOperateTypeRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubOpsType?) {
        // The alias wins whenever it is non-empty, and the plain type name is only the fallback.
        if (TextUtils.isEmpty(item?.opsTypeAliasName)) {
            holder.binding.tvRight.text = item?.opsTypeName
        } else {
            holder.binding.tvRight.text = item?.opsTypeAliasName
        }
        // The row that matches the searched type's opsTypeId is drawn in the highlight color, and
        // every other row resets to the normal color because views are recycled.
        if (ModalityTempData.searchedOpsType?.opsTypeId == item?.opsTypeId) {
            holder.binding.tvRight.setTextColor(UiUtils.getColor(R.color.color_1180ff))
        } else {
            holder.binding.tvRight.setTextColor(UiUtils.getColor(R.color.color_313131))
        }
        // The arrow stays INVISIBLE rather than GONE, so rows without fTempnums keep the same text
        // layout as rows that show it.
        if (TextUtils.isEmpty(item?.fTempnums)) {
            holder.binding.imArrow.visibility = View.INVISIBLE
        } else {
            holder.binding.imArrow.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(item?.opsTypeDesc)) {
            holder.binding.tvOpsTypeDesc.visibility = View.GONE
        } else {
            holder.binding.tvOpsTypeDesc.text = item?.opsTypeDesc
            holder.binding.tvOpsTypeDesc.visibility = View.VISIBLE
        }
        // A null image string is parsed as an empty JSON array, which takes the no-image branch
        // below.
        val opsTypeImageList = JsonUtils.stringToListObject(item?.opsTypeImages ?: "[]", OpsTypeImage::class.java)

        if (opsTypeImageList.isEmpty()) {
            holder.binding.imOperateType.visibility = View.GONE
            // Setting an empty listener replaces any preview listener left on a recycled view from
            // a row that had images.
            holder.binding.imOperateType.setOnClickListener {}
        } else {
            // The thumbnail shows only the first image, but a tap previews all of them, opening at
            // index 0.
            holder.binding.imOperateType.loadCircleImg(FileUrlUtils.getMidFileShowUrl(opsTypeImageList.first().gid))
            holder.binding.imOperateType.visibility = View.VISIBLE
            holder.binding.imOperateType.setOnClickListener {
                val imageItems = ArrayList<ImageItem>()
                for (opsTypeImage in opsTypeImageList) {
                    val imageItem = ImageItem()
                    imageItem.oPath = FileUrlUtils.getMidFileDownLoadUrl(opsTypeImage.gid)
                    imageItems.add(imageItem)
                }
                ImageUtils.previewPhoto(mActivity, 0, imageItems, false)
            }
        }

        // The cart entry is looked up once, when the row is bound, and the count listener below
        // reuses that same snapshot.
        val shoppingItem = ModalityShoppingCarManager.getSubOpsTypeById(item?.opsTypeId ?: "")
        // A type that is not in the cart starts at zero.
        holder.binding.plusAndMinusButton.setCount(shoppingItem?.itemCount ?: 0)

        holder.binding.plusAndMinusButton.setCountChangeListener {
            // A count of zero removes the cart entry found at bind time; if there was no entry,
            // nothing happens and the callback is not called.
            if (it < 1) {
                shoppingItem?.let {
                    ModalityShoppingCarManager.deleteSubOpsType(shoppingItem)
                }
            } else {
                // The new count is stored on the list item before the callback, so the callback
                // receives the updated item.
                item?.itemCount = it
                item?.let {
                    callBack(it, position)
                }
            }
        }
    }

}
