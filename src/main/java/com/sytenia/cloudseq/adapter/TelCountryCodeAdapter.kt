/*
 * Shows one row per telephone country entry, with the country name and its dialing code, for a
 * BaseQuickAdapter list. The language tag passed to the constructor is fixed for the adapter's
 * lifetime and decides on every bind which name field fills tvName.
 */
package com.sytenia.cloudseq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.databinding.ItemTelCountryCodeBinding
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.comm.utils.LanguageTag

class TelCountryCodeAdapter(private val languageTag: String) :
    BaseQuickAdapter<TelCountryType, TelCountryCodeAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: TelCountryType?) {
        // Only the ZH_CN and EN tags set tvName. Any other tag leaves tvName as it was.
        when (languageTag) {
            LanguageTag.ZH_CN.tag -> {
                holder.binding.tvName.text = item?.fNameCn
            }
            LanguageTag.EN.tag -> {
                holder.binding.tvName.text = item?.fNameEn
            }
        }
        holder.binding.tvCode.text = item?.fTelCountryCode

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches the root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemTelCountryCodeBinding =
        ItemTelCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
