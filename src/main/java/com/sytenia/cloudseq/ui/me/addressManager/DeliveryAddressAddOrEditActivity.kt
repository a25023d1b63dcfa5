/*
 * Lets the user add or edit a delivery address. It reads the mode, list position and an optional
 * existing address from the launching intent, fills the form from that address, and copies the
 * address's province and city into the picker selection. onCreate wires listeners first, then
 * initView builds the two-level province/city picker, then the province list is requested. The
 * picker only receives that list when the field is tapped. Saving checks the detail text and
 * province, asks for confirmation, sends the form through the view model and finishes with
 * RESULT_OK on success.
 */
package com.sytenia.cloudseq.ui.me.addressManager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityAddOrEditDeliveryAddressBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.JDECity
import com.sytenia.cloudseq.net.bean.JDEProvince
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.cloudseq.viewmodel.DeliveryAddressModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.UiUtils
import org.jaaksi.pickerview.picker.OptionPicker

class DeliveryAddressAddOrEditActivity : MyBaseActivity<ActivityAddOrEditDeliveryAddressBinding>() {

    private val deliveryAddressModel: DeliveryAddressModel by viewModels()

    /**
     * Cleared and refilled by requestJDEProvinceList on success, and handed to the picker again on
     * every tap, so a list that arrives late is still used.
     */
    val mJDEProvinceList = ArrayList<JDEProvince>()

    private var pvOptions: OptionPicker? = null

    var deliveryAddress: DeliveryAddress? = null
    /**
     * The current selection, seeded from the passed address with only number and name, then
     * replaced by the picker callback; save rejects a null jdeProvince but does not check jdeCity.
     */
    var jdeProvince: JDEProvince? = null
    var jdeCity: JDECity? = null

    /**
     * 0代表是新增数据 1代表是编辑数据
     */
    var tag: Int = 0

    private var position = 0

    override fun getViewBinding() = ActivityAddOrEditDeliveryAddressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addListener must run before initView: for audit status 0, initView replaces the picker
        // click listener with an empty one, which the reverse order would overwrite.
        addListener()
        initView()

        requestJDEProvinceList()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = UiUtils.getString(R.string.delivery_address)

        if (intent.hasExtra("TAG")) {
            tag = intent.getIntExtra("TAG", 0)
        }

        if (intent.hasExtra("POSITION")) {
            position = intent.getIntExtra("POSITION", 0)
        }

        if (intent.hasExtra("DELIVERY_ADDRESS")) {
            // API 33 and later use the typed overload; older versions use the untyped call, and
            // the safe cast yields null for a value of another type.
            deliveryAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("DELIVERY_ADDRESS", DeliveryAddress::class.java)
            } else {
                intent.getSerializableExtra("DELIVERY_ADDRESS") as? DeliveryAddress
            }
        }

        if (deliveryAddress != null) {
            binding.tvProvinceAndCity.text = "${deliveryAddress?.fProvince} ${deliveryAddress?.fCity}"
            binding.etDetailAddress.setText(deliveryAddress?.fAddress)
            // Building the province and city from the address lets the picker preselect them by
            // nodeNum and lets an untouched edit pass the save check.
            jdeProvince = JDEProvince()
            jdeProvince?.nodeNum = deliveryAddress?.fProvinceNum
            jdeProvince?.nodeName = deliveryAddress?.fProvince
            jdeCity = JDECity()
            jdeCity?.nodeNum = deliveryAddress?.fCityNum
            jdeCity?.nodeName = deliveryAddress?.fCity
        }

        // Edit mode (tag 1) branches on the audit status; in add mode, or for any other status,
        // the switch is not set from fEnabled.
        if (tag == 1) {
            when (deliveryAddress?.fAuditStatus) {
                -60 -> {
                    binding.sbEnable.isChecked = deliveryAddress?.fEnabled == 1
                    binding.sbEnable.isChecked = true
                }

                // Status 0 makes the form read-only: tapping the province/city field does nothing,
                // the detail field cannot take focus and the button row is hidden, so no save is
                // possible.
                0 -> {
                    binding.sbEnable.isChecked = deliveryAddress?.fEnabled == 1
                    binding.tvProvinceAndCity.setOnClickListener { }
                    binding.etDetailAddress.isFocusable = false
                    binding.etDetailAddress.isClickable = false
                    binding.llBtn.visibility = View.GONE
                }

                60 -> if (deliveryAddress!=null){
                    binding.sbEnable.isChecked = deliveryAddress?.fEnabled == 1
                    binding.sbEnable.visibility = View.VISIBLE
                }
            }
        } else {
            binding.sbEnable.isChecked = true
        }


        //省市初始化
        pvOptions = OptionPicker.Builder(this@DeliveryAddressAddOrEditActivity, 2) { _, _, selectedOptions ->
            if (!selectedOptions.isNullOrEmpty()) {
                jdeProvince = selectedOptions[0] as JDEProvince
                jdeCity = selectedOptions[1] as JDECity
                binding.tvProvinceAndCity.text = "${jdeProvince?.nodeName} ${jdeCity?.nodeName}"
            }
        }.create()

        (pvOptions?.dialog() as MyPickerDialog).titleView.text = "选择省区/市"
    }

    private fun addListener() {

        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        binding.etDetailAddress.addTextChangedListener(
            object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Shows the current length against 30, e.g. 12 characters gives "12/30"; a
                    // null Editable counts as 0.
                    binding.tvDetailAddressLength.text = "${s?.toString()?.length ?: 0}/30"
                }
            }
        )

        //省市选择
        binding.tvProvinceAndCity.setOnClickListener {
            pvOptions?.setData(mJDEProvinceList)
            // Preselects by nodeNum; in add mode, before any pick, both values are null.
            pvOptions?.setSelectedWithValues(arrayOf(jdeProvince?.nodeNum, jdeCity?.nodeNum))
            pvOptions?.show()
        }

        binding.btnSave.setOnClickListener {
            // The detail text is checked before the province, so only the first missing item is
            // reported.
            if (binding.etDetailAddress.isEmpty()) {
                showToast("未输入收货地址")
                return@setOnClickListener
            }

            if (jdeProvince == null) {
                showToast("未选择省、市、区")
                return@setOnClickListener
            }

            showSavePop()
        }

        binding.sbEnable.setOnCheckedChangeListener { _, _ ->

        }


    }

    private fun showSavePop() {
        XPopupUtils.showCommPop(this@DeliveryAddressAddOrEditActivity, this.getString(R.string.comm_pop_title), "审核中时，您所编辑的地址将无法使用，确认提交吗") {
            // Maps the switch to 1 when checked and 0 otherwise.
            val enabled = if (binding.sbEnable.isChecked) 1 else 0
            requestWithLoadingAndCollect(this,
                request = { deliveryAddressModel.userUserEditOpAddressById(enabled, deliveryAddress?.fId, jdeProvince, jdeCity, binding.etDetailAddress.getTextString()) }, {
                    // setResult is called without resultData, so the caller gets RESULT_OK with no
                    // extras.
                    onSuccess = { result ->
                        showToast(result.resultMsg)
                        val resultData = Intent()
                        resultData.putExtra("TAG", tag)
                        setResult(RESULT_OK)
                        finish()
                    }
                    onFailed = { result, resultMsg -> showToast(resultMsg) }
                })
        }
    }

    /**
     * 获取省市列表
     */
    private fun requestJDEProvinceList() {
        requestWithLoadingAndCollect(this,
            request = { deliveryAddressModel.userDataGetJDEProvinceAndCityList() }, {
                onSuccess = { result ->
                    mJDEProvinceList.clear()
                    result.data?.let { mJDEProvinceList.addAll(it) }
                }
                onFailed = { result, resultMsg -> showToast(resultMsg) }
            })
    }

    /**
     * Same confirm, request and finish-with-RESULT_OK flow as saving, but the server call deletes
     * the address with the given fId.
     */
    private fun showDeletePop(fId: Int) {
        XPopupUtils.showCommPop(this@DeliveryAddressAddOrEditActivity, this.getString(R.string.comm_pop_title), "是否确认删除?") {
            requestWithLoadingAndCollect(this,
                request = { deliveryAddressModel.userUserDeleteAddressByCompanyCode(fId) }, {
                    onSuccess = { result ->
                        showToast(result.resultMsg)
                        val resultData = Intent()
                        resultData.putExtra("TAG", tag)
                        setResult(RESULT_OK)
                        finish()
                    }
                    onFailed = { result, resultMsg -> showToast(resultMsg) }
                })
        }
    }
}
