/*
 * Shows one company member's identity, status and roles, and lets the user change roles, delivery
 * addresses, enabled state and the agent number before saving them. onCreate reads the member from
 * UserManagerDataHelper, copies its roles into mRoleList and fills the views. It also starts two
 * independent requests: the company's addresses and the company's enabled roles. Selected roles
 * live in mRoleList and shown addresses in mDeliveryAddressList, which the adapter displays.
 * Saving turns role codes into ids through mAllRoleList, so it depends on the role request having
 * already succeeded.
 */
package com.sytenia.cloudseq.ui.home.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityUserManagerEditBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.net.request.UserUserManageEditRequest
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.loadRoundImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.UiUtils

class UserManagerEditActivity : MyBaseActivity<ActivityUserManagerEditBinding>() {
    /**
     * The adapter is given mDeliveryAddressList once in initView; later updates change that list
     * in place and then call notifyDataSetChanged rather than submitting a new list.
     */
    var mDeliveryAddressAdapter: DeliverAddressAdapter? = null
    /**
     * Taken from UserManagerDataHelper in onCreate; when null, the views stay unfilled and the
     * save request carries a null user-company id.
     */
    var mUserManagerDetail: UserManagerDetail? = null
    /**
     * Every address of the company, filled by getAllDeliveryAddress; it feeds the address picker
     * and replaces the shown list when the roles include admin.
     */
    var allDeliveryAddressList = arrayListOf<DeliveryAddress>()
    var mDeliveryAddressList = arrayListOf<DeliveryAddress>()
    /**
     * The roles currently chosen, seeded from the member's saved roles and replaced wholesale by
     * the role picker.
     */
    private var mRoleList = arrayListOf<Role>()
    /**
     * The company's enabled roles; they are the picker's options (minus admin) and the lookup
     * table that maps codes to ids on save.
     */
    var mAllRoleList = arrayListOf<Role>()

    private val viewModel: UserManagerModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before setData so the adapter exists when setData calls
        // notifyDataSetChanged.
        initView()
        addListener()
        mUserManagerDetail = UserManagerDataHelper.userManagerDetail
        mUserManagerDetail?.let { detail ->
            detail.userCompanyRoleList?.let { mRoleList.addAll(it) }
        }
        mUserManagerDetail?.let {
            setData(it)
        }
        // Asynchronous; until it succeeds mAllRoleList is empty, so the picker offers nothing and
        // a save would send no role ids.
        requestAllUserCompanyRoleList()
    }

    fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.member_management)
        mDeliveryAddressAdapter = DeliverAddressAdapter()
        mDeliveryAddressAdapter?.submitList(mDeliveryAddressList)
        binding.rvDeliveryAddress.adapter = mDeliveryAddressAdapter
        // Shows the editable status row and hides the read-only one.
        binding.personInfo.llUserStatusScan.visibility = View.GONE
        binding.personInfo.llUserStatusEdit.visibility = View.VISIBLE
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        // Each preview reads mUserManagerDetail at click time, so it shows whatever detail is
        // loaded when tapped.
        binding.personInfo.imIdCardBefore.setOnClickListener {
            val imagePath = mUserManagerDetail?.userRespVo?.fIdFrontImgpath
            val imageUrl = FileUrlUtils.getMidFileShowUrl(imagePath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            val imagePath = mUserManagerDetail?.userRespVo?.fIdBackImgpath
            val imageUrl =  FileUrlUtils.getMidFileShowUrl(imagePath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.personInfo.imSign.setOnClickListener {
            val imagePath = mUserManagerDetail?.userRespVo?.fIdSignatureImgpath
            val imageUrl =  FileUrlUtils.getMidFileShowUrl(imagePath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.tvRole.setOnClickListener {
            // admin is left out of the picker because the sbAdmin switch controls it; mRoleList is
            // passed as the current selection.
            val llRolesButAdmin = mAllRoleList.filter{it.fRoleCode != "admin"}.toMutableList()
            XPopupUtils.showMulRolePop(this,
                llRolesButAdmin ,
                mRoleList) {
                checkSelectRoleList(it)
            }
        }
        binding.btnSave.setOnClickListener {
            userManagerEditSave()
        }
        binding.tvAddAddress.setOnClickListener {
            // The picker gets a copy of all company addresses plus the current selection; its
            // result replaces the shown list's contents.
            XPopupUtils.showMulDeliveryAddressPop(this,
                allDeliveryAddressList.toMutableList(),
                mDeliveryAddressList) {
                mDeliveryAddressList.clear()
                mDeliveryAddressList.addAll(it)
                mDeliveryAddressAdapter?.notifyDataSetChanged()
            }
        }
        binding.sbAdmin.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    private fun setData(data: UserManagerDetail) {
        // Company addresses are fetched only when the member has a company code.
        data.userCompanyRespVo?.fCompanyCode?.let {
            getAllDeliveryAddress(it)
        }
        val height = DisplayUtil.dip2px(this, 1f)
        binding.personInfo.imIdCardBefore.loadRoundImage(FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdFrontImgpath), height, R.mipmap.ic_id_card_before)
        binding.personInfo.imIdCardAfter.loadRoundImage(FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdBackImgpath), height, R.mipmap.ic_id_card_before)
        val signImg = FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdSignatureImgpath)
        binding.personInfo.imSign.loadImage(signImg, R.mipmap.ic_sign_id_card)
        binding.personInfo.tvUserName.text = data.userRespVo?.fName
        // A fixed sentinel expiry value shows the long_time text; any other value, null included,
        // goes through TimeUtils as a yyyy-MM-dd date.
        if (data.userRespVo?.fIdExp == 253402185600000L) {
            binding.personInfo.tvTimeLimit.text = UiUtils.getString(R.string.long_time)
        } else {
            binding.personInfo.tvTimeLimit.text = TimeUtils.longToString(data.userRespVo?.fIdExp, "yyyy-MM-dd")
        }
        // A status outside these four codes leaves the text as it was.
        when (data.userCompanyRespVo?.fApproveStatus) {
            "0" -> {
                binding.personInfo.tvApproveStatus.text = getString(R.string.defualt)
            }
            "10" -> {
                binding.personInfo.tvApproveStatus.text = getString(R.string.to_be_reviewed)
            }
            "20" -> {
                binding.personInfo.tvApproveStatus.text = getString(R.string.have_passed)
            }
            "-10" -> {
                binding.personInfo.tvApproveStatus.text = getString(R.string.rejected)
            }
        }
        // Any value other than 1, null included, checks the disable button.
        if (data.userCompanyRespVo?.fEnabled == 1) {
            binding.personInfo.rbEnable.isChecked = true
            binding.personInfo.rbDisable.isChecked = false
        } else {
            binding.personInfo.rbEnable.isChecked = false
            binding.personInfo.rbDisable.isChecked = true
        }
        data.userCompanyAddressList?.let {
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(it)
            mDeliveryAddressAdapter?.notifyDataSetChanged()
        }
        // Reset first, then switched on if any saved role has code admin.
        binding.sbAdmin.isChecked = false
        data.userCompanyRoleList?.let { list ->
            list.forEach {
                if (it.fRoleCode == "admin") {
                    binding.sbAdmin.isChecked = true
                }
            }
        }
        setRoleText(data.userCompanyRoleList)
        binding.tvJoinDate.text = TimeUtils.longToString(data.userCompanyRespVo?.fIndate, "yyyy-MM-dd")
        binding.tvAuditor.text = data.userCompanyRespVo?.fAuditor
        binding.etAgtUserNum.setText(data.userRespVo?.fAgtUserNum)
    }

    /**
     * Runs on the picker result: it stores the selection, redraws the role text and re-picks which
     * addresses are shown.
     */
    fun checkSelectRoleList(selectRoleList: List<Role>) {
        mRoleList.clear()
        mRoleList.addAll(selectRoleList)
        setRoleText(mRoleList)
        checkShowAddAddressButton(selectRoleList)
    }

    /**
     * Joins non-admin role names, each followed by a space. Example: roles with codes admin, sale
     * and order named Admin, Sales and Orders give "Sales Orders ". A null list gives empty text.
     */
    private fun setRoleText(roleList: ArrayList<Role>?) {
        val roleStr = StringBuffer()
        roleList?.forEach { role->
            if ("admin" != role.fRoleCode) {
                roleStr.append(role.fRolename).append(" ")
            }

        }
        binding.tvRole.text = roleStr.toString()
    }

    /**
     * Despite the name, this swaps list contents. With an admin role, every company address is
     * shown. Otherwise the member's saved addresses are restored, dropping any picker edits.
     */
    fun checkShowAddAddressButton(roleList: List<Role>) {
        val adminRole = roleList.filter {
            it.fRoleCode == "admin"
        }
        if (adminRole.isNotEmpty()) {
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(allDeliveryAddressList)
        } else {
            mDeliveryAddressList.clear()
            mUserManagerDetail?.userCompanyAddressList?.let {
                mDeliveryAddressList.addAll(it)
            }
        }
        mDeliveryAddressAdapter?.notifyDataSetChanged()
    }

    /**
     * On success, both the local list and the shared cache are cleared before refilling, so
     * repeated loads do not duplicate entries; null records leave both empty.
     */
    private fun getAllDeliveryAddress(fCompanyCode: String) {
        requestAndCollect({
            viewModel.userUserGetCompanyAddress(fCompanyCode)
        }) {
            setOnSuccess {
                allDeliveryAddressList.clear()
                UserManagerDataHelper.companyAllDeliveryAddressList.clear()
                it.data?.records?.let {
                    allDeliveryAddressList.addAll(it)
                    UserManagerDataHelper.companyAllDeliveryAddressList.addAll(it)
                }
                // The address rule is applied again using the member's saved roles, so a saved
                // admin ends up showing every company address once the list arrives.
                mUserManagerDetail?.userCompanyRoleList?.let { it1 ->
                    checkShowAddAddressButton(it1)
                }
            }
            setOnFailed {
                _,
                errorMsg
                ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * Validates the form, builds the edit request from the switch, roles and shown addresses, and
     * sends it.
     */
    private fun userManagerEditSave() {
        val deliveryAddressRequestList = arrayListOf<DeliveryAddressRequest>()
        val fCompanyRoleCodes = arrayListOf<String>()
        val fCompanyRoleIds = arrayListOf<Int>()
        mRoleList.forEach {
            // A role with a null code is sent as an empty code.
            val roleCode = it.fRoleCode ?: ""
            fCompanyRoleCodes.add(roleCode)
        }

        // The switch alone decides admin: on adds it once, off removes it even if mRoleList had
        // it.
        if (binding.sbAdmin.isChecked) {
            if (!fCompanyRoleCodes.contains("admin")) fCompanyRoleCodes.add("admin")
        } else {
            fCompanyRoleCodes.remove("admin")
            if (fCompanyRoleCodes.isEmpty()) {
                showToast(getString(R.string.no_select_roles))
                return
            }
            //未设为管理员时，只要有 order 以外的角色，收货地址就不能为空
            val temp = fCompanyRoleCodes.filter {
                it != "order"
            }
            if (temp.isNotEmpty()) {
                // Example: codes [order] need no address, while [order, sale] stop the save when
                // the adapter has no items.
                if (mDeliveryAddressAdapter?.items?.isEmpty() == true) {
                    showToast(getString(R.string.delivery_address_can_not_empty))
                    return
                }
            }
        }
        // Each shown address becomes one request entry tied to this member's user-company id.
        mDeliveryAddressAdapter?.items?.forEach {
            val deliveryAddressRequest = DeliveryAddressRequest()
            deliveryAddressRequest.fAddressId = it.fId
            deliveryAddressRequest.fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId
            deliveryAddressRequestList.add(deliveryAddressRequest)
        }

        val fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId
        val fEnabled = if (binding.personInfo.rbEnable.isChecked) 1 else 0
        // Codes map to ids through mAllRoleList. A code not found there, such as a disabled role
        // or any code before the role request succeeds, adds no id, and a null id is sent as 0.
        fCompanyRoleCodes.forEach{roleCode->
            mAllRoleList.forEach {
                if (it.fRoleCode == roleCode) {
                    fCompanyRoleIds.add(it.fId?:0)
                }
            }
        }
        val userUserManageEditRequest = UserUserManageEditRequest().apply {
            addresses = deliveryAddressRequestList
            this.fUserCompanyId = fUserCompanyId
            this.fCompanyRoleIds = fCompanyRoleIds
            this.fEnabled = fEnabled
            this.fAgtUserNum = binding.etAgtUserNum.getTextString()
        }

        // This call shows a loading state. On success it shows the server message, returns
        // RESULT_OK to the caller and closes.
        requestWithLoadingAndCollect({
            viewModel.userUserManageEdit(userUserManageEditRequest)
        }) {
            setOnSuccess {
                showToast(it.resultMsg)
                setResult(RESULT_OK)
                finish()
            }
            setOnFailed {
                _,
                errorMsg
                ->
                showToast(errorMsg)
            }
        }
    }

    /**
     * Only roles with fEnabled equal to 1 are kept; a failure sets no handler here, so the list
     * keeps its previous contents.
     */
    private fun requestAllUserCompanyRoleList() {
        requestAndCollect({
            viewModel.userUserManageGetAllRolesByCompany()
        }) {
            setOnSuccess {
                mAllRoleList.clear()
                it.data?.let {list->
                    mAllRoleList.addAll(list.filter {
                        it.fEnabled == 1
                    })
                }
            }
        }
    }

    override fun getViewBinding() = ActivityUserManagerEditBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        //页面销毁时清空公司全部收货地址的缓存
        UserManagerDataHelper.companyAllDeliveryAddressList.clear()
    }
}
