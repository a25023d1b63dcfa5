/*
 * Shows one company member's details. onCreate reads the companyCode and fUserId extras and asks
 * the view model for the detail. setData then fills in the ID images, name, ID expiry, approval
 * and enabled status, delivery addresses, roles and join information. The fetched detail is kept
 * in two places: mUserManagerDetail, which the image click handlers read for previews, and
 * UserManagerDataHelper.userManagerDetail, which onDestroy clears. The edit button opens
 * UserManagerEditActivity, and a RESULT_OK from it is passed on to this screen's caller before
 * this screen closes.
 */
package com.sytenia.cloudseq.ui.home.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.DeliverAddressAdapter
import com.sytenia.cloudseq.databinding.ActivityUserManagerDetailBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.UserManagerDetail
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.loadRoundImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.UiUtils

/**
 * 成员管理
 */
class UserManagerDetailActivity : MyBaseActivity<ActivityUserManagerDetailBinding>() {

    private val viewModel: UserManagerModel by viewModels()
    /**
     * Stays 0 unless both the companyCode and fUserId extras are present.
     */
    private var fUserId = 0
    private var companyCode: String? = ""
    private var mDeliveryAddressAdapter: DeliverAddressAdapter? = null
    /**
     * The adapter gets this same list once in initView. setData refills the list in place and
     * notifies the adapter instead of submitting a new list.
     */
    private val mDeliveryAddressList = arrayListOf<DeliveryAddress>()
    /**
     * Null until a request succeeds, so tapping an image before then passes a null path to
     * getMidFileShowUrl.
     */
    private var mUserManagerDetail: UserManagerDetail? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. Any result code other than RESULT_OK leaves this screen open.
     */
    private val editeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun getViewBinding(): ActivityUserManagerDetailBinding {
        return ActivityUserManagerDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // Both extras must exist; otherwise no request is made and the views keep their layout
        // defaults.
        if (intent.hasExtra("companyCode") && intent.hasExtra("fUserId")) {
            companyCode = intent.getStringExtra("companyCode")
            fUserId = intent.getIntExtra("fUserId", 0)
            // getStringExtra can return null, and in that case the request is skipped.
            companyCode?.let {
                requestDetail(it, fUserId)
            }
        }
    }

    fun initView() {
        binding.includeTop.mTitle.text = getString(R.string.member_management)
        mDeliveryAddressAdapter = DeliverAddressAdapter()
        mDeliveryAddressAdapter?.submitList(mDeliveryAddressList)
        binding.rvDeliveryAddress.adapter = mDeliveryAddressAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        binding.personInfo.imIdCardBefore.setOnClickListener {
            val imageUrl =
                FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdFrontImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.personInfo.imIdCardAfter.setOnClickListener {
            val imageUrl =
                FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdBackImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }
        binding.personInfo.imSign.setOnClickListener {
            val imageUrl =
                FileUrlUtils.getMidFileShowUrl(mUserManagerDetail?.userRespVo?.fIdSignatureImgpath)
            ImageUtils.previewSinglePhoto(this, imageUrl)
        }

        binding.btnEdit.setOnClickListener {
            // No extras are put on this intent. The detail is shared only through
            // UserManagerDataHelper, which setData fills.
            editeResult.launch(Intent(this, UserManagerEditActivity::class.java))
        }
    }

    private fun requestDetail(companyCode: String, fUserId: Int) {
        requestWithLoadingAndCollect(this, {
            viewModel.userUserGetUserDetail(companyCode, fUserId)
        }, {
            // Only a non-null data payload reaches setData, so a success with null data leaves the
            // screen unchanged.
            it.onSuccess = {
                it.data?.let {
                    setData(it)
                }
            }
            // A failure only shows the message, and any data already shown stays on screen.
            it.onFailed = { _, msg ->
                showToast(msg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: UserManagerDetail) {
        mUserManagerDetail = data

        // Publishes the detail to a shared holder for other screens; onDestroy sets it back to
        // null.
        UserManagerDataHelper.userManagerDetail = data

        // One dp converted to pixels, used as the corner radius for both ID card images.
        val corner = DisplayUtil.dip2px(this, 1f)
        binding.personInfo.imIdCardBefore
            .loadRoundImage(
                FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdFrontImgpath),
                corner,
                R.mipmap.ic_id_card_before,
            )
        binding.personInfo.imIdCardAfter
            .loadRoundImage(
                FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdBackImgpath),
                corner,
                R.mipmap.ic_id_card_before
            )
        binding.personInfo.imSign
            .loadImage(
                FileUrlUtils.getMidFileShowUrl(data.userRespVo?.fIdSignatureImgpath),
                R.mipmap.ic_sign_id_card
            )

        binding.personInfo.tvUserName.text = data.userRespVo?.fName
        // This one exact value shows the long-time text instead of a date. Any other value,
        // including null, is formatted by longToString.
        if (data.userRespVo?.fIdExp == 253402185600000L) {
            binding.personInfo.tvTimeLimit.text = UiUtils.getString(R.string.long_time)
        } else {
            binding.personInfo.tvTimeLimit.text =
                TimeUtils.longToString(data.userRespVo?.fIdExp, "yyyy-MM-dd")
        }

        // When the member shown is the logged-in user, the whole bottom bar is hidden and the
        // approval status text is never set.
        if (MyApplication.instance.mLoginInfo?.user?.fId == data.userRespVo?.fId) {
            binding.llBottomBtn.visibility = View.GONE


        } else {
            binding.llBottomBtn.visibility = View.VISIBLE

            // Status "0" sets only the text and leaves btnEdit as it was. Any other unlisted
            // status, or null, changes neither the text nor the button.
            when (data.userCompanyRespVo?.fApproveStatus) {
                "0" -> {
                    binding.personInfo.tvApproveStatus.text = getString(R.string.defualt)
                }

                "10" -> { // 待审核
                    binding.personInfo.tvApproveStatus.text = getString(R.string.to_be_reviewed)
                    binding.btnEdit.visibility = View.GONE
                }

                "20" -> { // 已通过
                    binding.personInfo.tvApproveStatus.text = getString(R.string.have_passed)
                    binding.btnEdit.visibility = View.VISIBLE
                }

                "-10" -> { // 已拒绝
                    binding.personInfo.tvApproveStatus.text = getString(R.string.rejected)
                    binding.btnEdit.visibility = View.VISIBLE
                }

            }

        }
        // Any fEnabled other than 1, including null, shows as disabled.
        if (data.userCompanyRespVo?.fEnabled == 1) {
            binding.personInfo.tvUserStatus.text = getString(R.string.enable)
        } else {
            binding.personInfo.tvUserStatus.text = getString(R.string.disable)
        }

        // A null list keeps the previous addresses, while an empty list clears them.
        data.userCompanyAddressList?.let {
            mDeliveryAddressList.clear()
            mDeliveryAddressList.addAll(it)
            mDeliveryAddressAdapter?.notifyDataSetChanged()
        }

        // A role with code "admin" switches the admin field to yes and is left out of the role
        // text. Every other role name is added with a trailing space, so roles A and B give "A B
        // ".
        val roleStr: StringBuffer = StringBuffer()
        binding.tvAdmin.text = getString(R.string.no)
        data.userCompanyRoleList?.forEach {
            if (it.fRoleCode == "admin") {
                binding.tvAdmin.text = getString(R.string.yes)
            } else {
                roleStr.append("${it.fRolename}").append(" ")
            }
        }
        // The role row is hidden when there are no roles or only admin roles.
        if (TextUtils.isEmpty(roleStr)) {
            binding.llRole.visibility = View.GONE
        } else {
            binding.tvRole.text = roleStr.toString()
            binding.llRole.visibility = View.VISIBLE
        }
        binding.tvJoinDate.text = TimeUtils.longToString(data.userCompanyRespVo?.fIndate, "yyyy-MM-dd")
        binding.tvAuditor.text = data.userCompanyRespVo?.fAuditor
        binding.tvAgtUserNum.text = data.userRespVo?.fAgtUserNum
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared holder so the detail is not kept after this screen is destroyed.
        UserManagerDataHelper.userManagerDetail = null
    }
}
