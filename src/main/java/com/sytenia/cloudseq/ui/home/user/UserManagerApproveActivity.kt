/*
 * Shows one company member's application and lets the reviewer approve or reject it. The member's
 * details include ID card and signature images, ID validity, approval status, enabled state,
 * roles, delivery addresses, join date and agent number. onCreate requests the member detail and,
 * separately, the company's enabled roles; setData then starts the company address request, whose
 * result decides which addresses the list shows. The role picker, the address picker and the admin
 * checks all rewrite mRoleList and mDeliveryAddressList in place, then refresh the adapter.
 * Approval turns the selected role codes into ids from mAllRoleList and sends them with the
 * adapter's addresses; approval and rejection both finish with RESULT_OK on success.
 */
package com.sytenia.cloudseq.ui.home.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityUserManagerApproveBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.net.request.UserManageAuditRequest
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.UserRejectReasonPop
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

/**
 * Description: 用户管理审批Activity
 */
class UserManagerApproveActivity : MyBaseActivity<ActivityUserManagerApproveBinding>() {
    /**
     * Source of every network call on this screen; each result is collected through
     * requestAndCollect or requestWithLoadingAndCollect.
     */
    private val viewModel: UserManagerModel by viewModels()

    private var companyCode: String? = ""

    /**
     * Stays 0 when the extra is missing.
     */
    private var fUserId: Int = 0
    /**
     * Roles currently selected for this member: seeded by setData, replaced by the role picker,
     * and read as role codes when approving.
     */
    private var mRoleList = ArrayList<Role>()
    private var mDeliveryAddressAdapter: DeliverAddressAdapter? = null
    var allDeliveryAddressList = arrayListOf<DeliveryAddress>() //公司当前所有的送货地址
    /**
     * This is the list handed to the adapter in initView, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    var mDeliveryAddressList = arrayListOf<DeliveryAddress>() //当前用户可以选择的送货地址

    /**
     * Holds only roles with fEnabled == 1 and is filled asynchronously; approval looks role ids up
     * here by code.
     */
    var mAllRoleList = arrayListOf<Role>()//所有角色列表

    /**
     * Null until the detail request succeeds; the image previews and both audit requests read from
     * it.
     */
    var mUserManagerDetail: UserManagerDetail? = null

    override fun getViewBinding(): ActivityUserManagerApproveBinding {
        return ActivityUserManagerApproveBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // Both extras are needed before any detail is requested; the role list below is requested
        // either way.
        if (intent.hasExtra("companyCode") && intent.hasExtra("fUserId")) {
            companyCode = intent.getStringExtra("companyCode")

            fUserId = intent.getIntExtra("fUserId", 0)
            companyCode?.let {
                requestDetail(it, fUserId)
            }

        }
        // Runs in parallel with the detail request, so the two responses may arrive in either
        // order.
        requestAllUserCompanyRoleList()
    }

    fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.member_management)

        mDeliveryAddressAdapter = DeliverAddressAdapter()
        mDeliveryAddressAdapter?.submitList(mDeliveryAddressList)
        binding.rvDeliveryAddress.adapter = mDeliveryAddressAdapter

        // The status scan and edit rows are hidden on this screen.
        binding.personInfo.llUserStatusScan.visibility = View.GONE
        binding.personInfo.llUserStatusEdit.visibility = View.GONE
    }

    private fun requestDetail(companyCode: String, fUserId: Int) {
        // A success whose data is null leaves the screen unfilled, with no message.
        requestWithLoadingAndCollect({ viewModel.userUserGetUserDetail(companyCode, fUserId) }) {
            it.setOnSuccess { response ->
                response.data?.let { detail ->
                    setData(detail)
                }
            }
            it.setOnFailed { _, msg -> showToast(msg) }
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.personInfo.imIdCardBefore.setOnClickListener {
            val imageUrl = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdFrontImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            val imageUrl = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdBackImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        //签名
        binding.personInfo.imSign.setOnClickListener {
            val imageUrl = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdSignatureImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.tvRole.setOnClickListener {
            // Admin is left out of the choices because the sbAdmin switch decides it at approval;
            // the current mRoleList is passed as the preselection.
            val llRolesButAdmin = mAllRoleList.filter { it.fRoleCode != "admin" }.toMutableList()
            XPopupUtils.showMulRolePop(this@UserManagerApproveActivity, llRolesButAdmin, mRoleList) {
                checkSelectRoleList(it)
            }
        }

        binding.btnReject.setOnClickListener {
            showRejectReasonPop()
        }
        binding.btnApproved.setOnClickListener {
            // Approval only runs after the reviewer confirms this dialog.
            XPopupUtils.showCommPop(this@UserManagerApproveActivity, "通过审核", "") {
                userUserManageAuditAgree()
            }
        }

        //添加送货地址
        binding.tvAddAddress.setOnClickListener {
            // The picker gets a copy of all company addresses plus the current selection, and its
            // callback replaces the selection in place.
            XPopupUtils.showMulDeliveryAddressPop(
                this@UserManagerApproveActivity,
                allDeliveryAddressList.toMutableList(),
                mDeliveryAddressList
            ) {
                mDeliveryAddressList.clear()
                mDeliveryAddressList.addAll(it)
                mDeliveryAddressAdapter?.notifyDataSetChanged()
            }
        }
        //管理员开关
        binding.sbAdmin.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    fun setData(data: UserManagerDetail) {
        this.mUserManagerDetail = data
        // Appends to mRoleList rather than replacing it.
        data.userCompanyRoleList?.let { mRoleList.addAll(it) }

        //请求所有地址
        data.userCompanyRespVo?.fCompanyCode?.let {
            getAllDeliveryAddress(it)
        }

        // A corner radius of 1 dp converted to pixels for the two ID card images.
        val imageRoundingRadius = DisplayUtil.dip2px(this@UserManagerApproveActivity, 1.0f)

        //身份证正面
        binding.personInfo.imIdCardBefore.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdFrontImgpath),
            imageRoundingRadius,
            R.mipmap.ic_id_card_before
        )
        //身份证反面
        binding.personInfo.imIdCardAfter.loadRoundImage(
            FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdBackImgpath),
            imageRoundingRadius,
            R.mipmap.ic_id_card_before
        )
        //签名
        val signImageUrl = FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdSignatureImgpath)
        binding.personInfo.imSign.loadImage(signImageUrl, R.mipmap.ic_sign_id_card)

        binding.personInfo.tvUserName.text = data.userRespVo?.fName
        // 证件有效期为该值时显示为长期
        if (data.userRespVo?.fIdExp == 253402185600000L) {
            binding.personInfo.tvTimeLimit.text = UiUtils.getString(R.string.long_time)
        } else {
            binding.personInfo.tvTimeLimit.text = TimeUtils.longToString(
                data.userRespVo?.fIdExp,
                "yyyy-MM-dd"
            )
        }

        // Status codes are strings; any value other than these four leaves the text unchanged.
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
        // Only 1 counts as enabled; null or any other value shows as disabled.
        if (data.userCompanyRespVo?.fEnabled == 1) {
            //启用
            binding.personInfo.rbEnable.isChecked = true
            binding.personInfo.rbDisable.isChecked = false
        } else {
            //禁用
            binding.personInfo.rbEnable.isChecked = false
            binding.personInfo.rbDisable.isChecked = true
        }
        data.userCompanyAddressList?.let {
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(it)
            mDeliveryAddressAdapter?.notifyDataSetChanged()
        }

        // Reset first so the switch is on only when some assigned role has code "admin".
        binding.sbAdmin.isChecked = false

        data.userCompanyRoleList?.forEach {
            if (it.fRoleCode == "admin") {
                binding.sbAdmin.isChecked = true
            }
        }
        setRoleText(data.userCompanyRoleList)

        binding.tvJoinDate.text = TimeUtils.longToString(data.userCompanyRespVo?.fIndate, "yyyy-MM-dd")
        binding.etAgtUserNum.setText(data.userRespVo?.fAgtUserNum)

    }

    /**
     * Called by the role picker with the new selection; the address list is then recomputed for
     * those roles.
     */
    fun checkSelectRoleList(selectRoleList: List<Role>) {
        mRoleList.clear()
        mRoleList.addAll(selectRoleList)
        setRoleText(mRoleList)

        //角色改变后 需要检查是否可以添加送货地址
        checkShowAddAddressButton(selectRoleList)
    }

    /**
     * Joins role names with a trailing space and skips admin. For example, roles admin, Order and
     * Finance display as "Order Finance ".
     */
    private fun setRoleText(roleList: ArrayList<Role>?) {
        val roleStr = StringBuffer()
        roleList?.forEach {
            if ("admin" != it.fRoleCode) { //拼接显示角色的时候不显示admin
                roleStr.append(it.fRolename).append(" ")
            }

        }
        binding.tvRole.text = roleStr.toString()
    }

    /**
     * If any role is admin, the list becomes every company address; otherwise it goes back to the
     * addresses saved in the detail, dropping any picker edits.
     */
    fun checkShowAddAddressButton(roleList: List<Role>) {
        //直接修改显示到界面的地址列表
        val adminRole = roleList.filter { it.fRoleCode == "admin" }
        if (adminRole.isNotEmpty()) { //勾选管理员随便添加全部的
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(allDeliveryAddressList)
        } else { //没勾选不允许添加新的
            mDeliveryAddressList.clear()
            mUserManagerDetail?.userCompanyAddressList?.let { mDeliveryAddressList.addAll(it) }
        }
        mDeliveryAddressAdapter?.notifyDataSetChanged()
    }

    //获取公司下所有的送货地址信息
    private fun getAllDeliveryAddress(fCompanyCode: String) {
        // Runs without a loading dialog, unlike the detail request.
        requestAndCollect({ viewModel.userUserGetCompanyAddress(fCompanyCode) }) {
            it.setOnSuccess { response ->
                allDeliveryAddressList.clear()
                // The shared UserManagerDataHelper list mirrors the local one and is cleared again
                // in onDestroy.
                UserManagerDataHelper.companyAllDeliveryAddressList.clear()
                response.data?.records?.let { list ->
                    allDeliveryAddressList.addAll(list)
                    UserManagerDataHelper.companyAllDeliveryAddressList.addAll(list)
                }
                // Applies the admin-based address rule as soon as the full company list is known.
                mUserManagerDetail?.userCompanyRoleList?.let { roleList ->
                    checkShowAddAddressButton(roleList)
                }
            }
            it.setOnFailed { _, msg -> showToast(msg) }
        }

    }

    private fun showRejectReasonPop() {
        // The cast gives access to show() on the custom popup, whose callback passes back the
        // typed reason.
        val rejectReasonPop = XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asCustom(UserRejectReasonPop(this@UserManagerApproveActivity) {
                userUserManageAuditReject(it)
            }) as UserRejectReasonPop
        rejectReasonPop.show()
    }

    //审批拒绝
    private fun userUserManageAuditReject(rejectReason: String) {
        val userManageAuditRequest = UserManageAuditRequest()
        userManageAuditRequest.fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId.toString()
        // "-10" is the same code setData displays as rejected.
        userManageAuditRequest.fApproveStatus = "-10"
        userManageAuditRequest.fAuditRemark = rejectReason

        requestWithLoadingAndCollect({ viewModel.userUserManageAudit(userManageAuditRequest) }) {
            it.setOnSuccess { response ->
                showToast(response.resultMsg)
                // Reports success to the launching screen, then closes.
                setResult(RESULT_OK)
                finish()
            }
            it.setOnFailed { _, msg -> showToast(msg) }
        }
    }

    //审批通过
    fun userUserManageAuditAgree() {
        val deliveryAddressRequestList = ArrayList<DeliveryAddressRequest>()
        //获取所有勾选的角色codeList
        val fCompanyRoleCodes = arrayListOf<String>()
        val fCompanyRoleIds = ArrayList<Int>() //选择的角色ids
        mRoleList.forEach {
            // A role with a null code contributes an empty string.
            fCompanyRoleCodes.add(it.fRoleCode ?: "")
        }
        // When the switch is on, admin is kept or added and the role and address checks below are skipped.
        if (binding.sbAdmin.isChecked) {
            if (!fCompanyRoleCodes.contains("admin")) fCompanyRoleCodes.add("admin")
        } else {
            fCompanyRoleCodes.remove("admin")
            // Runs only in the non-admin branch, so an admin member can be approved with no other
            // roles.
            if (fCompanyRoleCodes.isEmpty()) {
                showToast(getString(R.string.no_select_roles))
                return
            }
            // Addresses are required unless every role is "order". For example, ["order"] with no
            // addresses passes, but ["order","finance"] with no addresses is blocked.
            if (fCompanyRoleCodes.any { it != "order" } && mDeliveryAddressAdapter?.items?.isEmpty() == true) {
                showToast(getString(R.string.delivery_address_can_not_empty))
                return
            }
        }
        // Whatever the adapter currently shows is submitted, in admin mode as well.
        mDeliveryAddressAdapter?.items?.forEach {
            val deliveryAddressRequest = DeliveryAddressRequest()
            deliveryAddressRequest.fAddressId = it.fId
            deliveryAddressRequest.fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId
            deliveryAddressRequestList.add(deliveryAddressRequest)
        }

        //把rolecode对应的角色id添加到list中
        fCompanyRoleCodes.forEach { code ->
            mAllRoleList.forEach { it ->
                if (it.fRoleCode == code) {
                    fCompanyRoleIds.add(it.fId ?: 0)
                }
            }
        }

        val userManageAuditRequest = UserManageAuditRequest()
        userManageAuditRequest.fUserCompanyId = mUserManagerDetail?.userCompanyRespVo?.fId.toString()
        // "20" is the code setData displays as passed.
        userManageAuditRequest.fApproveStatus = "20"
        userManageAuditRequest.fCompanyRoleIds = fCompanyRoleIds
        userManageAuditRequest.addresses = deliveryAddressRequestList //选中的送货地址
        // Sends the agent number as currently typed, which may differ from the value loaded in
        // setData.
        userManageAuditRequest.fAgtUserNum = binding.etAgtUserNum.getTextString()

        requestWithLoadingAndCollect({ viewModel.userUserManageAudit(userManageAuditRequest) }) {
            it.setOnSuccess { response ->
                showToast(response.resultMsg)
                setResult(RESULT_OK)
                finish()
            }
            it.setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    //获取公司所有的角色列表
    private fun requestAllUserCompanyRoleList() {
        // No failure handler is set, so a failed request leaves mAllRoleList empty with no
        // message.
        requestAndCollect({ viewModel.userUserManageGetAllRolesByCompany() }) {
            it.setOnSuccess { response ->
                mAllRoleList.clear()
                response.data?.filter { item -> item.fEnabled == 1 }?.let { list ->
                    mAllRoleList.addAll(list)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //清除缓存
        UserManagerDataHelper.companyAllDeliveryAddressList.clear()
    }
}
