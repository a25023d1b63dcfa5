/*
 * Shows the consignees linked to one delivery address, lets the user filter them, and returns the
 * tapped one to the calling screen. initView reads the address id and the current selection from
 * intent extras, builds the adapter over mConsigneeList and starts the request. The request's
 * success callback refills that same list. searchData filters it in memory, so searching makes no
 * further requests. A tap puts the item under "Consignee" with RESULT_OK and closes the screen.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectConsigneeAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectShipperBinding
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect

class SelectConsigneeActivity : MyBaseActivity<ActivityModalitySelectShipperBinding>() {

    private val viewModel: ModalityModel by viewModels()

    private var selectedConsigneeId: Int? = null

    /**
     * Stays -1 when the extra is absent, and that -1 is still passed to the request.
     */
    private var deliveryAddressId = -1

    var mAdapter: SelectConsigneeAdapter? = null

    val mConsigneeList = arrayListOf<UserManagerList>()

    override fun getViewBinding(): ActivityModalitySelectShipperBinding {
        return ActivityModalitySelectShipperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Must run after initView, because the item click handler is attached to the adapter that
        // initView creates; if the order were swapped, mAdapter?. would silently skip it.
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "选择收货人"
        binding.msvSearch.setHintText("请输入姓名或手机号")
        binding.commRefresh.refreshLayout.setEnableLoadMore(false)
        binding.commRefresh.refreshLayout.setEnableRefresh(false)

        if (intent.hasExtra("deliveryAddressId")) {
            this.deliveryAddressId = intent.getIntExtra("deliveryAddressId", -1)
        }

        if (intent.hasExtra("selectedConsigneeId")) {
            this.selectedConsigneeId = intent.getIntExtra("selectedConsigneeId", -1)
        }

        mAdapter = SelectConsigneeAdapter(selectedConsigneeId)
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        // The adapter is given the same list instance that the success callback later clears and
        // refills.
        mAdapter?.submitList(mConsigneeList)
        binding.commRefresh.rv.adapter = mAdapter

        getReceiverUserByAddressId()
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.msvSearch.addTextChangedListener {
            searchData(it.trim().toString())
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val consignee = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("Consignee",consignee)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun searchData(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            mAdapter?.submitList(mConsigneeList)
        } else {
            // Case-sensitive substring match on phone or name, and a null field never matches; for
            // example, "138" keeps entries whose phone contains 138.
            val tempList = mConsigneeList.filter {
                it.fTelephone?.contains(searchKey) == true || it.fName?.contains(searchKey) == true
            }
            mAdapter?.submitList(tempList)
        }
    }

    private fun getReceiverUserByAddressId() {
        requestAndCollect(this, {
            viewModel.userUserGetReceiverUserByAddressId(deliveryAddressId)
        }) {
            setOnSuccess {
                // Clearing first makes a repeated load replace the entries instead of appending to
                // them, and a null data leaves the list empty.
                mConsigneeList.clear()
                it.data?.let { mConsigneeList.addAll(it) }
                mAdapter?.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }
}
