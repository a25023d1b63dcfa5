/*
 * A dialog that hosts a picker view at the bottom of the screen. The layout is inflated at
 * construction, so titleView can be set before the dialog shows. onCreate(picker) fills the
 * container, wires cancel and confirm, and sets the content and the window.
 */
package com.sytenia.cloudseq.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.sytenia.cloudseq.R
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.picker.BasePicker

/**
 * 选择器弹窗：底部弹出，标题栏带取消、确定
 */
class MyPickerDialog(context: Context) : Dialog(context), IPickerDialog {
    private val root: View = View.inflate(context, R.layout.dialog_my_picker, null)
    val titleView: TextView = root.findViewById(R.id.tvTitle)

    init {
        // A window feature must be requested before content is set, and the content is set later
        // in onCreate(picker).
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(picker: BasePicker) {
        root.findViewById<ViewGroup>(R.id.container).addView(picker.view())
        root.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // Confirm passes the choice to the picker before closing; cancel closes without
            // calling onConfirm.
            picker.onConfirm()
            dismiss()
        }
        setContentView(root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            // A transparent window background means only the layout's own background is drawn.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun showDialog() {
        show()
    }
}
