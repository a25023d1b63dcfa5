/*
 * Downloads a file chosen by the launching intent into the external cache directory, opens it,
 * then closes the screen. initView reads the TYPE extra and routes to one of three paths. The
 * first takes a FileWebInfo with a full URL and fetches it without common parameters. The second
 * parses a JsonParams string into an OrderDownloadSalAckPdf order request. The third fetches a
 * FileWebInfo with its token. Order requests marked offline are redirected to a URL built from
 * their fileId and downloaded like the full-URL path. All paths hand the work to CommDataModel
 * callbacks: success opens the file and finishes, and failure shows the error as a toast and keeps
 * the screen open.
 */
package com.sytenia.cloudseq.ui.comm

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.sytenia.cloudseq.databinding.ActivityFileDownloadBinding
import com.sytenia.cloudseq.net.bean.FileWebInfo
import com.sytenia.cloudseq.net.bean.OrderDownloadSalAckPdf
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.viewmodel.CommDataModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.utils.FileUtils
import com.sytenia.comm.utils.JsonUtils

import kotlinx.coroutines.launch

/**
 * 文件下载并打开
 */
class FileDownLoadActivity : MyBaseActivity<ActivityFileDownloadBinding>() {
    //TYPE 0.通过包含完整url的下载
    //TYPE 1.根据JsonParams的单据下载
    //TYPE 2.带 token 的下载

    private val viewModel: CommDataModel by viewModels()

    /**
     * This is the download mode from the TYPE extra: 0 is a full URL, 1 is order JSON and 2 is a
     * token download. It stays 0 when the extra is absent, and any other value starts no download.
     */
    private var type = 0

    override fun getViewBinding(): ActivityFileDownloadBinding =
        ActivityFileDownloadBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "文件下载"

        if (intent.hasExtra("TYPE")) {
            type = intent.getIntExtra("TYPE", 0)
        }

        when (type) {
            0 -> {
                // From API 33 the typed getSerializableExtra overload is used. Older versions use
                // the untyped call with a safe cast, which yields null for a missing or wrongly
                // typed extra.
                val fileWebInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("FileWebInfo", FileWebInfo::class.java)
                } else {
                    intent.getSerializableExtra("FileWebInfo") as? FileWebInfo
                }

                // Missing values become empty strings and the download is still started, whereas
                // type 2 starts nothing when FileWebInfo is null.
                val fileUrl = fileWebInfo?.fileUrl ?: ""
                val fileName = fileWebInfo?.fileName ?: ""
                downloadFileWithFullUrl(fileUrl, fileName)
            }

            1 -> {
                if (intent.hasExtra("JsonParams")) {
                    // getStringExtra can still return null, so let guards the parse; without a
                    // JSON string nothing is downloaded and the screen stays open.
                    intent.getStringExtra("JsonParams")?.let {
                        download(it)
                    }
                }
            }

            2 -> {
                val fileWebInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("FileWebInfo", FileWebInfo::class.java)
                } else {
                    intent.getSerializableExtra("FileWebInfo") as? FileWebInfo
                }
                if (fileWebInfo != null) {
                    downloadFileWithCommonParams(fileWebInfo)
                }
            }
        }
    }

    /**
     * 通过完整url下载文件
     */
    private fun downloadFileWithFullUrl(fileUrl: String, fileName: String) {
        // Loading is shown before the request, and each callback dismisses it before opening the
        // file or showing the error.
        showLoading()
        // 完整URL下载（不带公共参数），使用无参方法
        viewModel.downloadFileWithoutParams(
            fileUrl = fileUrl,
            fileDir = FileUtils.getExternalCacheDir(),
            fileName = fileName,
            onSuccess = { file ->
                dismissLoading()
                FileUtils.openMyFile(this, file.absolutePath)
                finish()
            },
            onFail = { errorMsg ->
                dismissLoading()
                showToast(errorMsg)
            },
        )
    }

    /**
     * 文件下载(带token)
     */
    private fun downloadFileWithCommonParams(fileWebInfo: FileWebInfo) {
        showLoading()
        val fileUrl: String = fileWebInfo.fileUrl ?: ""
        val token: String = fileWebInfo.token ?: ""
        viewModel.downloadFileWithToken(
            fileUrl = fileUrl,
            token = token,
            fileDir = FileUtils.getExternalCacheDir(),
            fileName = fileWebInfo.fileName ?: "",
            onSuccess = { file ->
                dismissLoading()
                FileUtils.openMyFile(this, file.absolutePath)
                finish()
            },
            onFail = { errorMsg ->
                dismissLoading()
                showToast(errorMsg)
            }
        )
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 单据下载
     */
    private fun download(jsonParams: String) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val orderDownloadSalAckPdf = JsonUtils.stringToObject(
                jsonParams,
                OrderDownloadSalAckPdf::class.java
            )
            // 离线单据
            if (orderDownloadSalAckPdf.isFromOffline == "1") {
                // Orders whose isFromOffline equals "1" are fetched directly by file id.
                // return@launch ends the coroutine here, so the order request below is not also
                // made.
                downloadUnderLineFile(orderDownloadSalAckPdf)
                return@launch
            }

            viewModel.orderDownloadSalAckPdf(
                orderDownloadSalAckPdf,
                onSuccess = { pdfFile ->
                    FileUtils.openMyFile(this@FileDownLoadActivity, pdfFile.absolutePath)
                    finish()
                },
                onFail = {
                    showToast(it)
                }
            )
        }
    }

    /**
     * 离线单据
     */
    private fun downloadUnderLineFile(orderDownloadSalAckPdf: OrderDownloadSalAckPdf) {
        // The URL comes from the order's fileId through FileUrlUtils, and a missing file name
        // falls back to an empty string.
        val fileUrl = FileUrlUtils.getMidFileDownLoadUrl(orderDownloadSalAckPdf.fileId)

        showLoading()
        viewModel.downloadFileWithoutParams(
            fileUrl = fileUrl,
            fileDir = FileUtils.getExternalCacheDir(),
            fileName = orderDownloadSalAckPdf.fileName ?: "",
            onSuccess = { file ->
                dismissLoading()
                FileUtils.openMyFile(this, file.absolutePath)
                finish()
            },
            onFail = { errorMsg ->
                dismissLoading()
                showToast(errorMsg)
            },
        )
    }
}
