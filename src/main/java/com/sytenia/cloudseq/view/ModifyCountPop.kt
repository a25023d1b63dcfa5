package com.sytenia.cloudseq.view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.getTextString

class ModifyCountPop(
    context: Context,
    private val title: String,
    private val oldCount: String,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val confirmBack: ((modifyCount: Int) -> Unit)? = null,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_modify_count
    }

    var etContent: TextView? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        etContent = findViewById<TextView>(R.id.etContent)
        // With the default TYPE_CLASS_TEXT the user can type non-digits, which confirm then ignores.
        etContent?.inputType = inputType
        etContent?.text = oldCount

        findViewById<MaterialButton>(R.id.btnCancel).text = "取消"
        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<MaterialButton>(R.id.btnConfirm).text = "确定"
        findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            // The callback reads the field before dismiss; text that is no whole number leaves the
            // count as it was.
            getTextToInt(etContent)?.let { confirmBack?.invoke(it) }
            dismiss()
        }
    }

    /**
     * Never throws. Blank text gives 0, and text that toInt cannot parse is caught and gives
     * null. For example "abc" gives null, and "3000000000" overflows Int and gives null.
     */
    private fun getTextToInt(editText: TextView?): Int? {
        return try {
            if (TextUtils.isEmpty(editText?.getTextString())) {
                0
            } else {
                editText?.getTextString()?.toInt() ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
