/*
 * Builds its content in code: a ListView of items over a centred cancel row on a white
 * LinearLayout, shown full width at the bottom of the window.
 */
package com.sytenia.comm.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

/**
 * A dialog at the bottom of the screen listing items with a cancel row under them. Tapping an
 * item reports it to listener and closes; the cancel row, the back key and a tap outside call
 * onCancel.
 */
class SelectDialog(
    activity: Activity?,
    theme: Int,
    private val listener: AdapterView.OnItemClickListener,
    private val onCancel: () -> Unit,
    private val items: MutableList<String>?
) : Dialog(activity!!, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null items list shows as an empty list.
        val listView = ListView(context).apply {
            // The dialog theme's text colour is light, so items are drawn dark on the white sheet.
            adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items ?: mutableListOf()) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    (super.getView(position, convertView, parent) as TextView).apply { setTextColor(Color.DKGRAY) }
            }
            // dismiss does not fire the cancel listener, so an item pick never reaches onCancel;
            // the listener gets the ListView's parent, view, position and id.
            setOnItemClickListener { parent, view, position, id ->
                dismiss()
                listener.onItemClick(parent, view, position, id)
            }
        }
        val cancelView = TextView(context).apply {
            text = "取消"
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.DKGRAY)
            // 14dp converted by hand, e.g. 42px at density 3.0; toInt truncates.
            val padding = (14 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // cancel, unlike dismiss, fires the OnCancelListener set below and then closes the
            // dialog.
            setOnClickListener { cancel() }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(listView)
            addView(cancelView)
        }
        setContentView(content)
        // Every cancel, whether from the cancel row or the dialog's own cancel handling, reaches
        // onCancel here.
        setOnCancelListener { onCancel() }
        window?.setGravity(Gravity.BOTTOM)
        // Set after setContentView so the window spans the screen's width; the height wraps the
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
