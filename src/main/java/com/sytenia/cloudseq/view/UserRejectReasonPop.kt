/*
 * Centered dialog that asks for a reject reason. Confirming with an empty field shows a toast and
 * keeps the dialog open; otherwise the text goes to confirmListener and the dialog closes. Cancel
 * only closes it.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.utils.ToastUtils
import com.sytenia.comm.utils.UiUtils

class UserRejectReasonPop(context: Context, private val confirmListener: (reason: String) -> Unit) :
    CenterPopupView(context) {


    private var btnCancel: MaterialButton? = null
    private var btnConfirm: MaterialButton? = null

    private var etReason: EditText? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_number_manager_reject_reason
    }

    override fun onCreate() {
        super.onCreate()

        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)

        etReason = findViewById(R.id.etReason)

        btnCancel?.setOnClickListener { dismiss() }

        btnConfirm?.setOnClickListener {
            // The == true check means a missing etReason counts as not empty, and then the text
            // passed on is "null".
            if (etReason?.isEmpty() == true) {
                ToastUtils.showToast(UiUtils.getString(R.string.please_input_reject_reason))
                return@setOnClickListener
            }
            // The text is passed as typed; no trimming happens here.
            confirmListener.invoke(etReason?.text.toString())
            dismiss()
        }
    }
}
