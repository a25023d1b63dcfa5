/*
 * Collects a logged-in user's identity details and company affiliation, then submits them as one
 * CompleteInfoRequest. The user uploads three images, whose IDs are held in the idCard*ImageId
 * fields, and picks either a fixed ID expiry date or the long-term option. A radio group switches
 * between two company modes. In invitation-code mode, a 32-character code is checked on the server
 * and the delivery addresses are picked from the company's address list. In no-code mode, the user
 * types a company name, picks a province from a server list, adds addresses through
 * AddDeliveryAddressActivity and uploads or downloads an authorization file. The click listeners,
 * text watcher, result launchers and server callbacks all write the shared fields that
 * submitConfirm and downloadOpProxyPdf later validate and read.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityCompleteInfoBinding
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.comm.ScanQRCodeActivity
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.cloudseq.viewmodel.CompleteInfoModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.listener.MyTextWatcher
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.UiUtils
import kotlinx.coroutines.launch
import org.jaaksi.pickerview.picker.TimePicker

class CompleteInfoAddActivity :
    MyBaseActivity<ActivityCompleteInfoBinding>() {

    override fun getViewBinding(): ActivityCompleteInfoBinding {
        return ActivityCompleteInfoBinding.inflate(layoutInflater)
    }

    /**
     * Every server call in this screen goes through this view model, and each result is collected
     * back on the activity through requestAndCollect or requestWithLoadingAndCollect.
     */
    internal val completeInfoModel by viewModels<CompleteInfoModel>()

    /**
     * Built once in initView and reused each time tvSelectValidTime is tapped, so it keeps its
     * configured range and title between openings.
     */
    private var mEndTimePicker: TimePicker? = null
    /**
     * 20 × 365 days in milliseconds: 7,300 × 86,400,000 = 630,720,000,000 ms. It sets how far past
     * the current moment the expiry picker can go, and leap days are not counted.
     */
    private val time: Long = 20 * 365 * 24 * 60 * 60 * 1000L
    /**
     * An empty string means no image is held. The delete buttons reset these to "", and
     * submitConfirm and downloadOpProxyPdf refuse to proceed while any of the three is empty.
     */
    var idCardBeforeImageId: String = ""
    var idCardAfterImageId: String = ""
    var idCardSignImageId: String = ""

    /**
     * Set to null whenever the invitation text is not exactly 32 characters or the no-code option
     * is chosen. In invitation mode, submitConfirm treats null as an invalid code.
     */
    var mCompanyInfo: CompanyInfo? = null
    /**
     * Assigned only from the province popup, by the same index into mJDECompanyList. In no-code
     * mode, submitConfirm and both authorization actions reject null.
     */
    var mJDECompany: JDECompanyProvince? = null
    /**
     * Null until the picker confirms a date, then the chosen date in epoch milliseconds. It is
     * sent as fIdExp only while rbNoLongTime is checked.
     */
    private var mEndTime: Long? = null

    /**
     * Adapter for no-code addresses, shown in rvNoDelivery. The add, edit and delete results from
     * AddDeliveryAddressActivity are applied to it.
     */
    var mDeliverAddressAdapter: DeliverAddressAdapter? = null
    /**
     * Adapter for invitation-code addresses, shown in rvHaveDelivery. Its contents come from the
     * multi-select popup over mAllAddressList.
     */
    var mDeliveryHaveInvitationCodeAddressAdapter: DeliverAddressAdapter? = null
    /**
     * This is the list submitted to the invitation-code adapter. tvAddAddress clears and refills
     * it in place, then asks the adapter to redraw.
     */
    var mDeliveryHaveInvitationCodeAddressList: java.util.ArrayList<DeliveryAddress> = arrayListOf()
    /**
     * List submitted to the no-code adapter in initView. The edit result writes an address into it
     * by index before notifying that position.
     */
    private var mDeliveryNoInvitationCodeAddressList: java.util.ArrayList<DeliveryAddress> =
        arrayListOf()

    /**
     * Index-aligned with mJDECompanyArray: the popup shows the names and returns a position that
     * is looked up here.
     */
    var mJDECompanyList: java.util.ArrayList<JDECompanyProvince> = arrayListOf()
    /**
     * Display names only, one per province, in the same order as mJDECompanyList.
     */
    var mJDECompanyArray: java.util.ArrayList<String> = arrayListOf()

    /**
     * Every address returned for the company by getCompanyAddressList. These are the choices
     * offered in invitation-code mode, and the list starts empty until that call succeeds.
     */
    var mAllAddressList: java.util.ArrayList<DeliveryAddress> = arrayListOf()

    /**
     * initView must run before addListener: the adapters and the picker are created there, and the
     * ?. calls in addListener would silently skip listener setup on null adapters. The two server
     * calls then fill in the visibility of the no-code option and the province list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        userConfNoInvitetelephoneIsExist()
        userDataGetJDECompanyProvince()
    }

    /**
     * Sets the title, attaches one adapter per address RecyclerView, prepares the expiry picker
     * and hides the three image delete buttons until an image is present.
     */
    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.complete_info)
        mDeliveryHaveInvitationCodeAddressAdapter = DeliverAddressAdapter().apply {
            submitList(mDeliveryHaveInvitationCodeAddressList)
        }
        binding.rvHaveDelivery.adapter = mDeliveryHaveInvitationCodeAddressAdapter
        mDeliverAddressAdapter = DeliverAddressAdapter().apply {
            submitList(mDeliveryNoInvitationCodeAddressList)
        }

        binding.rvNoDelivery.adapter = mDeliverAddressAdapter

        // 7: year, month and day columns
        mEndTimePicker = TimePicker.Builder(this, 7) { picker, date ->
            mEndTime = date.time
            binding.personInfo.tvSelectValidTime.text =
                TimeUtils.longToString(mEndTime, "yyyy-MM-dd")
        }
            .setRangDate(System.currentTimeMillis(), System.currentTimeMillis() + time)
            .setSelectedDate(mEndTime ?: System.currentTimeMillis()).create()
        // The dialog is cast to MyPickerDialog to reach its titleView; a dialog of any other type
        // would throw ClassCastException here.
        val dialog = mEndTimePicker?.dialog() as MyPickerDialog
        dialog.titleView.text = UiUtils.getString(R.string.valid_until)

        // Delete buttons start INVISIBLE rather than GONE, so they keep their layout space when
        // they later appear.
        binding.personInfo.imIdCardBeforeDelete.visibility = INVISIBLE
        binding.personInfo.imIdCardAfterDelete.visibility = INVISIBLE
        binding.personInfo.imSignDelete.visibility = INVISIBLE
    }

    /**
     * Wires every user action. None of these listeners calls the server directly except through
     * checkInvitationCode, submitConfirm and the authorization actions.
     */
    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        // A successful scan result is written into etInvitationCode. That triggers the text
        // watcher below, so a 32-character result is checked immediately.
        binding.imScan.setOnClickListener {
            invitationCodeLauncher.launch(
                Intent(
                    this,
                    ScanQRCodeActivity::class.java
                )
            )
        }
        // The popup returns the chosen position, which indexes mJDECompanyList. This relies on
        // mJDECompanyArray being filled in the same order.
        binding.tvJDECompany.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                "选择公司业务所在省份",
                mJDECompanyArray.toTypedArray()
            ) { position, text ->
                mJDECompany = mJDECompanyList[position]
                binding.tvJDECompany.text = text
            }
        }
        // Opens the image chooser. The result is handled by IdCardBeforeSelectedAction, which is
        // handed this activity.
        binding.personInfo.imIdCardBefore.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this, null, 1,
                IdCardBeforeSelectedAction(this)
            )
        }
        // Clearing the ID to "" is what makes submitConfirm reject the form again. The placeholder
        // image is restored and the delete button hidden.
        binding.personInfo.imIdCardBeforeDelete.setOnClickListener {
            idCardBeforeImageId = ""
            binding.personInfo.imIdCardBefore.setImageResource(R.mipmap.ic_id_card_before)
            binding.personInfo.imIdCardBeforeDelete.visibility = INVISIBLE
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this, null, 1,
                IdCardAfterSelectedAction(this)
            )
        }

        binding.personInfo.imIdCardAfterDelete.setOnClickListener {
            idCardAfterImageId = ""
            binding.personInfo.imIdCardAfter.setImageResource(R.mipmap.ic_id_card_after)
            binding.personInfo.imIdCardAfterDelete.visibility = INVISIBLE
        }

        binding.personInfo.imSign.setOnClickListener {
            XPopupUtils.showImageChoosePop(
                this, null, 1,
                SignImageSelectedCallback(this)
            )
        }

        binding.personInfo.imSignDelete.setOnClickListener {
            idCardSignImageId = ""
            binding.personInfo.imSign.setImageResource(R.mipmap.ic_sign_id_card)
            binding.personInfo.imSignDelete.visibility = INVISIBLE
        }

        // Only rbNoLongTime shows the date row. With tbLongTime checked, submitConfirm skips the
        // date check and sends a fixed fIdExp instead.
        binding.personInfo.rgValidity.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rbNoLongTime -> {
                    binding.personInfo.llSelectValidTime.visibility = VISIBLE
                }
                R.id.tbLongTime -> {
                    binding.personInfo.llSelectValidTime.visibility = GONE
                }
            }
        }
        binding.personInfo.tvSelectValidTime.setOnClickListener {
            mEndTimePicker?.show()
        }

        // Choosing no code drops any looked-up company. Any other checked id shows the code input
        // and rechecks whatever text is already in it.
        binding.rgInvitationCode.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rbNoInvitationCode -> {
                    showOrHideLayoutByInviteCode(false)
                    mCompanyInfo = null
                }
                else -> {
                    showOrHideLayoutByInviteCode(true)
                }
            }
        }
        // The position is captured when the long click happens and is removed only after the user
        // confirms in the popup. Returning true reports the long click as handled.
        mDeliveryHaveInvitationCodeAddressAdapter?.setOnItemLongClickListener { _, _, position ->
            XPopupUtils.showCommPop(
                this,
                "删除该收货地址",
                ""
            ) {
                mDeliveryHaveInvitationCodeAddressAdapter?.removeAt(position)
            }
            true
        }
        mDeliverAddressAdapter?.setOnItemLongClickListener { _, _, position ->
            XPopupUtils.showCommPop(
                this,
                "删除该收货地址",
                ""
            ) {
                mDeliverAddressAdapter?.removeAt(position)
            }
            true
        }
        // Only a text of exactly 32 characters is sent for checking. Any other length, including
        // an empty field, clears the company and hides every company-specific section. For
        // example, typing the 32nd character triggers the check, and deleting one character hides
        // the sections again.
        binding.etInvitationCode.addTextChangedListener(object :
            MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.toString().length == 32) {
                    checkInvitationCode(s.toString())
                } else {
                    mCompanyInfo = null
                    binding.llNoCodeCompanyName.visibility = GONE
                    binding.llAuthorization.visibility = GONE
                    binding.llJDECompany.visibility = GONE
                    binding.llHaveCodeCompanyName.visibility = GONE
                    binding.llDeliveryAddress.visibility = GONE
                }
            }
        })

        // In invitation mode, addresses are chosen from mAllAddressList with the current selection
        // passed in. The selection then replaces the list's contents. In no-code mode,
        // AddDeliveryAddressActivity is opened to create a new address.
        binding.tvAddAddress.setOnClickListener {
            if (binding.rbHaveInvitationCode.isChecked) {
                XPopupUtils.showMulDeliveryAddressPop(
                    this,
                    mAllAddressList.toMutableList(),
                    mDeliveryHaveInvitationCodeAddressList
                ) { selected ->
                    mDeliveryHaveInvitationCodeAddressList.clear()
                    mDeliveryHaveInvitationCodeAddressList.addAll(selected)
                    mDeliveryHaveInvitationCodeAddressAdapter?.notifyDataSetChanged()
                }
            } else {
                // tag 2: add a new address
                jumpToAddOrEditDeliveryAddress(2, deliveryAddress = null)
            }
        }
        // Tapping a no-code address opens it for editing with TAG 1. The result is handled by the
        // tag 1 branch of addDeliveryAddressLauncher, which replaces the item at the same
        // position.
        mDeliverAddressAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, AddDeliveryAddressActivity::class.java)
            intent.putExtra("TAG", 1)
            intent.putExtra("POSITION", position)
            intent.putExtra("POSITION", position)
            intent.putExtra("DELIVERY_ADDRESS", adapter.getItem(position))
            addDeliveryAddressLauncher.launch(intent)
        }
        binding.btnConfirm.setOnClickListener {
            submitConfirm()
        }

        binding.tvAuthorization.setOnClickListener {
            showAuthorizationPop()
        }
    }

    /**
     * Shows the no-code option only when the server returns true. A false or null result hides it,
     * and a failure leaves its visibility unchanged and toasts the message.
     */
    private fun userConfNoInvitetelephoneIsExist() {
        requestAndCollect(this, {
            completeInfoModel.userConfNoInvitetelephoneIsExist()
        }) {
            onSuccess = { val exist = it.data
                binding.rbNoInvitationCode.visibility = if (exist == true) VISIBLE else GONE
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let { showToast(it) }
            }
        }
    }

    /**
     * The no-code branch sets every section's visibility directly. The code branch hands the rest
     * to checkInvitationCode, which sets the sections according to the current text.
     */
    private fun showOrHideLayoutByInviteCode(haveInviteCode: Boolean) {
        if (haveInviteCode) {
            binding.llInvitationCode.visibility = VISIBLE
            binding.tvInviteCodePathDesc.visibility = VISIBLE
            checkInvitationCode(binding.etInvitationCode.getTextString())
        } else {
            binding.llInvitationCode.visibility = GONE
            binding.tvInviteCodePathDesc.visibility = GONE
            binding.llNoCodeCompanyName.visibility = VISIBLE
            binding.llAuthorization.visibility = VISIBLE
            binding.llJDECompany.visibility = VISIBLE
            binding.llHaveCodeCompanyName.visibility = GONE
            binding.llDeliveryAddress.visibility = VISIBLE
            binding.rvHaveDelivery.visibility = GONE
            binding.rvNoDelivery.visibility = VISIBLE
        }
    }

    /**
     * A short or empty code resets the sections. Unlike the text watcher, this also shows
     * rvHaveDelivery and hides rvNoDelivery, which matters when switching back from no-code mode.
     * A 32-character code is checked with a loading indicator, and both outcomes go to callback
     * objects that receive this activity.
     */
    private fun checkInvitationCode(invitationCode: String) {
        if (TextUtils.isEmpty(invitationCode) || invitationCode.length != 32) {
            mCompanyInfo = null
            binding.llNoCodeCompanyName.visibility = GONE
            binding.llAuthorization.visibility = GONE
            binding.llJDECompany.visibility = GONE
            binding.llHaveCodeCompanyName.visibility = GONE
            binding.llDeliveryAddress.visibility = GONE
            binding.rvHaveDelivery.visibility = VISIBLE
            binding.rvNoDelivery.visibility = GONE
        } else {
            requestWithLoadingAndCollect(this, {
                completeInfoModel.userUserManageCheckInviteCode(
                    invitationCode
                )
            }) {
                onSuccess = CompanyInfoLoadedCallback(this@CompleteInfoAddActivity)
                onFailed = CompanyInfoErrorCallback(this@CompleteInfoAddActivity)
            }
        }
    }

    /**
     * Replaces mAllAddressList with the company's addresses. A null page or list leaves it empty,
     * and a failure keeps the previous contents and shows a toast.
     */
    fun getCompanyAddressList(fCompanyCode: String) {
        requestWithLoadingAndCollect(this, {
            completeInfoModel.userUserGetCompanyAddress(
                fCompanyCode
            )
        }) {
            onSuccess = { val page = it.data
                mAllAddressList.clear()
                page?.list?.let { mAllAddressList.addAll(it) }
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let { showToast(it) }
            }
        }
    }

    /**
     * Checks run in a fixed order: the three images, the name and the expiry date first, then the
     * fields of whichever company mode is checked. The first failing check shows a toast and
     * stops, so no request is built until every check passes.
     */
    private fun submitConfirm() {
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
        if (binding.personInfo.etUserName.isEmpty()) {
            showToast(getString(R.string.please_input_user_name))
            return
        }
        if (binding.personInfo.rbNoLongTime.isChecked) {
            if (binding.personInfo.tvSelectValidTime.isEmpty()) {
                showToast(getString(R.string.please_select_expiry_date))
                return
            }
        }

        if (binding.rbHaveInvitationCode.isChecked && binding.etInvitationCode.getTextString()
                .isEmpty()
        ) {
            showToast(getString(R.string.please_input_company_invitation_code))
            return
        }
        // A code can be fully typed but not yet accepted. mCompanyInfo stays null until the lookup
        // result sets it.
        if (binding.rbHaveInvitationCode.isChecked && mCompanyInfo == null) {
            showToast(getString(R.string.please_input_right_invatation_code))
            return
        }
        if (binding.rbHaveInvitationCode.isChecked && binding.tvHaveCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_right_invatation_code))
            return
        }

        if (binding.rbNoInvitationCode.isChecked && binding.etNoCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_company_name))
            return
        }
        if (binding.rbNoInvitationCode.isChecked && mJDECompany == null) {
            showToast("请选择公司业务所在省份")
            return
        }
        // The no-code address list must hold at least one entry. A null adapter makes the
        // comparison false, so the check passes.
        if (binding.rbNoInvitationCode.isChecked && mDeliverAddressAdapter?.items?.isEmpty() == true) {
            showToast(getString(R.string.please_input_delivery_address))
            return
        }
        if (binding.rbNoInvitationCode.isChecked && fileInfoAuthorization == null) {
            showToast("请选择授权书")
            return
        }
        // Starts building the request that the server receives on submit.
        val completeInfoRequest = CompleteInfoRequest()
        val addresses = arrayListOf<DeliveryAddressRequest>()
        if (binding.rbHaveInvitationCode.isChecked) {
            completeInfoRequest.fApplyCompanyName = binding.tvHaveCodeCompanyName.getTextString()
            completeInfoRequest.fCompanyCode = mCompanyInfo?.fCompanyCode
            completeInfoRequest.haveInvitationCode = "1"
            // Only the invitation-code branch copies fId, which ties each entry to an existing
            // company address. No-code addresses are sent without it.
            mDeliveryHaveInvitationCodeAddressAdapter?.items?.forEach {
                DeliveryAddressRequest().apply {
                    fId = it.fId
                    fProvince = it.fProvince
                    fProvinceNum = it.fProvinceNum
                    fCity = it.fCity
                    fCityNum = it.fCityNum
                    fAddress = it.fAddress
                    addresses.add(this)
                }
            }
        } else {
            completeInfoRequest.haveInvitationCode = "0"
            completeInfoRequest.fApplyCompanyName = binding.etNoCodeCompanyName.getTextString()
            completeInfoRequest.fProviceDistrictNum = mJDECompany?.provinceNum
            completeInfoRequest.fProviceDistrictName = mJDECompany?.provinceName
            fileInfoAuthorization?.let {
                // The single authorization FileInfo is serialized as a one-element JSON array.
                // When it is null, the field is left unset.
                completeInfoRequest.fEntUploadBailmentImgpath = JsonUtils.toJsonString(arrayOf(it))
            }
            mDeliverAddressAdapter?.items?.forEach {
                DeliveryAddressRequest().apply {
                    fProvince = it.fProvince
                    fProvinceNum = it.fProvinceNum
                    fCity = it.fCity
                    fCityNum = it.fCityNum
                    fAddress = it.fAddress
                    addresses.add(this)
                }
            }
        }
        completeInfoRequest.addresses = addresses
        completeInfoRequest.fTelephone = MyApplication.instance.mLoginInfo?.user?.fTelephone
        completeInfoRequest.fTelCountryCode = MyApplication.instance.mLoginInfo?.user?.fTelCountryCode
        completeInfoRequest.fName = binding.personInfo.etUserName.getTextString()
        // Uses the picked date only when the dated option is checked. Otherwise it sends the fixed
        // constant below, so long-term validity does not depend on mEndTime.
        if (binding.personInfo.rbNoLongTime.isChecked) {
            completeInfoRequest.fIdExp = mEndTime
        } else {
            completeInfoRequest.fIdExp = 253402185600000L
        }
        completeInfoRequest.fIdFrontImgpath = idCardBeforeImageId
        completeInfoRequest.fIdBackImgpath = idCardAfterImageId
        completeInfoRequest.fIdSignatureImgpath = idCardSignImageId
        completeInfoRequest.fCompanyCode = mCompanyInfo?.fCompanyCode

        requestWithLoadingAndCollect(this, {
            completeInfoModel.userUserCompanySubmit(
                completeInfoRequest
            )
        }) {
            // A successful submit is handled by SubmitConfirmSuccessCallback. A failure only shows
            // the server's message, and the form stays as it is.
            onSuccess = SubmitConfirmSuccessCallback(this@CompleteInfoAddActivity)
            onFailed = { _, errorMsg ->
                errorMsg?.let { showToast(it) }
            }
        }
    }

    /**
     * TAG is always sent. POSITION and DELIVERY_ADDRESS are added only for tags -1 and 1, so
     * adding with tag 2 opens an empty form and position keeps its -1 default.
     */
    private fun jumpToAddOrEditDeliveryAddress(
        tag: Int,
        position: Int = -1,
        deliveryAddress: DeliveryAddress?
    ) {
        val intent = Intent(this, AddDeliveryAddressActivity::class.java)
        intent.putExtra("TAG", tag)
        // -1: delete, 1: edit
        when (tag) {
            -1, 1 -> {
                intent.putExtra("POSITION", position)
                intent.putExtra("DELIVERY_ADDRESS", deliveryAddress)
            }
        }
        addDeliveryAddressLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so that it exists before the activity starts, which the
     * Activity Result API requires. Only RESULT_OK results are used, and a missing extra sets the
     * text to null.
     */
    private val invitationCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.etInvitationCode.setText(it.data?.getStringExtra("zxing_scan_result"))
            }
        }

    /**
     * Applies add, edit or delete results to the no-code address list. A missing TAG reads as 0
     * and a null intent gives a null tag, and neither matches any branch. A missing POSITION falls
     * back to 0.
     */
    private val addDeliveryAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val tag = it.data?.getIntExtra("TAG", 0)
                val position = if (it.data?.hasExtra("POSITION") == true) {
                    it.data?.getIntExtra("POSITION", 0) ?: 0
                } else {
                    0
                }
                val deliveryAddress =
                    if (it.data?.hasExtra("DELIVERY_ADDRESS") == true) {
                        // From API 33, the typed getSerializableExtra is used. Older versions use
                        // the untyped call with a safe cast, so a value of any other type becomes
                        // null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.data?.getSerializableExtra(
                                "DELIVERY_ADDRESS",
                                DeliveryAddress::class.java
                            )
                        } else {
                            it.data?.getSerializableExtra("DELIVERY_ADDRESS") as? DeliveryAddress
                        }
                    } else {
                        null
                    }
                // Every branch, delete included, requires a DELIVERY_ADDRESS extra; without it the
                // result is ignored.
                deliveryAddress ?: return@registerForActivityResult
                // 2: add, 1: edit, -1: delete
                when (tag) {
                    2 -> {
                        mDeliverAddressAdapter?.add(deliveryAddress)
                    }
                    1 -> {
                        // For example, a result with TAG 1 and POSITION 2 overwrites index 2 of
                        // the submitted list and redraws only that row.
                        mDeliveryNoInvitationCodeAddressList[position] = deliveryAddress
                        mDeliverAddressAdapter?.notifyItemChanged(position)
                    }
                    -1 -> {
                        mDeliverAddressAdapter?.removeAt(position)
                    }
                }
            }
        }

    /**
     * Clears both lists before refilling them, so a repeated call does not duplicate entries. A
     * null result leaves both lists empty, which makes the province popup empty.
     */
    private fun userDataGetJDECompanyProvince() {
        requestAndCollect(this, {
            completeInfoModel.userDataGetJDECompanyProvince()
        }) {
            onSuccess = { val list = it.data
                mJDECompanyList.clear()
                mJDECompanyArray.clear()
                list?.let {
                    mJDECompanyList.addAll(it)
                    // A missing province name becomes "" rather than being skipped. This keeps
                    // positions in the name list aligned with mJDECompanyList.
                    it.forEach { province -> mJDECompanyArray.add(province.provinceName ?: "") }
                }
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let { showToast(it) }
            }
        }
    }

    /**
     * The authorization file, set when the upload succeeds. In no-code mode, submitConfirm rejects
     * the form while it is null and otherwise sends it as fEntUploadBailmentImgpath.
     */
    var fileInfoAuthorization: FileInfo? = null
    /**
     * Offers two actions: position 0 uploads a file and position 1 downloads the form. Other
     * positions do nothing.
     */
    private fun showAuthorizationPop() {
        XPopupUtils.showSelectItemChoosePop(
            this,
            "",
            arrayOf("上传授权书", "下载授权书附件"),
            null
        ) { position, text ->
            when (position) {
                0 -> {
                    uploadOpProxyPdf()
                }
                1 -> {
                    downloadOpProxyPdf()
                }
            }
        }.show()
    }

    /**
     * The upload is allowed only after the no-code company name, the province and at least one
     * address are filled in. These checks apply only while no-code mode is checked.
     */
    private fun uploadOpProxyPdf() {
        if (binding.rbNoInvitationCode.isChecked && binding.etNoCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_company_name))
            return
        }
        if (binding.rbNoInvitationCode.isChecked && mJDECompany == null) {
            showToast("请选择公司业务所在省份")
            return
        }
        if (binding.rbNoInvitationCode.isChecked && mDeliverAddressAdapter?.items?.isEmpty() == true) {
            showToast("请添加收货地址")
            return
        }
        // Only the first chosen item's oPath is uploaded. A null selection or path sends nothing.
        XPopupUtils.showImageChoosePop(this, null, 1, {
            it?.first()?.oPath?.let { path ->
                requestWithLoadingAndCollect(this, {
                    completeInfoModel.uploadSingleFile(path)
                }) {
                    // Inside this lambda, `this` is the request's callback scope, the same
                    // receiver on which other calls set onSuccess and onFailed.
                    // UploadPdfResultHandler is invoked with it to install the upload result
                    // handling.
                    UploadPdfResultHandler(this@CompleteInfoAddActivity)(this)
                }
            }
        })
    }

    /**
     * Requires the three images and the invitation-mode fields that submitConfirm also checks. The
     * name, company name, province and address checks apply only in no-code mode.
     */
    private fun downloadOpProxyPdf() {
        if (TextUtils.isEmpty(idCardBeforeImageId)) {
            showToast("请选择身份证正面照")
            return
        }
        if (TextUtils.isEmpty(idCardAfterImageId)) {
            showToast("请选择身份证反面照")
            return
        }
        if (TextUtils.isEmpty(idCardSignImageId)) {
            showToast("请选择身份证签字照")
            return
        }

        if (binding.rbHaveInvitationCode.isChecked && binding.etInvitationCode.getTextString()
                .isEmpty()
        ) {
            showToast(getString(R.string.please_input_company_invitation_code))
            return
        }
        if (binding.rbHaveInvitationCode.isChecked && mCompanyInfo == null) {
            showToast(getString(R.string.please_input_right_invatation_code))
            return
        }
        if (binding.rbHaveInvitationCode.isChecked && binding.tvHaveCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_right_invatation_code))
            return
        }
        if (binding.rbNoInvitationCode.isChecked && binding.personInfo.etUserName.isEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (binding.rbNoInvitationCode.isChecked && binding.etNoCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_company_name))
            return
        }
        if (binding.rbNoInvitationCode.isChecked && mJDECompany == null) {
            showToast("请选择公司业务所在省份")
            return
        }
        if (binding.rbNoInvitationCode.isChecked && mDeliverAddressAdapter?.items?.isEmpty() == true) {
            showToast("请添加收货地址")
            return
        }
        // The request is always built as a no-code request with haveInvitationCode "0" and the
        // no-code company fields, whichever mode is checked. Unlike submitConfirm, it carries no
        // expiry, no company code and no authorization file.
        val completeInfoRequest = CompleteInfoRequest()
        completeInfoRequest.fTelephone = MyApplication.instance.mLoginInfo?.user?.fTelephone
        completeInfoRequest.fName = binding.personInfo.etUserName.getTextString()
        completeInfoRequest.fTelCountryCode = MyApplication.instance.mLoginInfo?.user?.fTelCountryCode
        val addresses = arrayListOf<DeliveryAddressRequest>()
        completeInfoRequest.haveInvitationCode = "0"
        completeInfoRequest.fApplyCompanyName = binding.etNoCodeCompanyName.getTextString()
        completeInfoRequest.fIdFrontImgpath = idCardBeforeImageId
        completeInfoRequest.fIdBackImgpath = idCardAfterImageId
        completeInfoRequest.fIdSignatureImgpath = idCardSignImageId
        completeInfoRequest.fProviceDistrictNum = mJDECompany?.provinceNum
        completeInfoRequest.fProviceDistrictName = mJDECompany?.provinceName
        // 收货地址
        mDeliverAddressAdapter?.items?.forEach {
            DeliveryAddressRequest().apply {
                fProvince = it.fProvince
                fProvinceNum = it.fProvinceNum
                fCity = it.fCity
                fCityNum = it.fCityNum
                fAddress = it.fAddress
                addresses.add(this)
            }
        }
        completeInfoRequest.addresses = addresses
        // Loading is dismissed in both the success and error callbacks. On success the saved
        // file is opened.
        lifecycleScope.launch {
            // Loading is shown inside the coroutine before the call, so it appears on the
            // lifecycle scope that also cancels the call if the activity is destroyed.
            showLoading()
            completeInfoModel.userPoiDownloadOpProxyPdfForNoInviteCode(
                completeInfoRequest,
                DownloadSuccessCallback(this@CompleteInfoAddActivity),
                DownloadFailureCallback(this@CompleteInfoAddActivity)
            )
        }
    }
}
