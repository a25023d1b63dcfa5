package com.sytenia.cloudseq.ui.me.completeInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityCompleteEditInfoBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.cloudseq.viewmodel.CompleteInfoModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.loadRoundImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.UiUtils
import org.jaaksi.pickerview.picker.TimePicker

/**
 * Edit screen for a user's completed profile: ID-card images, name, ID validity, agent number and
 * delivery addresses. Edits are compared against the stored detail to decide whether personal info
 * changed.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged", "InflateParams")
class CompleteInfoEditActivity : MyBaseActivity<ActivityCompleteEditInfoBinding>() {
    internal val viewModel: CompleteInfoModel by viewModels()
    /**
     * Read once when the activity is constructed; if the helper's property is reassigned later,
     * this screen keeps the old object. When it is null, setData is skipped and updatePersonalInfo
     * always reports no change.
     */
    private val mUserManagerDetail = CompleteInfoDataHelper.userManagerDetail
    private var mEndTimePicker: TimePicker? = null
    private var mEndTime: Long? = null
    /**
     * Twenty years in milliseconds, used as the picker's range on each side of now. 20*365*24*3600
     * = 630,720,000 fits in an Int, and the final 1000L widens it to 630,720,000,000 as a Long.
     */
    private val time = 20 * 365 * 24 * 3600 * 1000L
    var allDeliveryAddressList = ArrayList<DeliveryAddress>()
    var mDeliveryAddressAdapter: DeliverAddressAdapter? = null
    var mDeliveryAddressList: ArrayList<DeliveryAddress> = arrayListOf()

    /**
     * These three hold image paths; an empty string means no image, which checkParams rejects.
     */
    var idCardBeforeImageId: String = ""
    var idCardAfterImageId: String = ""
    var idCardSignImageId: String = ""
    /**
     * Sent to the server as a string flag: "1" when any personal field differs from the loaded
     * detail, "0" otherwise.
     */
    var updatePersonalInfo: String = "0"
    override fun getViewBinding(): ActivityCompleteEditInfoBinding {
        return ActivityCompleteEditInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: setData fills the views before addListener attaches watchers. So the
        // setText and isChecked calls in setData do not trigger updatePersonalInfo.
        initView()
        mUserManagerDetail?.let { setData(it) }
        addListener()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.edit)
        mDeliveryAddressAdapter = DeliverAddressAdapter()
        mDeliveryAddressAdapter?.submitList(mDeliveryAddressList)
        binding.rvDelivery.adapter = mDeliveryAddressAdapter
        // Choosing a date stores its epoch millis, shows it as yyyy-MM-dd and re-runs the change
        // check.
        mEndTimePicker = TimePicker.Builder(this, 7) { _, date ->
            mEndTime = date.time
            binding.personInfo.tvSelectValidTime.text =
                TimeUtils.longToString(mEndTime, "yyyy-MM-dd")
            updatePersonalInfo()
        }.setRangDate(System.currentTimeMillis() - time, System.currentTimeMillis() + time)
            .setSelectedDate(mEndTime ?: System.currentTimeMillis())
            .create()
        (mEndTimePicker?.dialog() as MyPickerDialog).titleView.text =
            UiUtils.getString(R.string.valid_until)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            checkParams()
        }
        binding.personInfo.imIdCardBefore.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this,
                maxSelectNum = 1,
                back = IdCardBeforeSelectedCallback(this)
            )
        }
        binding.personInfo.imIdCardBeforeDelete.setOnClickListener {
            // Clearing the path both marks a change against the stored path and makes checkParams
            // block submission until a new image is chosen.
            idCardBeforeImageId = ""
            updatePersonalInfo()
            binding.personInfo.imIdCardBefore.setImageResource(R.mipmap.ic_id_card_before)
            binding.personInfo.imIdCardBeforeDelete.visibility = View.INVISIBLE
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this,
                maxSelectNum = 1,
                back = IdCardAfterSelectedCallback(this)
            )
        }
        binding.personInfo.imIdCardAfterDelete.setOnClickListener {
            idCardAfterImageId = ""
            binding.personInfo.imIdCardAfterDelete.visibility = View.INVISIBLE
            updatePersonalInfo()
            binding.personInfo.imIdCardAfter.setImageResource(R.mipmap.ic_id_card_after)
        }
        binding.personInfo.imSign.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this,
                maxSelectNum = 1,
                back = OnSignImageSelected(this)
            )
        }
        binding.personInfo.imSignDelete.setOnClickListener {
            idCardSignImageId = ""
            binding.personInfo.imSignDelete.visibility = View.INVISIBLE
            updatePersonalInfo()
            binding.personInfo.imSign.setImageResource(R.mipmap.ic_sign_id_card)
        }
        // Switching between the dated and long-term options only toggles the date row. The value
        // sent is decided later from which button is checked.
        binding.personInfo.rgValidity.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbNoLongTime -> {
                    binding.personInfo.llSelectValidTime.visibility = View.VISIBLE
                }

                R.id.tbLongTime -> {
                    binding.personInfo.llSelectValidTime.visibility = View.GONE
                }
            }
            updatePersonalInfo()
        }
        binding.personInfo.tvSelectValidTime.setOnClickListener {
            mEndTimePicker?.show()
        }
        binding.tvAddAddress.setOnClickListener {
            XPopupUtils.showMulDeliveryAddressPop(
                this,
                allDeliveryAddressList.toMutableList(),
                mDeliveryAddressList,
                DeliveryAddressSelectedCallback(this)
            )
        }
        // Both text fields re-run the change check on every edit, so the button tint follows
        // typing.
        binding.personInfo.etUserName.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updatePersonalInfo()
            }
        })
        binding.etAgtUserNum.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updatePersonalInfo()
            }
        })
    }

    private fun setData(data: UserManagerDetail) {
        // The IDs start equal to the stored paths, so with no edits updatePersonalInfo finds no
        // difference in the images.
        idCardBeforeImageId = data.userRespVo?.fIdFrontImgpath ?: ""
        idCardAfterImageId = data.userRespVo?.fIdBackImgpath ?: ""
        idCardSignImageId = data.userRespVo?.fIdSignatureImgpath ?: ""
        //获取全部的收货地址。
        data.userCompanyRespVo?.fCompanyCode?.let { getAllDeliveryAddress(it) }

        // The 1dp corner radius is converted to pixels for the rounded ID-card previews.
        val angle = DisplayUtil.dip2px(this, 1f)
        binding.personInfo.imIdCardBefore.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdFrontImgpath),
            angle,
            R.mipmap.ic_id_card_before
        )
        binding.personInfo.imIdCardAfter.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdBackImgpath),
            angle,
            R.mipmap.ic_id_card_after
        )
        binding.personInfo.imSign.loadImage(
            FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdSignatureImgpath), R.mipmap.ic_sign_id_card
        )
        binding.personInfo.etUserName.setText(
            data.userRespVo?.fName
        )
        //有效期
        if (data.userRespVo?.fIdExp == 253402185600000L) {
            // This sentinel value marks the long-term option, both when reading here and when
            // sending in userUserCompanySelfUpdateInfo.
            mEndTime = 253402185600000L
            binding.personInfo.tbLongTime.isChecked = true

            binding.personInfo.llSelectValidTime.visibility = View.GONE
        } else {
            // onCreate passes mUserManagerDetail as data, so this is the same fIdExp that the date
            // text below is formatted from.
            mEndTime = mUserManagerDetail?.userRespVo?.fIdExp
            binding.personInfo.rbNoLongTime.isChecked = true
            binding.personInfo.tvSelectValidTime.text =
                TimeUtils.longToString(data.userRespVo?.fIdExp, "yyyy-MM-dd")

            binding.personInfo.llSelectValidTime.visibility = View.VISIBLE
        }

        // Without a company code, the name the user applied with is shown instead of the
        // registered company name.
        if (TextUtils.isEmpty(data.userCompanyRespVo?.fCompanyCode)) {
            binding.tvCompanyName.text = data.userCompanyRespVo?.fApplyCompanyName
        } else {
            binding.tvCompanyName.text = data.userCompanyRespVo?.fCompanyName
        }

        binding.etAgtUserNum.setText(data.userRespVo?.fAgtUserNum)

        val deliveryAddressInfoResList = data.userCompanyAddressList
        if (deliveryAddressInfoResList != null) {
            // The list is refilled in place rather than replaced, so the adapter is told to redraw
            // everything.
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(deliveryAddressInfoResList)
            mDeliveryAddressAdapter?.notifyDataSetChanged()
        }
    }

    private fun getAllDeliveryAddress(fCompanyCode: String) {
        // Only called when a company code exists; the loaded and failed results are handled by the
        // callback objects.
        requestAndCollect({
            viewModel.userUserGetCompanyAddress(fCompanyCode = fCompanyCode)
        }) {
            onSuccess = AllDeliveryAddressLoaded(this@CompleteInfoEditActivity)
            onFailed = AllDeliveryAddressFailed
        }
    }

    /**
     * Compares every editable personal field with the loaded detail; any single difference sets
     * the flag. Image paths, name and agent number are compared with null treated as "".
     */
    internal fun updatePersonalInfo() {
        var canEdit = false

        //身份证照片
        if (idCardBeforeImageId != (mUserManagerDetail?.userRespVo?.fIdFrontImgpath ?: "")) {
            canEdit = true
        }
        if (idCardAfterImageId != (mUserManagerDetail?.userRespVo?.fIdBackImgpath ?: "")) {
            canEdit = true
        }
        if (idCardSignImageId != (mUserManagerDetail?.userRespVo?.fIdSignatureImgpath ?: "")) {
            canEdit = true
        }
        //证件姓名
        if (binding.personInfo.etUserName.getTextString() != (mUserManagerDetail?.userRespVo?.fName ?: "")) {
            canEdit = true
        }

        //代理商码
        if (binding.etAgtUserNum.getTextString() != (mUserManagerDetail?.userRespVo?.fAgtUserNum ?: "")) {
            canEdit = true
        }

        //有效期
        if (binding.personInfo.rgValidity.checkedRadioButtonId == R.id.rbNoLongTime) {
            // Dates are compared as yyyy-MM-dd strings, so only the day counts. Picking 2030-01-01
            // at 08:00 when the stored value is 2030-01-01 at 00:00 is not a change.
            if (TimeUtils.longToString(
                    mEndTime, "yyyy-MM-dd"
                ) != TimeUtils.longToString(
                    mUserManagerDetail?.userRespVo?.fIdExp, "yyyy-MM-dd"
                )
            ) {
                canEdit = true
            }
        } else {
            // With long-term checked, it is a change only if the stored value was not already the
            // sentinel.
            if (mUserManagerDetail?.userRespVo?.fIdExp != 253402185600000L) {
                canEdit = true
            }
        }

        // Without a loaded detail there is nothing to compare against, so no change is reported.
        if (mUserManagerDetail == null) {
            canEdit = false
        }
        // Both branches keep the button clickable with the same handler; only the tint and the
        // flag differ.
        if (canEdit) {
            updatePersonalInfo = "1"
            binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                this@CompleteInfoEditActivity, R.color.color_1180ff
            )
            binding.btnConfirm.setOnClickListener {
                checkParams()
            }
        } else {
            updatePersonalInfo = "0"
            binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                this@CompleteInfoEditActivity, R.color.color_66adff
            )
            binding.btnConfirm.setOnClickListener {
                checkParams()
            }
        }
    }

    internal fun checkParams() {
        // Validation runs in this order, and the first failure shows a toast and stops: expiry
        // date when dated, then front, back and signature images.
        if (binding.personInfo.rbNoLongTime.isChecked) {
            if (binding.personInfo.tvSelectValidTime.isEmpty()) {
                showToast(getString(R.string.valid_until))
                return
            }
        }

        if (TextUtils.isEmpty(idCardBeforeImageId)) {
            showToast(getString(R.string.no_front_id_card_photo_was_uploaded))
            return
        }

        if (TextUtils.isEmpty(idCardAfterImageId)) {
            showToast(getString(R.string.no_after_id_card_photo_was_uploaded))
            return
        }

        if (TextUtils.isEmpty(idCardSignImageId)) {
            showToast(getString(R.string.no_signature_card_was_uploaded))
            return
        }

        // When personal info changed, the user must confirm in a dialog before the request is
        // sent; otherwise it is sent directly.
        if (updatePersonalInfo == "1") {
            XPopupUtils.showCommPop(
                this@CompleteInfoEditActivity,
                content = getString(R.string.tips_edit_complete_info),
            ) {
                userUserCompanySelfUpdateInfo()
            }
        } else {
            userUserCompanySelfUpdateInfo()
        }
    }

    private fun userUserCompanySelfUpdateInfo() {
        val completeInfoRequest = CompleteInfoRequest()
        //是否修改基础信息,1修改 0未修改
        completeInfoRequest.updatePersonalInfo = updatePersonalInfo
        // Phone and country code come from the logged-in user, not from this form.
        completeInfoRequest.fTelephone = MyApplication.instance.mLoginInfo?.user?.fTelephone
        completeInfoRequest.fTelCountryCode = MyApplication.instance.mLoginInfo?.user?.fTelCountryCode
        completeInfoRequest.fName = binding.personInfo.etUserName.getTextString()

        // A dated validity sends mEndTime, which holds the picked date or the stored one.
        // Long-term sends the sentinel.
        if (binding.personInfo.rbNoLongTime.isChecked) {
            completeInfoRequest.fIdExp = mEndTime
        } else {
            completeInfoRequest.fIdExp = 253402185600000L
        }
        val allDeliveryAddressRequestList: java.util.ArrayList<DeliveryAddressRequest> =
            arrayListOf()
        // Uses whatever the adapter currently shows, i.e. the selection left by the address pop or
        // loaded in setData.
        val deliveryAddressList = mDeliveryAddressAdapter?.items
        deliveryAddressList?.let {
            for (deliveryAddress in it) {
                val deliveryAddressRequest = DeliveryAddressRequest()
                deliveryAddressRequest.fAddressId = deliveryAddress.fId
                // Every address is tied to the same user-company ID from the loaded detail.
                deliveryAddressRequest.fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId
                deliveryAddressRequest.fProvince = deliveryAddress.fProvince
                deliveryAddressRequest.fProvinceNum = deliveryAddress.fProvinceNum
                deliveryAddressRequest.fCity = deliveryAddress.fCity
                deliveryAddressRequest.fCityNum = deliveryAddress.fCityNum
                deliveryAddressRequest.fAddress = deliveryAddress.fAddress
                allDeliveryAddressRequestList.add(deliveryAddressRequest)
            }
        }

        //有非订单角色时，收货地址不能为空
        mUserManagerDetail?.let {
            // Any role other than "order" requires at least one address. Roles ["order"] filter to
            // empty and allow no addresses; ["order", "x"] leave one and block an empty list.
            val userCompanyRoleList = it.userCompanyRoleList?.filter { role ->
                role.fRoleCode != "order"
            }
            if (!userCompanyRoleList.isNullOrEmpty() && allDeliveryAddressRequestList.isEmpty()) {
                showToast(getString(R.string.delivery_address_can_not_empty))
                return
            }
        }
        completeInfoRequest.addresses = allDeliveryAddressRequestList

        completeInfoRequest.fCompanyCode = mUserManagerDetail?.userCompanyRespVo?.fCompanyCode
        // The company name sent follows the same rule as the displayed one: the applied name when
        // there is no company code.
        if (TextUtils.isEmpty(mUserManagerDetail?.userCompanyRespVo?.fCompanyCode)) {
            completeInfoRequest.fApplyCompanyName =
                mUserManagerDetail?.userCompanyRespVo?.fApplyCompanyName
        } else {
            completeInfoRequest.fApplyCompanyName =
                mUserManagerDetail?.userCompanyRespVo?.fCompanyName
        }

        completeInfoRequest.fIdFrontImgpath = idCardBeforeImageId
        completeInfoRequest.fIdBackImgpath = idCardAfterImageId
        completeInfoRequest.fIdSignatureImgpath = idCardSignImageId
        completeInfoRequest.fAgtUserNum = binding.etAgtUserNum.getTextString()

        // Sent with a loading indicator; success and failure are handled by the callback objects.
        requestWithLoadingAndCollect({
            viewModel.userUserCompanySelfUpdateInfo(completeInfoRequest)
        }) {
            onSuccess = UserInfoUpdated(this@CompleteInfoEditActivity)
            onFailed = UserInfoUpdateFailed
        }

    }

}
