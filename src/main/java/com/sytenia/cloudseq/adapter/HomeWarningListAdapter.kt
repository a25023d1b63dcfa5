/*
 * Binds expiry-warning rows on the home screen, choosing the title, message and button behavior
 * from the warning's fWcNum code. onBindViewHolder builds each message with a
 * SpannableStringBuilder and puts the expiry date from fSourceData in a highlighted color. It
 * shows fIndate as the row's own date. Each branch sets the button's visibility and click listener
 * again, because VH holders are reused across rows. Tapping anywhere on the row hands the
 * WarningList to the btnClickListener passed in. The inner button either opens a web page or
 * starts CompleteInfoScanActivity.
 */
package com.sytenia.cloudseq.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ItemHomeWarningListBinding
import com.sytenia.cloudseq.net.bean.WarningList
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.me.completeInfo.CompleteInfoScanActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.WebViewUrlUtils
import com.sytenia.comm.extensions.getTextSpan
import com.sytenia.comm.utils.UiUtils

/**
 * The Activity is kept so that button taps can launch screens from it. btnClickListener receives
 * the whole item when the row itself is tapped.
 */
class HomeWarningListAdapter(
    private val activity: Activity,
    private val btnClickListener: (WarningList) -> Unit
) : BaseQuickAdapter<WarningList, HomeWarningListAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WarningList?
    ) {
        // A null item leaves the holder as it was and installs no listeners.
        item ?: return
        holder.itemView.setOnClickListener { btnClickListener(item) }

        // Only the three codes below are handled. Any other code skips all binding, so the reused
        // views keep the text and listeners from their previous bind.
        when (item.fWcNum) {
            //de02090:营业执照效期预警
            "de02090" -> {
                holder.binding.run {
                    btn.visibility = View.VISIBLE
                    tvWarningTitle.text = "营业执照效期预警"
                    // fIndate is shown as a plain yyyy-MM-dd date. fSourceData becomes the expiry
                    // date inside the sentence, in yyyy年MM月dd日 form and in the highlight color.
                    tvInDate.text = TimeUtils.longToString(item.fIndate, "yyyy-MM-dd")
                    val span = SpannableStringBuilder()
                    span.append(MyApplication.getInstance().mLoginInfo?.user?.mCurrUserCompanyName)
                        .append("的营业执照将于")
                        .append(
                            tvWarningInfo.getTextSpan(
                                TimeUtils.longToString(
                                    item.fSourceData,
                                    "yyyy年MM月dd日"
                                ),
                                UiUtils.getColor(R.color.color_ed645f)
                            )
                        )
                        .append("到期，过期后将无法操作，请及时更新证件信息")
                    tvWarningInfo.movementMethod = LinkMovementMethod.getInstance()
                    tvWarningInfo.text = span
                    // The button opens a web page built from fMenuUrl, and a missing fParamCols is
                    // passed as an empty string.
                    btn.setOnClickListener {
                        CommUtils.jumpToPublicWebViewActivity(
                            activity,
                            WebViewUrlUtils.getWebViewUrlWithParams(item.fMenuUrl, item.fParamCols ?: "")
                        )
                    }
                }
            }
            //de04090:授权预警
            "de04090" -> {
                holder.binding.run {
                    tvWarningTitle.text = "授权预警"
                    tvInDate.text = TimeUtils.longToString(item.fIndate, "yyyy-MM-dd")
                    val span = SpannableStringBuilder()
                    // The sentence names the current company and the hospital from hosAuth. A
                    // missing hosAuth or hosName leaves that part empty.
                    span.append(MyApplication.getInstance().mLoginInfo?.user?.mCurrUserCompanyName)
                        .append("对")
                        .append(item.hosAuth?.hosName ?: "")
                        .append("的授权将于")
                        .append(
                            tvWarningInfo.getTextSpan(
                                TimeUtils.longToString(
                                    item.fSourceData,
                                    "yyyy年MM月dd日"
                                ),
                                UiUtils.getColor(R.color.color_ed645f)
                            )
                        )
                        .append("到期，请及时联系商务人员处理")
                    tvWarningInfo.movementMethod = LinkMovementMethod.getInstance()
                    tvWarningInfo.text = span
                    // This warning has no action, so the button is hidden. Its listener is
                    // replaced by an empty one, so a holder reused from a business-license row
                    // cannot keep the web-page jump.
                    btn.visibility = View.GONE
                    btn.setOnClickListener {
                    }
                }
            }
            //di01090:身份证效期预警
            "di01090" -> {
                holder.binding.run {
                    btn.visibility = View.VISIBLE
                    tvWarningTitle.text = "身份证效期预警"
                    tvInDate.text = TimeUtils.longToString(item.fIndate, "yyyy-MM-dd")
                    val span = SpannableStringBuilder()
                    // This message addresses the user directly, with no company name, and its
                    // button leads to CompleteInfoScanActivity.
                    span.append("您的身份证将于")
                        .append(
                            tvWarningInfo.getTextSpan(
                                TimeUtils.longToString(
                                    item.fSourceData,
                                    "yyyy年MM月dd日"
                                ),
                                UiUtils.getColor(R.color.color_ed645f)
                            )
                        )
                        .append("到期，过期后将无法操作，请及时更新证件信息")
                    tvWarningInfo.movementMethod = LinkMovementMethod.getInstance()
                    tvWarningInfo.text = span
                    btn.setOnClickListener {
                        activity.startActivity(
                            Intent(
                                activity,
                                CompleteInfoScanActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation against parent without attaching, since
     * RecyclerView attaches the item view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHomeWarningListBinding = ItemHomeWarningListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
