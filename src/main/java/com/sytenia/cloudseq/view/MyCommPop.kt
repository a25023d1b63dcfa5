/*
 * Centered two-button dialog with a title and message. Each button first runs its optional
 * callback and then dismisses, so a missing callback just closes the dialog. Button labels default
 * to the cancel and confirm string resources, read when the dialog is constructed.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.comm.utils.UiUtils

class MyCommPop(
    context: Context,
    private val titleText: String = "",
    private val contentText: String = "",
    private val cancelBack: (() -> Unit)? = null,
    private val confirmBack: (() -> Unit)? = null,
    private val cancelText: String? = UiUtils.getString(R.string.cancel),
    private val confirmText: String? = UiUtils.getString(R.string.confirm)
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_my_comm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = titleText
        val tvContent = findViewById<TextView>(R.id.tvContent)
        // Lets a long message scroll inside the TextView itself when its height is limited.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        tvContent.text = contentText
        // A null label, passed on purpose, leaves the button with empty text.
        findViewById<MaterialButton>(R.id.btnCancel).text = cancelText
        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            cancelBack?.invoke()
            dismiss()
        }
        findViewById<MaterialButton>(R.id.btnConfirm).text = confirmText
        findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            confirmBack?.invoke()
            dismiss()
        }
    }
}
