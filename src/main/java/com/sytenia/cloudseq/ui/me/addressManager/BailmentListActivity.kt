/*
 * Shows a pull-to-refresh list of company authorization letters and opens a chosen letter's file
 * after downloading it to the external cache directory. onCreate runs initView before addListener,
 * because addListener reads mAdapter and returns early on it while it is null. Each refresh runs
 * getCompanyAuthLetter, which refills the shared mList in place and stops the refresh indicator on
 * both success and failure. An item click shows a loading dialog, downloads the letter's image and
 * closes the dialog on either outcome.
 */
package com.sytenia.cloudseq.ui.me.addressManager

import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.BailmentListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityBailmentListBinding
import com.sytenia.cloudseq.net.bean.CompanyAuthLetter
import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.viewmodel.CommDataModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.FileUtils
import com.sytenia.comm.utils.JsonUtils

class BailmentListActivity : MyBaseActivity<ActivityBailmentListBinding>() {
    private val viewModel: CommDataModel by viewModels()
    var mAdapter: BailmentListAdapter? = null
    /**
     * The adapter gets this same list object through submitList, so refreshes change its contents
     * in place instead of passing in a new list.
     */
    val mList = arrayListOf<CompanyAuthLetter>()

    override fun getViewBinding(): ActivityBailmentListBinding {
        return ActivityBailmentListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "历史授权书"
        mAdapter = BailmentListAdapter().apply {
            this.setEmptyViewEnable(true)
        }
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        mAdapter?.submitList(mList)
        binding.layoutRefresh.refreshLayout.setEnableLoadMore(false)
        binding.layoutRefresh.rv.setAdapter(mAdapter)
        // This starts the first load after a 100 ms delay, although the refresh listener is only
        // attached later in addListener.
        binding.layoutRefresh.refreshLayout.autoRefresh(100)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.layoutRefresh.refreshLayout.setOnRefreshListener {
            getCompanyAuthLetter()
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val fileUrl = FileUrlUtils.getMidFileDownLoadUrl(item?.fAuthLetterImgId)
            // A missing item or JSON string falls back to "{}", so a JSON text is still passed to
            // the parser.
            val fileInfo = JsonUtils.stringToObject(
                item?.fAuthLetterImgJson ?: "{}",
                FileInfo::class.java
            )
            showLoading()
            viewModel.downloadFileWithoutParams(
                fileUrl,
                FileUtils.getExternalCacheDir(),
                localFileName(fileInfo.oFileName),
                onSuccess = { file ->
                    dismissLoading()
                    FileUtils.openMyFile(this, file.absolutePath)
                },
                onFail = { errorMessage ->
                    dismissLoading()
                    showToast(errorMessage)
                }
            )
        }
    }

    private fun getCompanyAuthLetter() {
        requestAndCollect(this, {
            viewModel.userUserGetCompanyAuthLetter()
        }) {
            // Clearing first means a null data field leaves the list empty, so the empty view
            // appears.
            this.setOnSuccess { data ->
                mList.clear()
                data.data?.let { mList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
                finishRefresh()
            }

            this.setOnFailed { errorCode, errorMessage ->
                showToast(errorMessage)
                finishRefresh()
            }
        }
    }

    fun finishRefresh(){
        binding.layoutRefresh.refreshLayout.finishRefresh()
        binding.layoutRefresh.refreshLayout.finishLoadMore()
    }

    /**
     * Keeps only the last path segment for either separator: "a/b\\c.pdf" gives "c.pdf", while
     * null, "." and ".." give "".
     */
    private fun localFileName(name: String?): String {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\') ?: return ""
        return if (base == "." || base == "..") "" else base
    }

}
