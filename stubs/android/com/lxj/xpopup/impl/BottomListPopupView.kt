// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: a bottom sheet with a title and a list of texts to pick one from.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.widget.CheckView

/**
 * layoutId holds views with ids tv_title, tv_cancel and recyclerView (a RecyclerView); each row of
 * itemLayoutId holds tv_text and optionally iv_image and check_view. Without itemLayoutId a row is a TextView.
 */
class BottomListPopupView(
    context: Context, private val layoutId: Int, private val itemLayoutId: Int, private val title: CharSequence?,
    private val data: Array<String>, private val iconIds: IntArray?, private var checkedPosition: Int,
    private val listener: OnSelectListener?
) : BottomPopupView(context) {

    override fun getImplLayoutId() = layoutId

    private fun <T : View> View.find(name: String): T? =
        findViewById(resources.getIdentifier(name, "id", context.packageName))

    override fun onCreate() {
        find<TextView>("tv_title")?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        }
        find<View>("tv_cancel")?.setOnClickListener { dismiss() }
        val list = find<RecyclerView>("recyclerView") ?: return
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = data.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                if (itemLayoutId != 0) LayoutInflater.from(context).inflate(itemLayoutId, parent, false)
                else TextView(context).apply { setPadding(48, 36, 48, 36) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = holder.itemView
                (row.find<TextView>("tv_text") ?: row as? TextView)?.text = data[position]
                row.find<ImageView>("iv_image")?.let { iv ->
                    val icon = iconIds?.getOrNull(position)
                    if (icon != null) iv.setImageResource(icon) else iv.visibility = GONE
                }
                row.find<CheckView>("check_view")?.apply {
                    visibility = if (position == checkedPosition) VISIBLE else GONE
                    setChecked(position == checkedPosition)
                }
                row.setOnClickListener {
                    val p = holder.bindingAdapterPosition
                    listener?.onSelect(p, data[p])
                    if (checkedPosition != -1) {
                        checkedPosition = p
                        notifyDataSetChanged()
                    }
                    dismiss()
                }
            }
        }
    }
}
