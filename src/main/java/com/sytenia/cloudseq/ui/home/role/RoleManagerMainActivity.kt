/*
 * Shows the company's roles in a RecyclerView inside a refresh layout whose pull-to-refresh and
 * load-more are both turned off. onCreate sets up the adapter over the empty mList, attaches click
 * handlers, then asks the view model for the roles. A successful response is appended to the
 * adapter, and a failure shows its message as a toast. Tapping a row opens RoleManagerScanActivity
 * with that row's fId as "fCompanyRoleId". Tapping the title opens the same screen without that
 * extra.
 */
package com.sytenia.cloudseq.ui.home.role

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.RoleManagerListAdapter
import com.sytenia.cloudseq.databinding.LayoutBlueSmartRefreshBinding
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.RoleManagerModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestAndCollect

class RoleManagerMainActivity : MyBaseActivity<LayoutBlueSmartRefreshBinding>() {

    private val viewModel: RoleManagerModel by viewModels()

    var mAdapter: RoleManagerListAdapter? = null

    val mList = ArrayList<Role>()

    override fun getViewBinding(): LayoutBlueSmartRefreshBinding {
        return LayoutBlueSmartRefreshBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // addListener has to run after initView, because mAdapter is still null before then. The
        // safe call would then skip registering the item click handler without any error.
        addListener()
        requestList()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.role_manager)
        mAdapter = RoleManagerListAdapter().apply {
            // The adapter starts out with mList, which is empty at this point, so the rows appear
            // only after requestList succeeds.
            submitList(mList)
        }
        binding.rv.adapter = mAdapter
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    private fun addListener() {
        val activity = this
        binding.includeTop.mBtnBack.setOnClickListener { activity.finish() }
        binding.includeTop.mTitle.setOnClickListener {
            activity.startActivity(RoleManagerScanActivity::class.java)
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            activity.startActivity(Intent(activity, RoleManagerScanActivity::class.java).apply {
                // If the item or its fId is null, an empty string is passed in place of the id.
                putExtra("fCompanyRoleId", mAdapter?.getItem(position)?.fId ?: "")
            })
        }
    }

    private fun requestList() {
        requestAndCollect({ viewModel.userUserManageGetAllRolesByCompany() }) {
            it.setOnSuccess { apiResponse ->
                mList.clear()
                apiResponse.data?.let { it1 ->
                    mAdapter?.addAll(it1)
                }
            }
            // The error code is ignored, and only the message reaches the user.
            it.setOnFailed { _, errorMessage ->
                errorMessage.showToast()
            }
        }
    }
}
