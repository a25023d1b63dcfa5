/*
 * Binds authorization letter records into list rows showing the uploader, the entry time formatted
 * as yyyy-MM-dd HH:mm:ss, and the name of the uploaded file.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemBailmentListBinding
import com.sytenia.cloudseq.net.bean.CompanyAuthLetter
import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.comm.utils.JsonUtils

class BailmentListAdapter : BaseQuickAdapter<CompanyAuthLetter, BailmentListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CompanyAuthLetter?) {

        holder.binding.tvUploader.text = item?.fAuthLetterImgUploader
        holder.binding.tvInDate.text = TimeUtils.longToString(item?.fIndate, "yyyy-MM-dd HH:mm:ss")
        // The image field holds JSON, which is parsed into a FileInfo to read its file name. When
        // the field is null or empty, the name is cleared so a recycled row does not keep an
        // earlier record's file name.
        if (!TextUtils.isEmpty(item?.fAuthLetterImgJson)) {
            val fileInfo =
                JsonUtils.stringToObject(item?.fAuthLetterImgJson ?: "{}", FileInfo::class.java)
            holder.binding.tvFileName.text = fileInfo.oFileName
        } else {
            holder.binding.tvFileName.text = ""
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBailmentListBinding = ItemBailmentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
