/*
 * Shows a paged, pull-to-refresh list of notices and opens a tapped notice in a web view. A
 * pull-down refresh resets the shared Page, while a load-more keeps it, and both call
 * newsGetNoticeList, which asks the activity-scoped HomeModel for that page and collects the
 * result. On success the first page replaces mNoticeList and later pages append to it, and the
 * page advances only when records came back. The adapter is then notified and both refresh
 * indicators are stopped, as they also are on failure.
 */
package com.sytenia.cloudseq.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.MessageNoticeListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.FragmentMessageBinding
import com.sytenia.cloudseq.net.bean.NoticeList
import com.sytenia.cloudseq.net.request.GetNoticeListRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.comm.PublicBannerWebViewActivity
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivityWithPrams
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.RegexUtil
import java.net.URLDecoder

class MessageFragment : MyBaseFragment<FragmentMessageBinding>() {

    /**
     * Scoped to the host activity, so this model instance is shared with other fragments of the
     * same activity.
     */
    private val viewModel by activityViewModels<HomeModel>()

    internal var mNoticeListAdapter: MessageNoticeListAdapter? = null
    /**
     * The adapter is given this same list in initView, so onSuccess changes it in place and then
     * only calls notifyDataSetChanged.
     */
    internal val mNoticeList = arrayListOf<NoticeList>()
    /**
     * Paging cursor shared by both listeners and the request; its first-page state decides whether
     * results replace or extend mNoticeList.
     */
    internal val page = Page()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "消息"
        binding.includeTop.mBtnBack.visibility = View.GONE

        mNoticeListAdapter = MessageNoticeListAdapter().apply {
            submitList(mNoticeList)
            setEmptyViewEnable(true)
            activity?.let { setEmptyViewLayout(it, R.layout.empty_no_result) }
        }
        binding.layoutRefresh.rv.adapter = mNoticeListAdapter

        // Starts the refresh with a 50 ms delay, so the first load goes through the same
        // reset-and-fetch listener as a manual pull.
        binding.layoutRefresh.refreshLayout.autoRefresh(50)
    }

    private fun addListener() {
        binding.layoutRefresh.refreshLayout.setOnRefreshListener {
            // Resetting first makes onSuccess treat the response as the first page and clear the
            // old items.
            page.resetPage()
            newsGetNoticeList()
        }
        binding.layoutRefresh.refreshLayout.setOnLoadMoreListener {
            newsGetNoticeList()
        }

        // Runs after initView has created the adapter; called earlier, the null-safe call would
        // skip registering the listener.
        mNoticeListAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as NoticeList?
            var content = URLDecoder.decode(item?.content ?: "","UTF-8")
            // The configured file host with "cloudseq" swapped for "cts"; occurrences of that form
            // in the content are mapped back to the configured host below.
            val webBasePath = MyApplication.instance.mAppConfig?.fMidfileurl?.replace("cloudseq","cts") ?: ""

            content =if (content != null) {
                content.replace(webBasePath, MyApplication.instance.mAppConfig?.fMidfileurl ?: "")
            } else {
                null
            }

            // 正则替换文件地址token
            content= RegexUtil.regReplace(content,"access_token=.*?\"","access_token=${MyApplication.instance.getAccessToken()}\"")

            // The decoded and rewritten content goes to PublicBannerWebViewActivity as URL,
            // alongside the title and a fixed TYPE of 1.
            val params = hashMapOf(
                "URL" to content,
                "TITLE" to (item?.title ?: ""),
                "TYPE" to 1
            )
            activity?.let {
                startActivityWithPrams(it, PublicBannerWebViewActivity::class.java, params)
            }
        }

    }

    private fun newsGetNoticeList() {
        val params = GetNoticeListRequest().apply {
            isdisable = 1
            this.page = this@MessageFragment.page
        }
        requestWithLoadingAndCollect({
            viewModel.userNewsGetNoticeList(params)
        }, {
            // For example, a first page with 10 records leaves the list at those 10, and a later
            // page with 10 more grows it to 20.
            onSuccess = { response ->
                if (page.isFirstPage()) {
                    mNoticeList.clear()
                }
                response.data?.records?.let { mNoticeList.addAll(it) }

                if (response.data?.records?.isNotEmpty() == true) {
                    // An empty page leaves the cursor unchanged, so the next load-more requests
                    // the same page again.
                    page.setNextPage()
                }
                mNoticeListAdapter?.notifyDataSetChanged()
                finishRefresh()
            }
            onFailed = { _, msg ->
                showToast(msg)
                finishRefresh()
            }
        })
    }

    /**
     * Stops both indicators because the same callbacks serve pull-to-refresh and load-more, and
     * nothing records which one started the request.
     */
    internal fun finishRefresh() {
        binding.layoutRefresh.refreshLayout.finishRefresh()
        binding.layoutRefresh.refreshLayout.finishLoadMore()
    }
}
