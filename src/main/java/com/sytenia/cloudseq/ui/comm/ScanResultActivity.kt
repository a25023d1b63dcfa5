/*
 * Shows the text of a scanned QR code under a fixed title. The text comes from the
 * zxing_scan_result extra, and the back button closes the screen.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Bundle

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityScanResultBinding
import com.sytenia.cloudseq.ui.base.MyBaseActivity

/**
 *    desc   : 二维码扫描结果显示
 */
class ScanResultActivity : MyBaseActivity<ActivityScanResultBinding>() {
    override fun getViewBinding(): ActivityScanResultBinding {
        return ActivityScanResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.scan_result)
        // Without the extra, the result view keeps whatever text the layout gives it.
        if (intent.hasExtra("zxing_scan_result")){
            val result = intent.getStringExtra("zxing_scan_result")
            binding.tvResult.text = result
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
    }

}
