/*
 * Shows a bottom popup that asks for a template name and an optional description and passes both
 * to callBack when confirmed. The popup's height is capped at 40% of the screen height.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.widget.EditText

import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sytenia.cloudseq.R
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.utils.ToastUtils
import com.sytenia.comm.utils.UiUtils

class SetAsTemplatePop(context: Context, private val callBack: (templateName: String, templateDesc: String) -> Unit) :
    BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_as_template
    }

    override fun onCreate() {
        super.onCreate()

        initView()
        val etTemplateName = findViewById<EditText>(R.id.etTemplateName)
        val etTemplateDesc = findViewById<EditText>(R.id.etTemplateDesc)

        findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            // A blank name shows a toast and leaves the popup open. The description is not
            // checked, so it can be passed to callBack empty.
            if (etTemplateName.isEmpty()) {
                ToastUtils.showToast(UiUtils.getString(R.string.please_input_template_name))
                return@setOnClickListener
            }
            // callBack runs before dismiss, so the caller gets both texts while the popup is still
            // showing.
            callBack.invoke(etTemplateName.getTextString(), etTemplateDesc.getTextString())
            dismiss()
        }
    }


    private fun initView() {

    }

    override fun getMaxHeight(): Int {
        // Example: on a screen 2000 px tall, the cap is 800 px.
        return (XPopupUtils.getScreenHeight(context) * 0.4f).toInt()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

}
