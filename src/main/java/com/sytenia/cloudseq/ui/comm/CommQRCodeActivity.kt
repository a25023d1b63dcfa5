/*
 * A concrete scanner that sends the decoded text, which may be null, to ScanResultActivity as the
 * extra zxing_scan_result, then closes itself.
 */
package com.sytenia.cloudseq.ui.comm

import android.content.Intent

import com.google.zxing.Result

/**
 * 共用的扫码Activity
 */
class CommQRCodeActivity : BaseQRCodeActivity() {

    override fun onMyScanResultCallback(result: Result?): Long {
        println("------扫描结果: ${result?.text}")

        val intent = Intent(this, ScanResultActivity::class.java).apply {
            putExtra("zxing_scan_result", result?.text)
        }
        startActivity(intent)
        finish()

        return 2000L
    }
}
