/*
 * Shows a centered dialog about the user's identity-verification status. Both logout controls
 * share loginOut, which dismisses the dialog, finishes every activity ActivityStackManager tracks
 * and then ends the process with exit code 0. The identity button opens CompleteInfoAddActivity
 * from the given Activity and leaves the dialog showing. The add-company link dismisses first and
 * then calls addCompany.
 */
package com.sytenia.cloudseq.view

import android.app.Activity
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoAddActivity
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.utils.ActivityStackManager
import kotlin.system.exitProcess

class IdentityAuthStatusPop(
    val context: Activity,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_identity_auth_status
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvLoginOut)?.setOnClickListener {
            loginOut()
        }
        findViewById<MaterialButton>(R.id.btnLoginOut)?.setOnClickListener {
            loginOut()
        }
        findViewById<MaterialButton>(R.id.btnIdentity)?.setOnClickListener {
            goToIdentity()
        }
        findViewById<TextView>(R.id.tvAddCompany)?.setOnClickListener {
            dismiss()
            addCompany()
        }
    }

    private fun addCompany() {

    }

    private fun goToIdentity() {
        context.startActivity(CompleteInfoAddActivity::class.java)
    }

    private fun loginOut() {
        dismiss()
        ActivityStackManager.finishAllActivity()
        exitProcess(0)
    }
}
