/*
 * Lets the user create or edit a delivery address and hands the result back to the launching
 * screen. onCreate reads the caller's TAG, POSITION and DELIVERY_ADDRESS extras, builds a
 * two-level province and city picker, wires the listeners, then requests the province and city
 * tree into mJDEProvinceList. The picker is fed that list only when the region field is tapped.
 * Saving merges the picked region and detail text into the existing or a new DeliveryAddress and
 * returns it with the original TAG and POSITION. Deleting returns TAG -1 with the unchanged
 * address.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityCompleteInfoAddDeliveryAddressBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.JDECity
import com.sytenia.cloudseq.net.bean.JDEProvince
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.viewmodel.CompleteInfoModel
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.utils.UiUtils
import org.jaaksi.pickerview.picker.OptionPicker
import java.io.Serializable

/**
 * @description 新增收货地址
 */
class AddDeliveryAddressActivity :
    MyBaseActivity<ActivityCompleteInfoAddDeliveryAddressBinding>() {
    private val completeInfoModel by viewModels<CompleteInfoModel>()             //补充完善用户资料的ViewModel
    val mJDEProvinceList = ArrayList<JDEProvince>()                                            //编辑收货地址页面：JDE省市级列表数据
    private var pvOptions: OptionPicker? = null                                                //地址选择器
    private var jdeProvince: JDEProvince? = null                                               //选择了的省级实体类
    private var jdeCity: JDECity? = null                                                       //选择了的市级实体类
    private var tag = 0                                                                        // 启动方传入的标记，保存时原样回传
    private var position = 0                                                                   // 收货地址在列表中的position
    private var deliveryAddress: DeliveryAddress? = null

    override fun getViewBinding() = ActivityCompleteInfoAddDeliveryAddressBinding.inflate(
        layoutInflater
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestJDEProvinceList()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = UiUtils.getString(R.string.delivery_address)

        //获取tag
        if (intent.hasExtra("TAG")) {
            tag = intent.getIntExtra("TAG", 0)
        }
        //获取position
        if (intent.hasExtra("POSITION")) {
            position = intent.getIntExtra("POSITION", 0)
        }
        //获取收货地址实体类
        if (intent.hasExtra("DELIVERY_ADDRESS")) {
            // From API 33 the typed overload is used. Older versions cast with as?, so an extra of
            // another type leaves deliveryAddress null and the screen acts as a new-address form.
            deliveryAddress = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("DELIVERY_ADDRESS", DeliveryAddress::class.java)
            } else {
                intent.getSerializableExtra("DELIVERY_ADDRESS") as? DeliveryAddress
            }
        }
        // A passed-in address means edit mode: the right-hand title button becomes Delete, and the
        // region and detail fields are prefilled from the address.
        deliveryAddress?.run {
            binding.includeTop.tvRight.text = getString(R.string.delete)
            binding.includeTop.tvRight.visibility = View.VISIBLE
            binding.tvProvinceAndCity.text = "$fProvince $fCity"
            binding.etDetailAddress.setText(fAddress)
        }

        // 地址选择器（省、市两级）
        pvOptions = OptionPicker.Builder(
            this,
            2,
            OptionPicker.OnOptionPickedListener { _, _, selectedOptions ->
                //返回的分别是选中的省、市实体
                if (selectedOptions == null || selectedOptions.isEmpty()) {
                    return@OnOptionPickedListener
                }
                // The picker is built with two levels, and its data is mJDEProvinceList, so index
                // 0 holds the province node and index 1 holds its city node.
                jdeProvince = selectedOptions[0] as JDEProvince
                jdeCity = selectedOptions[1] as JDECity
                val str = "${jdeProvince?.nodeName} ${jdeCity?.nodeName}"
                binding.tvProvinceAndCity.text = str
            }
        )
            .create()
    }

    private fun addListener() {
        //返回
        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        //地址详细地址编辑框监听
        binding.etDetailAddress.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The counter shows the current length, for example "12/30" for 12 characters, and
                // "0/30" when the Editable is null.
                binding.tvDetailAddressLength.text = "${s?.toString()?.length ?: 0}/30"
            }
        })

        //所在地区
        binding.tvProvinceAndCity.setOnClickListener {
            // Data is set on every tap rather than once in initView, so a list that arrives after
            // onCreate is still used. A tap before the response arrives gives an empty picker.
            pvOptions?.setData(mJDEProvinceList)
            // This reselects the last picked province and city. Both values are null until the
            // user picks once.
            pvOptions?.setSelectedWithValues(arrayOf(jdeProvince?.nodeNum, jdeCity?.nodeNum))
            pvOptions?.show()
        }

        //删除
        binding.includeTop.tvRight.setOnClickListener {
            val intent = Intent()
            // -1 replaces the launch tag so the caller can tell a deletion apart from a save.
            intent.putExtra("TAG", -1)
            intent.putExtra("POSITION", position)
            deliveryAddress?.apply {
                intent.putExtra("DELIVERY_ADDRESS", this as Serializable)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        //保存
        binding.btnSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("TAG", tag)
            intent.putExtra("POSITION", position)
            // A new DeliveryAddress is made only when none was passed in, and then a region must
            // be chosen first. When editing, the region check is skipped because the stored values
            // remain.
            deliveryAddress = (deliveryAddress ?: run {
                if (binding.tvProvinceAndCity.isEmpty()) {
                    showToast("请选择所在地区")
                    return@setOnClickListener
                }
                DeliveryAddress()
            }).apply {
                // The elvis operators keep the stored fields when nothing was picked. For example,
                // editing only the detail text keeps the original fProvince and fCity.
                this.fProvince = jdeProvince?.nodeName ?: this.fProvince
                this.fProvinceNum = jdeProvince?.nodeNum ?: this.fProvinceNum
                this.fCity = jdeCity?.nodeName ?: this.fCity
                this.fCityNum = jdeCity?.nodeNum ?: this.fCityNum
                this.fAddress = binding.etDetailAddress.text.toString()
            }
            deliveryAddress?.apply {
                intent.putExtra("DELIVERY_ADDRESS", this as Serializable)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 获取JDE的省市级树形列表数据
     */
    private fun requestJDEProvinceList() {
        requestAndCollect(this, { completeInfoModel.userDataGetJDEProvinceAndCityList() }) {
            it.onSuccess = { apiResponse ->
                mJDEProvinceList.clear()
                apiResponse.data?.let { list ->
                    mJDEProvinceList.addAll(list)
                }
            }
            // On failure the list is not cleared, so it keeps whatever an earlier success loaded.
            it.onFailed = { _, msg -> showToast(msg) }
        }
    }
}
