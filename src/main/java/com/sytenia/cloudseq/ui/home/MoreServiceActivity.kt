/*
 * Shows a fixed list of service menu entries from HomeDataHelper in a RecyclerView, with a back
 * button that closes the screen. A tapped entry is passed to HomeDataHelper.itemClick together
 * with the result launcher. Whenever an activity started through that launcher returns, backlog
 * counts are requested and written into the same entries, and the list is redrawn. mOtherList is
 * built once and is the list both the adapter shows and the refresh mutates.
 */
package com.sytenia.cloudseq.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.adapter.HomeOrderServiceAdapter
import com.sytenia.cloudseq.databinding.ActivityMoreServiceBinding
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.HomeModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

class MoreServiceActivity : MyBaseActivity<ActivityMoreServiceBinding>() {

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val viewModel: HomeModel by viewModels()
    private var mOtherAdapter: HomeOrderServiceAdapter? = null
    /**
     * The refresh writes counts into these objects in place, so the adapter sees the new values
     * without getting a new list.
     */
    private var mOtherList: List<AppMenuList> = HomeDataHelper.getOtherServiceList(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Must follow initView, because the click listener attaches through mOtherAdapter?. and is
        // silently skipped while the adapter is null.
        addListener()
        // Registered in onCreate, since the Activity Result API requires registration before the
        // activity is started. The callback refreshes regardless of the result code.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                //返回刷新待办
                orderCollectGetOrderBacklog()
            }
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "全部功能"
        mOtherAdapter = HomeOrderServiceAdapter().apply { submitList(mOtherList) }
        binding.rvOther.adapter = mOtherAdapter
    }

    override fun getViewBinding(): ActivityMoreServiceBinding {
        return ActivityMoreServiceBinding.inflate(layoutInflater)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        mOtherAdapter?.setOnItemClickListener { adapter, _, position ->
            HomeDataHelper.itemClick(
                this,
                adapter.getItem(position),
                activityResultLauncher
            )
        }
    }

    private fun orderCollectGetOrderBacklog() {
        // For example, an entry whose fPerms equals a returned billFlag with backlogCount "3" gets
        // 3. On failure, only the message is shown and the counts stay as they were.
        requestAndCollect(
            this,
            { viewModel.orderCollectGetOrderBacklog() },
            { resultBuilder ->
                resultBuilder.setOnSuccess { apiResponse ->
                    // Every menu entry gets its backlog count, 0 when no matching entry exists
                    mOtherList.forEach { serviceDetail ->
                        serviceDetail.serviceUnReadCount = (apiResponse.data
                            ?.firstOrNull { serviceDetail.fPerms == (it.billFlag) }
                            ?.backlogCount ?: "0").toInt()
                    }
                    // A full redraw is used because the items changed in place.
                    mOtherAdapter?.notifyDataSetChanged()
                }
                resultBuilder.setOnFailed { _, msg -> showToast(msg) }
            }
        )
    }
}
