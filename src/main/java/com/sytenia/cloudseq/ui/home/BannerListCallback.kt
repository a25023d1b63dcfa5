/*
 * Handles a successful banner response for the home fragment. It replaces the fragment's banner
 * list with the response items and rewrites each item's content URL in place. It then binds the
 * list to the banner view and sets a click listener that opens a web page activity for the clicked
 * item.
 */
package com.sytenia.cloudseq.ui.home

import com.sytenia.cloudseq.adapter.BannerImageRoundedCornerAdapter
import com.sytenia.cloudseq.net.bean.BannerItem
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.comm.PublicBannerWebViewActivity
import com.sytenia.comm.extensions.startActivityWithPrams
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.RegexUtil
import java.net.URLDecoder

/**
 * 焦点图床-回调
 */
internal class BannerListCallback(private val fragment: HomeFragment) :
    Function1<ApiResponse<ArrayList<BannerItem>>, Unit> {

    override fun invoke(data: ApiResponse<ArrayList<BannerItem>>) {
        // The list is cleared first, so a response with null data leaves the banner with no items.
        fragment.mBannerList.clear()
        data.data?.let {
            fragment.mBannerList.addAll(it)
        }
        fragment.mBannerList.forEach {
            // Content is URL-decoded first, so the replacements below work on the decoded text.
            it.fContent = it.fContent?.let { content -> URLDecoder.decode(content, "UTF-8") }
            // oldContent is the configured base URL with "cloudseq" replaced by "cts". Occurrences
            // of that variant in the content are replaced with the configured URL itself.
            val oldContent = MyApplication.instance.mAppConfig?.fMidfileurl?.replace("cloudseq", "cts")
            it.fContent = it.fContent?.replace(oldContent ?: "",
                MyApplication.instance.mAppConfig?.fMidfileurl ?: "")
            // Going by the pattern, any access_token value up to the next double quote is replaced
            // with the current app token. A token that is not followed by a quote is left as it
            // is.
            it.fContent = RegexUtil.regReplace(it.fContent, "access_token=.*?\"",
                "access_token=${MyApplication.instance.accessToken}\"")
        }
        fragment.binding.banner1.setAdapter(BannerImageRoundedCornerAdapter(fragment.mBannerList))
        // The listener reads mBannerList by the clicked position. Each extra falls back to an
        // empty string, or to 0 for TYPE, when its field is null.
        fragment.binding.banner1.setOnBannerListener { data1, position ->
            val params = HashMap<String, Any>()
            params["URL"] = fragment.mBannerList[position].fContent ?: ""
            params["TITLE"] = fragment.mBannerList[position].fTitle ?: ""
            params["TYPE"] = fragment.mBannerList[position].fType ?: 0
            // 跳转
            fragment.activity?.let {
                fragment.startActivityWithPrams(it, PublicBannerWebViewActivity::class.java, params)
            }
        }
    }
}
