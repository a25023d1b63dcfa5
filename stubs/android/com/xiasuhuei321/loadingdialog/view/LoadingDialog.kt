// Stand-in for the unserved library LoadingDialog (com.xiasuhuei321.loadingdialog): only the members this app calls.
package com.xiasuhuei321.loadingdialog.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small dialog with a spinning ProgressBar and a line of text, closed by close().
 */
class LoadingDialog(context: Context) {
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.argb(204, 0, 0, 0))
                cornerRadius = padding / 2f
            }
            addView(ProgressBar(context))
            addView(textView)
        })
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setLoadingText(text: String?): LoadingDialog {
        textView.text = text
        return this
    }

    fun show() {
        dialog.show()
    }

    fun close() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
