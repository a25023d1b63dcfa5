/*
 * Lets the logged-in user link themselves to a further company, either by an invitation code or by
 * entering the company details by hand. onCreate builds the two address lists, wires the
 * listeners, shows the user's identity images and starts two background requests. Request results
 * go to handler objects that receive this activity, and the fields those handlers may touch are
 * internal. A radio group picks the mode. A 32-character code triggers a server check that fills
 * mCompanyInfo. The no-code mode needs a province, addresses edited through
 * AddDeliveryAddressActivity, and an authorization file. submitConfirm validates only the fields
 * of the chosen mode and sends one CompleteInfoRequest.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityAddNewCompanyBinding
import com.sytenia.cloudseq.net.bean.CompanyInfo
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.net.bean.JDECompanyProvince
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.comm.ScanQRCodeActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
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
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.UiUtils
import kotlinx.coroutines.launch

class AddNewCompanyActivity : MyBaseActivity<ActivityAddNewCompanyBinding>() {

    /**
     * Activity-scoped ViewModel that supplies every network call made here; it keeps its instance
     * across configuration changes.
     */
    internal val completeInfoModel: CompleteInfoModel by viewModels()
    /**
     * Company accepted by the last invitation-code check; null means no checked code. It is reset
     * whenever the code text is not exactly 32 characters or the no-code option is picked, and
     * submitConfirm refuses the code path while it is null.
     */
    internal var mCompanyInfo: CompanyInfo? = null

    /**
     * Adapter for rvNoDelivery, the no-code address list; the add, edit and delete results from
     * AddDeliveryAddressActivity are applied to it.
     */
    internal var mDeliverAddressAdapter: DeliverAddressAdapter? = null
    /**
     * Adapter for rvHaveDelivery, the code-mode address list filled from the multi-select popup
     * over mAllAddressList.
     */
    internal var mDeliveryHaveInvitationCodeAddressAdapter: DeliverAddressAdapter? = null
    internal val mDeliveryHaveInvitationCodeAddressList = ArrayList<DeliveryAddress>()
    private val mDeliveryNoInvitationCodeAddressList = ArrayList<DeliveryAddress>()
    /**
     * Authorization file for the no-code path; submitConfirm requires it in that mode and sends it
     * as a one-element JSON array.
     */
    internal var fileInfoAuthorization: FileInfo? = null

    /**
     * Province picked in the popup; its provinceNum is used to load company addresses and is sent
     * as fProviceDistrictNum.
     */
    internal var mJDECompany: JDECompanyProvince? = null
    /**
     * mJDECompanyList and mJDECompanyArray are parallel lists: the popup shows the strings and
     * maps the picked index back into this list, so both must hold the same entries in the same
     * order.
     */
    internal val mJDECompanyList = ArrayList<JDECompanyProvince>()
    internal val mJDECompanyArray = ArrayList<String>()

    override fun getViewBinding(): ActivityAddNewCompanyBinding {
        return ActivityAddNewCompanyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before addListener, because addListener attaches listeners to the
        // adapters created there and its ?. calls would skip them silently if the adapters were
        // still null.
        initView()
        addListener()
        setUserInfoData()
        // Both startup requests run without a loading indicator, unlike the code check and address
        // calls below.
        userConfNoInvitetelephoneIsExist()
        userDataGetJDECompanyProvince()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.add_new_company)

        // Both adapters start from the activity's own lists, which are still empty at this point.
        mDeliveryHaveInvitationCodeAddressAdapter = DeliverAddressAdapter()
        mDeliveryHaveInvitationCodeAddressAdapter?.submitList(mDeliveryHaveInvitationCodeAddressList)
        binding.rvHaveDelivery.adapter = mDeliveryHaveInvitationCodeAddressAdapter

        mDeliverAddressAdapter = DeliverAddressAdapter()
        mDeliverAddressAdapter?.submitList(mDeliveryNoInvitationCodeAddressList)
        binding.rvNoDelivery.adapter = mDeliverAddressAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        // Each of the three identity images opens a full preview of the URL built from the
        // logged-in user's stored path, using the same resolver as setUserInfoData.
        binding.personInfo.imIdCardBefore.setOnClickListener {
            ImageUtils.previewSinglePhoto(
                this,
                FileUrlUtils.getMidFileShowUrl(MyApplication.instance.mLoginInfo?.user?.fIdFrontImgpath)
            )
        }

        binding.personInfo.imIdCardAfter.setOnClickListener {
            ImageUtils.previewSinglePhoto(
                this,
                FileUrlUtils.getMidFileShowUrl(MyApplication.instance.mLoginInfo?.user?.fIdBackImgpath)
            )
        }

        binding.personInfo.imSign.setOnClickListener {
            ImageUtils.previewSinglePhoto(
                this,
                FileUrlUtils.getMidFileShowUrl(MyApplication.instance.mLoginInfo?.user?.fIdSignatureImgpath)
            )
        }

        /* 扫描邀请码 */
        binding.imScan.setOnClickListener {
            // The scan result returns through invitationCodeLauncher, which writes it into the
            // code field so the text watcher runs the check.
            val intent = Intent(this, ScanQRCodeActivity::class.java)
            invitationCodeLauncher.launch(intent)
        }

        /* 邀请码选择 */
        binding.rgInvitationCode.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbNoInvitationCode) {
                // Leaving code mode drops any checked company; entering it re-checks whatever code
                // is already typed.
                showOrHideLayoutByInviteCode(false)
                mCompanyInfo = null
            } else {
                showOrHideLayoutByInviteCode(true)
            }
        }

        binding.tvJDECompany.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                "选择公司业务所在省份",
                mJDECompanyArray.toTypedArray()
            ) { position, _ ->
                mJDECompany = mJDECompanyList[position]
                // Picking a province shows its name and at once requests that province's company
                // addresses.
                if (mJDECompany != null) {
                    binding.tvJDECompany.text = mJDECompany!!.provinceName
                    getCompanyAddressList(mJDECompany!!.provinceNum)
                } else {
                    binding.tvJDECompany.text = null
                }
            }
        }

        // A long press only asks for confirmation; the entry is removed by position only after the
        // user confirms, and returning true consumes the long press.
        mDeliveryHaveInvitationCodeAddressAdapter?.setOnItemLongClickListener { _, _, position ->
            XPopupUtils.showCommPop(this, "删除该收货地址", "") {
                mDeliveryHaveInvitationCodeAddressList.removeAt(position)
                mDeliveryHaveInvitationCodeAddressAdapter?.notifyItemRemoved(position)
            }
            return@setOnItemLongClickListener true
        }

        mDeliverAddressAdapter?.setOnItemLongClickListener { _, _, position ->
            XPopupUtils.showCommPop(this, "删除该收货地址", "") {
                mDeliveryNoInvitationCodeAddressList.removeAt(position)
                mDeliverAddressAdapter?.notifyItemRemoved(position)
            }
            return@setOnItemLongClickListener true
        }

        /* 监听邀请码输入框变化 */
        binding.etInvitationCode.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.toString().length == 32) {
                    checkInvitationCode(s.toString())
                } else {
                    mCompanyInfo = null
                    binding.llNoCodeCompanyName.visibility = View.GONE
                    binding.llJDECompany.visibility = View.GONE
                    binding.llAuthorization.visibility = View.GONE
                    binding.llHaveCodeCompanyName.visibility = View.GONE
                    binding.llDeliveryAddress.visibility = View.GONE
                }
            }
        })

        binding.tvAddAddress.setOnClickListener {
            // Code mode offers a copy of mAllAddressList plus the current picks in a multi-select
            // popup. No-code mode opens the editor with tag 2, which the result launcher treats as
            // an append.
            if (binding.rbHaveInvitationCode.isChecked) {
                XPopupUtils.showMulDeliveryAddressPop(
                    this,
                    mAllAddressList.toMutableList(),
                    mDeliveryHaveInvitationCodeAddressList,
                    DeliveryAddressSelected(this)
                )
            } else {
                jumpToAddOrEditDeliveryAddress(2, deliveryAddress = null)
            }
        }

        binding.btnConfirm.setOnClickListener { submitConfirm() }

        // Tapping a no-code address opens the editor with tag 1 and its position. The launcher
        // reads TAG and POSITION back from the result to replace that entry.
        mDeliverAddressAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this, AddDeliveryAddressActivity::class.java)
            intent.putExtra("TAG", 1)
            intent.putExtra("POSITION", position)
            intent.putExtra("DELIVERY_ADDRESS", adapter.getItem(position))
            addDeliveryAddressLauncher.launch(intent)
        }

        binding.tvAuthorization.setOnClickListener { showAuthorizationPop() }

    }

    /**
     * 显示授权书对话框
     */
    private fun showAuthorizationPop() {
        // Index 0 uploads the authorization and index 1 downloads the template. The popup must be
        // shown explicitly with show().
        XPopupUtils.showSelectItemChoosePop(
            this,
            "",
            arrayOf("上传授权书", "下载授权书附件"),
            null
        ) { position, _ ->
            when (position) {
                0 -> uploadOpProxyPdf()
                1 -> downloadOpProxyPdf()
            }
        }.show()
    }

    /**
     * 用户资料->获取公司-省
     */
    private fun userDataGetJDECompanyProvince() {
        // The provinces fill the picker lists through JdeCompanyProvinceHandler, which receives
        // this activity.
        requestAndCollect({ completeInfoModel.userDataGetJDECompanyProvince() }) { resultBuilder ->
            resultBuilder.onSuccess = JdeCompanyProvinceHandler(this@AddNewCompanyActivity)
            resultBuilder.onFailed = JdeCompanyProvinceFailure
        }
    }


    /**
     * 用户资料->提交邀请码为空时的公司邀请码是否存在
     */
    private fun userConfNoInvitetelephoneIsExist() {
        requestAndCollect({ completeInfoModel.userConfNoInvitetelephoneIsExist() }) { resultBuilder ->
            resultBuilder.onSuccess = InviteTelephoneExistHandler(this@AddNewCompanyActivity)
            resultBuilder.onFailed = InviteTelephoneExistFailure
        }
    }

    /**
     * The no-code branch shows the manual name, province and authorization fields and switches to
     * rvNoDelivery. The code branch leaves the layout to checkInvitationCode.
     */
    private fun showOrHideLayoutByInviteCode(haveInviteCode: Boolean) {
        if (haveInviteCode) {
            binding.llInvitationCode.visibility = View.VISIBLE
            binding.tvInviteCodePathDesc.visibility = View.VISIBLE

            /* 是否邀请码为空，为空则需要手动输入公司名称 */
            checkInvitationCode(binding.etInvitationCode.getTextString())
        } else {
            binding.llInvitationCode.visibility = View.GONE
            binding.tvInviteCodePathDesc.visibility = View.GONE

            /* 没有返回邀请码，手动输入公司名称，地址，授权书 */
            binding.llNoCodeCompanyName.visibility = View.VISIBLE
            binding.llJDECompany.visibility = View.VISIBLE
            binding.llAuthorization.visibility = View.VISIBLE

            binding.llHaveCodeCompanyName.visibility = View.GONE
            binding.llDeliveryAddress.visibility = View.VISIBLE
            binding.rvHaveDelivery.visibility = View.GONE
            binding.rvNoDelivery.visibility = View.VISIBLE
        }
    }

    /**
     * 用户资料->用户管理检查邀请码
     */
    private fun checkInvitationCode(invitationCode: String) {
        // Empty or short codes never reach the server. They reset to the code-mode layout with all
        // company sections hidden and rvHaveDelivery made the visible list, though its container
        // llDeliveryAddress stays hidden here.
        if (!TextUtils.isEmpty(invitationCode) && invitationCode.length == 32) {  // 邀请码输入完了，才调用这个接口
            requestWithLoadingAndCollect({ completeInfoModel.userUserManageCheckInviteCode(invitationCode) }) {
                it.onSuccess = CheckInvitationCodeSuccess(this@AddNewCompanyActivity)
                it.onFailed = CheckInvitationCodeFailure(this@AddNewCompanyActivity)
            }
        } else {
            mCompanyInfo = null

            binding.llNoCodeCompanyName.visibility = View.GONE
            binding.llJDECompany.visibility = View.GONE
            binding.llAuthorization.visibility = View.GONE
            binding.llHaveCodeCompanyName.visibility = View.GONE
            binding.llDeliveryAddress.visibility = View.GONE

            binding.rvHaveDelivery.visibility = View.VISIBLE
            binding.rvNoDelivery.visibility = View.GONE
        }
    }

    /**
     * In this activity it is only read, as the choice list for the code-mode address popup.
     */
    internal val mAllAddressList = ArrayList<DeliveryAddress>()

    /**
     * 用户资料->根据省份编码获取公司地址
     */
    internal fun getCompanyAddressList(fCompanyCode: String?) {
        requestWithLoadingAndCollect({ completeInfoModel.userUserGetCompanyAddress(fCompanyCode) }) {
            it.onSuccess = CompanyAddressListSuccess(this@AddNewCompanyActivity)
            it.onFailed = CompanyAddressListFailure
        }
    }


    /**
     * 用户资料->提交新增公司关联
     */
    private fun submitConfirm() {
        // Checks run in order and stop at the first failure, so only one toast appears. Code mode
        // requires a typed code, a checked company and a company name. No-code mode requires a
        // name, a province, at least one address and an authorization file.
        if (binding.rbHaveInvitationCode.isChecked && binding.etInvitationCode.getTextString().length == 0) {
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

        if (binding.rbNoInvitationCode.isChecked && binding.etNoCodeCompanyName.isEmpty()) {
            showToast(getString(R.string.please_input_company_name))
            return
        }

        if (binding.rbNoInvitationCode.isChecked && mJDECompany == null) {
            showToast("请选择公司业务所在省份")
            return
        }

        // The == true comparison means a null adapter does not block submission.
        if (binding.rbNoInvitationCode.isChecked && mDeliverAddressAdapter?.items?.isEmpty() == true) {
            showToast(getString(R.string.please_input_delivery_address))
            return
        }

        if (binding.rbNoInvitationCode.isChecked && fileInfoAuthorization == null) {
            showToast("请选择授权书")
            return
        }

        val request = CompleteInfoRequest()
        val deliveryList = ArrayList<DeliveryAddressRequest>()

        // Code-mode addresses carry their fId. No-code addresses send only the province, city and
        // street fields.
        if (binding.rbHaveInvitationCode.isChecked) {
            request.fApplyCompanyName = binding.tvHaveCodeCompanyName.getTextString()
            request.fCompanyCode = mCompanyInfo?.fCompanyCode
            // The mode is sent as the string "1" or "0", not as a boolean.
            request.haveInvitationCode = "1"
            mDeliveryHaveInvitationCodeAddressAdapter?.items?.forEach {
                val address = DeliveryAddressRequest()
                address.fId = it.fId
                address.fProvince = it.fProvince
                address.fProvinceNum = it.fProvinceNum
                address.fCity = it.fCity
                address.fCityNum = it.fCityNum
                address.fAddress = it.fAddress
                deliveryList.add(address)
            }
        } else {
            request.haveInvitationCode = "0"
            fileInfoAuthorization?.let {
                // A single file is wrapped in a one-element array before JSON encoding.
                request.fEntUploadBailmentImgpath = JsonUtils.toJsonString(arrayOf(it))
            }
            request.fApplyCompanyName = binding.etNoCodeCompanyName.getTextString()
            request.fProviceDistrictNum = mJDECompany?.provinceNum
            request.fProviceDistrictName = mJDECompany?.provinceName

            mDeliverAddressAdapter?.items?.forEach {
                val address = DeliveryAddressRequest()
                address.fProvince = it.fProvince
                address.fProvinceNum = it.fProvinceNum
                address.fCity = it.fCity
                address.fCityNum = it.fCityNum
                address.fAddress = it.fAddress
                deliveryList.add(address)
            }
        }

        request.addresses = deliveryList

        requestWithLoadingAndCollect({ completeInfoModel.userUserCompanyAddAssociation(request) }) {
            it.onSuccess = SubmitConfirmSuccess(this@AddNewCompanyActivity)
            it.onFailed = SubmitConfirmFailure
        }

    }


    /**
     * 跳转至添加、编辑地址
     */
    private fun jumpToAddOrEditDeliveryAddress(tag: Int, position: Int = -1, deliveryAddress: DeliveryAddress?) {
        val intent = Intent(this, AddDeliveryAddressActivity::class.java)
        intent.putExtra("TAG", tag)
        when (tag) {
            -1, 1 -> {
                intent.putExtra("POSITION", position)
                intent.putExtra("DELIVERY_ADDRESS", deliveryAddress)
            }
            else -> {}
        }
        addDeliveryAddressLauncher.launch(intent)
    }

    private fun setUserInfoData() {
        val currUser = MyApplication.instance.mLoginInfo?.user
        // One dp converted to pixels for the corner radius; at a display density of 3 this is
        // about 3 px.
        val radio = DisplayUtil.dip2px(this@AddNewCompanyActivity, 1f)
        binding.personInfo.imIdCardBefore.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(currUser?.fIdFrontImgpath),
            radio,
            R.mipmap.ic_id_card_before
        )
        // Both ID card sides use the same placeholder image.
        binding.personInfo.imIdCardAfter.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(currUser?.fIdBackImgpath),
            radio,
            R.mipmap.ic_id_card_before
        )
        binding.personInfo.imSign.loadImage(
            FileUrlUtils.getMidFileShowUrl(currUser?.fIdSignatureImgpath),
            R.mipmap.ic_sign_id_card
        )
        binding.personInfo.tvUserName.text = currUser?.fName
        // Only an exact match with this constant shows the long_time text; any other value,
        // including null, is passed to the yyyy-MM-dd formatter.
        if (currUser?.fIdExp == 253402185600000L) {
            binding.personInfo.tvTimeLimit.text = UiUtils.getString(R.string.long_time)
        } else {
            binding.personInfo.tvTimeLimit.text = TimeUtils.longToString(currUser?.fIdExp, "yyyy-MM-dd")
        }

        // The approval-status and scan rows of the shared person-info layout are hidden on this
        // screen.
        binding.personInfo.llApproveStatus.visibility = View.GONE
        binding.personInfo.llUserStatusScan.visibility = View.GONE
    }

    private val invitationCodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val content = data?.getStringExtra("zxing_scan_result")
            // setText fires the code field's text watcher, so a scanned 32-character code is
            // checked at once.
            binding.etInvitationCode.setText(content)
        }
    }

    private val addDeliveryAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {

            // Missing extras leave flag at 0 and position at 0; a flag of 0 reaches the empty else
            // branch.
            var flag = 0
            var position = 0
            var deliveryAddress: DeliveryAddress? = null
            if (result.data?.hasExtra("TAG") == true) {
                flag = result.data?.getIntExtra("TAG", 0)!!
            }
            if (result.data?.hasExtra("POSITION") == true) {
                position = result.data?.getIntExtra("POSITION", 0)!!
            }
            if (result.data?.hasExtra("DELIVERY_ADDRESS") == true) {
                // From API 33 the typed getSerializableExtra is used. Older versions cast with
                // as?, so a value of another type becomes null.
                deliveryAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        "DELIVERY_ADDRESS",
                        DeliveryAddress::class.java
                    )
                } else {
                    result.data?.getSerializableExtra("DELIVERY_ADDRESS") as? DeliveryAddress
                }
            }

            // A result with no address is ignored for every tag, including delete.
            if (deliveryAddress != null) {
                when (flag) {
                    -1 -> {
                        // Deletes and appends go through the adapter, but an edit writes into the
                        // list and then notifies the changed row.
                        mDeliverAddressAdapter?.removeAt(position)
                    }
                    1 -> {
                        mDeliveryNoInvitationCodeAddressList[position] = deliveryAddress
                        mDeliverAddressAdapter?.notifyItemChanged(position)
                    }
                    2 -> {
                        mDeliverAddressAdapter?.add(deliveryAddress)
                    }
                    else -> {

                    }
                }
            }

        }

    }


    /**
     * POI 新增公司授权书发送
     */
    private fun uploadOpProxyPdf() {
        // The same no-code checks as submitConfirm, without the authorization check, because this
        // step supplies that file.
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

        // Only one item can be picked, and only the first picked item's path is uploaded.
        XPopupUtils.showImageChoosePop(this, null, 1, {
            it?.first()?.oPath?.let { path ->
                requestWithLoadingAndCollect({ UploadOpProxyPdfRequest(this@AddNewCompanyActivity, path)() }) {
                    UploadOpProxyPdfResultHandler(this@AddNewCompanyActivity)(it)
                }
            }
        })

    }


    /**
     * POI 新增公司下载授权书
     */
    private fun downloadOpProxyPdf() {
        // The same checks as submitConfirm, minus the authorization file.
        if (binding.rbHaveInvitationCode.isChecked && binding.etInvitationCode.getTextString().length == 0) {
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

        // The download request is always built from the no-code inputs, with the user's phone,
        // name, country code and ID image paths, and haveInvitationCode "0".
        val request = CompleteInfoRequest()

        val currUser = MyApplication.instance.mLoginInfo?.user
        request.fTelephone = currUser?.fTelephone
        request.fName = currUser?.fName
        request.fTelCountryCode = currUser?.fTelCountryCode

        val deliveryList = ArrayList<DeliveryAddressRequest>()

        request.haveInvitationCode = "0"
        request.fApplyCompanyName = binding.etNoCodeCompanyName.getTextString()
        request.fProviceDistrictNum = mJDECompany?.provinceNum
        request.fProviceDistrictName = mJDECompany?.provinceName
        request.fIdFrontImgpath = currUser?.fIdFrontImgpath
        request.fIdBackImgpath = currUser?.fIdBackImgpath
        request.fIdSignatureImgpath = currUser?.fIdSignatureImgpath

        mDeliverAddressAdapter?.items?.forEach {
            val address = DeliveryAddressRequest()
            address.fProvince = it.fProvince
            address.fProvinceNum = it.fProvinceNum
            address.fCity = it.fCity
            address.fCityNum = it.fCityNum
            address.fAddress = it.fAddress
            deliveryList.add(address)
        }

        request.addresses = deliveryList

        // This call does not go through requestWithLoadingAndCollect, so showLoading is called
        // directly. The lifecycle scope cancels the coroutine when the activity is destroyed.
        lifecycleScope.launch {
            showLoading()
            // Success and failure are passed as callbacks to handler objects that receive this
            // activity.
            completeInfoModel.userPoiDownloadOpProxyPdfForNoInviteCode(request, {
                DownloadOpProxyPdfSuccess(this@AddNewCompanyActivity)(it)
            }, {
                DownloadOpProxyPdfFailure(this@AddNewCompanyActivity)(it)
            })
        }

    }

}
