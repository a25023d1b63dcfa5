/*
 * Puts the scanned text into the zxing_scan_result extra, returns RESULT_OK to the caller and
 * closes; a null result gives a null extra.
 */
package com.sytenia.cloudseq.ui.comm

import android.content.Intent

import com.google.zxing.Result

/**
 *    desc   :  扫码后将结果返回给调用方
 */
class ScanQRCodeActivity : BaseQRCodeActivity() {
    override fun onMyScanResultCallback(result: Result?):Long  {
        val mIntent = Intent()
        mIntent.putExtra("zxing_scan_result", result?.text)
        setResult(RESULT_OK, mIntent)
        finish()
        return 20000
    }
}
