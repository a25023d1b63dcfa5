/*
 * Shows a centered update prompt with the new version number and release notes, then reports the
 * user's choice through update: true for the update button and false for cancel. When forceUpdate
 * is set, the cancel button is hidden, so update is the only button left.
 */
package com.sytenia.cloudseq.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.sytenia.cloudseq.R

class VersionCheckPop(
    context: Context,
    private val text: String,
    private val fVerNum: String,
    private val forceUpdate: Boolean,
    private val update: (action: Boolean) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_check
    }

    override fun onCreate() {
        super.onCreate()
        val pop = this
        val tvLastVersion = findViewById<TextView>(R.id.tvLastVersion)
        // Prefixes the version with "V", so fVerNum "2.3.1" displays as "V2.3.1".
        tvLastVersion.text = "V$fVerNum"
        val btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
        if (forceUpdate) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.visibility = View.VISIBLE
            btnCancel.setOnClickListener {
                pop.dismiss()
                update.invoke(false)
            }
        }
        findViewById<TextView>(R.id.btnUpdate).setOnClickListener {
            // The popup is dismissed before the callback runs, for both buttons.
            pop.dismiss()
            update.invoke(true)
        }
        // Turns each literal backslash-n pair in text into a real line break, so
        // "Fixes\\nSpeedups" shows as two lines.
        findViewById<TextView>(R.id.tvUpdateContent).text = text.replace("\\n", "\n")
    }
}
