/*
 * Lets the user pick one doctor and hands it back to the caller. initView reads the distributor
 * number, hospital number and current doctor id from the intent, binds SelectDoctorAdapter to
 * mDoctorList and sends one doctor-list request through ModalityModel, whose success handler
 * refills that list. Typing filters mDoctorList by name, and tapping a row finishes with RESULT_OK
 * and the chosen Doctor under "Doctor". initView must run before addListener, or the click
 * listener set through mAdapter is skipped while it is null.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectDoctorAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectShipperBinding
import com.sytenia.cloudseq.net.bean.Doctor
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

@SuppressLint("SetTextI18n")
class SelectDoctorActivity : MyBaseActivity<ActivityModalitySelectShipperBinding>() {
    private val viewModel: ModalityModel by viewModels()
    var mAdapter: SelectDoctorAdapter? = null

    var mDoctorList: ArrayList<Doctor> = arrayListOf()

    private var selectedDoctorId = ""

    /**
     * Stays -1 when the extra is absent, and that value is still sent with the request.
     */
    private var distributorSubNum = -1 //客户数字编码
    private var hospitalNum: String = ""

    override fun getViewBinding(): ActivityModalitySelectShipperBinding {
        return ActivityModalitySelectShipperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }


    private fun initView() {
        binding.includeTop.mTitle.text = "选择医生"
        binding.msvSearch.setHintText("请输入医生姓名")
        // With refresh and load-more off, the request in initView is the only fetch.
        binding.commRefresh.refreshLayout.setEnableLoadMore(false)
        binding.commRefresh.refreshLayout.setEnableRefresh(false)

        if (intent.hasExtra("distributorSubNum")) {
            distributorSubNum = intent.getIntExtra("distributorSubNum", -1)
        }
        if (intent.hasExtra("hospitalNum")) {
            hospitalNum = intent.getStringExtra("hospitalNum").orEmpty()
        }
        if (intent.hasExtra("selectedDoctorId")) {
            selectedDoctorId = intent.getStringExtra("selectedDoctorId").orEmpty()
        }


        mAdapter = SelectDoctorAdapter(selectedDoctorId).apply {
            setEmptyViewEnable(true) //显示空视图
        }
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)

        mAdapter?.submitList(mDoctorList)
        binding.commRefresh.rv.adapter = mAdapter
        getReceiverUserByAddressId()
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            this.finish()
        }
        binding.msvSearch.addTextChangedListener {
            val searchData = it.trim().toString()
            searchData(searchData)
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent =
                Intent().apply { putExtra("Doctor", adapter.getItem(position) as Doctor?) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun searchData(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            mAdapter?.submitList(mDoctorList)
        } else {
            // Case-sensitive substring match where null names never match; with names "Lina", null
            // and "Lin", key "Li" keeps two rows.
            val tempList = mDoctorList.filter { it.doctorName?.contains(searchKey) == true }
            mAdapter?.submitList(tempList)
        }
    }

    private fun getReceiverUserByAddressId() = requestWithLoadingAndCollect(this, {
        viewModel.orderSurgeOrderGetDoctorList(distributorSubNum, hospitalNum)
    }, {
        it.setOnSuccess {
            // Refills in place and notifies rather than submitting a new list, so a search typed
            // before the response arrives is not reapplied.
            mDoctorList.clear()
            it.data?.let { it1 -> mDoctorList.addAll(it1) }
            mAdapter?.notifyDataSetChanged()
        }
        // On failure the list keeps its earlier content, empty on first load.
        it.setOnFailed { errorCode: Int?, msg -> showToast(msg) }
    })


}
