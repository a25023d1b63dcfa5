/*
 * Lets the user pick a hospital from a list the caller supplies and hands it back. The list
 * arrives inside one Hospital object under "HospitalList", is copied into mList and bound to
 * SelectHospitalAdapter with the caller's selected hospital number. The search callback filters
 * mList by name, and tapping a row finishes with RESULT_OK and the chosen Hospital under
 * "Hospital". addListener runs after initView so the click listener finds the adapter.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SelectHospitalAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityModalitySelectHospitalBinding
import com.sytenia.cloudseq.net.bean.Hospital
import com.sytenia.cloudseq.ui.base.MyBaseActivity

class SelectHospitalActivity : MyBaseActivity<ActivityModalitySelectHospitalBinding>() {

    private val mList = ArrayList<Hospital>()

    private var mAdapter: SelectHospitalAdapter? = null

    private var selectedHospitalNum: String? = ""

    override fun getViewBinding(): ActivityModalitySelectHospitalBinding {
        return ActivityModalitySelectHospitalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.select_hospital)
        binding.msvSearch.setHintText("请输入医院名称")

        if (intent.hasExtra("SelectedHospitalNum")) {
            selectedHospitalNum = intent.getStringExtra("SelectedHospitalNum")
        }
        // API 33 and up uses the typed lookup and older versions cast with as?, so a wrongly typed
        // extra gives null and leaves mList empty.
        if (intent.hasExtra("HospitalList")) {
            val hospital = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("HospitalList", Hospital::class.java)
            } else {
                intent.getSerializableExtra("HospitalList") as? Hospital
            }
            mList.clear()
            // The rows are the object's serHospitalList, not the object itself.
            hospital?.run { hospital.serHospitalList?.let { mList.addAll(it) } }
        }

        mAdapter = SelectHospitalAdapter(selectedHospitalNum).apply {
            setEmptyViewEnable(true) //显示空视图
        }
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        mAdapter?.submitList(mList)
        binding.recyclerView.adapter = mAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            this.finish()
        }
        binding.msvSearch.setSearchBack {
            val searchData = it.trim()
            searchData(searchData)
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent =
                Intent().apply { putExtra("Hospital", adapter.getItem(position) as Hospital?) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun searchData(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            mAdapter?.submitList(mList)
        } else {
            // Case-sensitive substring match where null names never match; a key that trims to
            // empty restores the full list.
            val searchList = mList.filter { it.hospitalName?.contains(searchKey) == true }
            mAdapter?.submitList(searchList)
        }
    }
}
