/*
 * Shows picked images in a list that can end with an "add" placeholder, and reports taps on
 * images, the placeholder and delete icons through callbacks. setImageData copies the given list
 * and appends an empty ImageItem while there are fewer images than maxImageCount. isAdded records
 * whether that placeholder is present, and getImages strips it off again. Binding reads isAdded to
 * draw the last row as the add icon.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemImagePickerBinding
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadImage

open class ImagePickerAdapter : BaseQuickAdapter<ImageItem, ImagePickerAdapter.VH> {
    companion object {
        const val IMAGE_ITEM_ADD = -1
    }

    private var itemClick: ((View, Int) -> Unit)? = null
    private var deleteClick: ((View, Int) -> Unit)? = null

    /**
     * [mList]最后一项是否是添加按钮
     */
    private var isAdded = false

    private var mList: ArrayList<ImageItem>? = null
    private var showDelete: Boolean = false
    /**
     * This defaults to 0 with the no-argument constructor, in which case setImageData never
     * appends the add placeholder.
     */
    var maxImageCount: Int = 0
        private set

    private var clickPosition = 0

    constructor() : super()
    constructor(maxImageCount: Int, showDelete: Boolean = false) : this() {
        this.showDelete = showDelete
        this.maxImageCount = maxImageCount
    }

    fun setOnItemClickListener(
        itemClick: (View, Int) -> Unit,
        deleteClick: ((View, Int) -> Unit)?
    ) {
        this.itemClick = itemClick
        this.deleteClick = deleteClick
    }

    /**
     * Example: with maxImageCount 3, two images give three items and isAdded is true. Three images
     * give three items and no placeholder.
     */
    fun setImageData(list: ArrayList<ImageItem>?) {
        mList = arrayListOf<ImageItem>()
        list?.let { mList!!.addAll(it) }
        isAdded = if (mList!!.size < maxImageCount) {
            mList!!.add(ImageItem())
            true
        } else false
        submitList(mList)
        notifyDataSetChanged()
    }

    fun getImages(): List<ImageItem> {
        // Drops the trailing placeholder when it is present, so callers get only real images.
        return if (isAdded) items.subList(0, items.size - 1) else items.toList()
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ImageItem?
    ) {
        // The placeholder row gets no delete icon and reports IMAGE_ITEM_ADD (-1) instead of a
        // list position.
        if (isAdded && position == itemCount - 1) {
            holder.binding.ivImg.setImageResource(R.mipmap.icon_image_add)
            clickPosition = IMAGE_ITEM_ADD
            holder.binding.ivDelete.visibility = View.GONE
        } else {
            // clickPosition is shared by all holders and overwritten on every bind. That is why
            // the image listener below captures a local copy instead of reading the field.
            clickPosition = position
            // Prefers tPath and falls back to oPath when tPath is null or empty. If both are
            // missing, no image is loaded.
            val imgPath = if (TextUtils.isEmpty(item?.tPath)) {
                item?.oPath
            } else {
                item?.tPath
            }
            imgPath?.let { holder.binding.ivImg.loadImage(it) }
            if (showDelete) {
                holder.binding.ivDelete.visibility = View.VISIBLE
                holder.binding.ivDelete.setOnClickListener {
                    // The delete callback gets the position captured when this row was bound.
                    deleteClick?.invoke(it, position)
                }
            } else {
                holder.binding.ivDelete.visibility = View.GONE
            }
        }

        // position reported for this item; the add button reports IMAGE_ITEM_ADD
        val itemClickPosition = clickPosition
        holder.binding.ivImg.setOnClickListener {
            itemClick?.invoke(it, itemClickPosition)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemImagePickerBinding = ItemImagePickerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
