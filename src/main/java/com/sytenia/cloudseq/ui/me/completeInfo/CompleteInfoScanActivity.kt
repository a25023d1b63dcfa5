/*
 * Loads the logged-in user's detail for their current company and shows it read-only, with a
 * button that opens the edit screen. onCreate sets up the delivery-address adapter, wires the
 * click handlers and then sends the request, so the adapter exists before any result arrives. On
 * success, setData keeps the detail in mUserManagerDetail and in UserManagerDataHelper, then fills
 * every view from it. The edit button passes the kept detail to CompleteInfoDataHelper before
 * starting the edit activity, and onDestroy resets that helper to null.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityCompleteInfoDetailBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerDataHelper
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.loadRoundImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.UiUtils

/**
 *@description : 查看用户信息
 */
class CompleteInfoScanActivity : MyBaseActivity<ActivityCompleteInfoDetailBinding>(){

    private val viewModel by viewModels<UserManagerModel>()

    /**
     * Stays null until a request succeeds, so the image and edit click handlers pass null-derived
     * values if they are tapped before then.
     */
    private var mUserManagerDetail: UserManagerDetail? = null

    //配送地址
    private val mDeliveryAddressList = ArrayList<DeliveryAddress>()
    /**
     * Built in initView; setData reaches it through a safe call.
     */
    private var mDeliveryAddressAdapter:DeliverAddressAdapter?=null



    override fun getViewBinding() = ActivityCompleteInfoDetailBinding.inflate(layoutInflater)

    /**
     * initView must run before requestData so that setData can notify an adapter that is already
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestData()
    }

    fun initView(){
        binding.includeTop.mTitle.text = getString(R.string.scan)
        mDeliveryAddressAdapter = DeliverAddressAdapter()
        // The adapter gets this same ArrayList; setData later changes it in place and calls
        // notifyDataSetChanged instead of submitting a new list.
        mDeliveryAddressAdapter!!.submitList(mDeliveryAddressList)
        binding.rvDeliveryAddress.adapter = mDeliveryAddressAdapter
    }

    fun addListener(){
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        // Hands over whatever detail is held at click time, which is null if no response has been
        // applied yet.
        binding.btnEdit.setOnClickListener {
            CompleteInfoDataHelper.setUserManagerDetail(mUserManagerDetail)
            startActivity(CompleteInfoEditActivity::class.java)
        }
        // Each preview builds its URL from the same path field that setData loads into the
        // matching view.
        binding.personInfo.imIdCardBefore.setOnClickListener {
            val url = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdFrontImgpath)
            ImageUtils.previewSinglePhoto(this, url)
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            val url = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdBackImgpath)
            ImageUtils.previewSinglePhoto(this, url)
        }
        binding.personInfo.imSign.setOnClickListener {
            val url = FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdSignatureImgpath)
            ImageUtils.previewSinglePhoto(this, url)
        }
    }


    private fun requestData(){
        requestWithLoadingAndCollect({
            // A missing login falls back to an empty company code and a user id of 0, so the
            // request is still sent.
            viewModel.userUserGetUserDetail(MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: "",MyApplication.instance.mLoginInfo?.user?.fId ?: 0 )
        },{
            it.setOnSuccess {
                val data = it.data
                // A success response with null data leaves every view unchanged.
                if (data != null){
                    setData(data)
                }
            }
            // A failure only shows the message, and the views keep their layout defaults.
            it.setOnFailed { _, msg ->
                showToast(msg)
            }
        })
    }


    private fun setData(data:UserManagerDetail){
        mUserManagerDetail = data
        // Also stored in UserManagerDataHelper, which onDestroy does not reset.
        UserManagerDataHelper.setUserManagerDetail(data)
        // 1dp in pixels, the corner passed to loadRoundImage for both ID card images.
        val corner = DisplayUtil.dip2px(this,1F)
        //身份证正面
        binding.personInfo.imIdCardBefore.loadRoundImage(FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdFrontImgpath), corner, R.mipmap.ic_id_card_before)
        //身份证反面
        binding.personInfo.imIdCardAfter.loadRoundImage(FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdBackImgpath), corner, R.mipmap.ic_id_card_before)
        //签名照
        val signUrl = FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdSignatureImgpath)
        // The signature uses loadImage with no corner radius and its own placeholder, unlike the
        // two ID card images.
        binding.personInfo.imSign.loadImage(signUrl,R.mipmap.ic_sign_id_card)

        //姓名
        binding.personInfo.tvUserName.text = data.userRespVo?.fName
        //有效期
        if (data.userRespVo?.fIdExp == 253402185600000L){
            // Only an exact match with that constant shows the long-term text. Any other value,
            // including null, goes through longToString.
            binding.personInfo.tvTimeLimit.text = UiUtils.getString(R.string.long_time)
        }else{
            binding.personInfo.tvTimeLimit.text = TimeUtils.longToString(data.userRespVo?.fIdExp,"yyyy-MM-dd")
        }

        //审批状态
        when(data.userCompanyRespVo?.fApproveStatus){
            "0"-> {
                // "0" and "10" hide the edit button, while "20" and "-10" show it. Any other
                // status or null matches no branch and leaves the button and the status text as
                // they were.
                binding.personInfo.tvApproveStatus.text = getString(R.string.defualt)
                binding.btnEdit.visibility = View.GONE
            }
            "10"->{
                binding.personInfo.tvApproveStatus.text = getString(R.string.to_be_reviewed)
                binding.btnEdit.visibility = View.GONE
            }
            "20"->{
                binding.personInfo.tvApproveStatus.text = getString(R.string.have_passed)
                binding.btnEdit.visibility = View.VISIBLE
            }
            "-10"->{
                binding.personInfo.tvApproveStatus.text = getString(R.string.rejected)
                binding.btnEdit.visibility = View.VISIBLE
                //驳回原因
                binding.llRejectReason.visibility = View.VISIBLE
                // The reject-reason row is only ever made visible here and is never hidden again
                // in this method.
                binding.tvRejectReason.text = data.userCompanyRespVo?.fAuditRemark ?: ""
            }
        }

        // A null or non-1 value counts as disabled.
        if (data.userCompanyRespVo?.fEnabled == 1){
            binding.personInfo.tvUserStatus.text = getString(R.string.enable)
        }else{
            binding.personInfo.tvUserStatus.text = getString(R.string.disable)
        }

        // With no company code yet, the name of the company applied for is shown instead.
        if (TextUtils.isEmpty(data.userCompanyRespVo?.fCompanyCode)){
            binding.tvCompanyName.text = data.userCompanyRespVo?.fApplyCompanyName
        }else{
            binding.tvCompanyName.text = data.userCompanyRespVo?.fCompanyName
        }

        val deliveryAddressList = data.userCompanyAddressList
        // A null list keeps the previous entries, while an empty list clears them.
        if(deliveryAddressList!=null){
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(deliveryAddressList)
            mDeliveryAddressAdapter?.notifyDataSetChanged()
        }

        //是否是公司管理员
        val sbRole = StringBuffer()
        // Starts as "no", and any admin role switches it to "yes". Admin roles are left out of the
        // role text, so roles admin, A, B give "yes" and "A B " with a trailing space.
        binding.tvAdmin.text = getString(R.string.no)
        data.userCompanyRoleList?.forEach {
            if (it.fRoleCode == "admin"){//公司管理员角色
                binding.tvAdmin.text = getString(R.string.yes)
            }else{
                val roleName = it.fRolename
                sbRole.append(roleName).append(" ")
            }
        }
        //公司所属角色
        if (TextUtils.isEmpty(sbRole)){//角色为空时
            // The row is hidden when there are no roles or only the admin role.
            binding.llRole.visibility = View.GONE
        }else{
            binding.llRole.visibility = View.VISIBLE
            binding.tvRole.text = sbRole.toString()
        }

        //加入日期
        binding.tvJoinDate.text = TimeUtils.longToString(data.userCompanyRespVo?.fIndate,"yyyy-MM-dd")
        //审核人
        binding.tvAuditor.text = data.userCompanyRespVo?.fAuditor
        //代理编号
        binding.tvAgtUserNum.text = data.userRespVo?.fAgtUserNum
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the detail handed to the edit flow once this screen is destroyed.
        CompleteInfoDataHelper.setUserManagerDetail(null)
    }
}
