/*
 * Shows the logged-in user's delivery addresses in a pull-to-refresh list and manages the company
 * authorization letter file. onCreate wires the views and listeners, then starts two independent
 * requests: one reads the current letter to show its file name, and the other fills mList for the
 * adapter. Adding or editing an address opens DeliveryAddressAddOrEditActivity through a result
 * launcher, and a RESULT_OK return triggers the refresh layout, whose listener reloads the list.
 * Uploading a letter chains a file upload with a letter-add call and then reads the letter again.
 */
package com.sytenia.cloudseq.ui.me.addressManager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.adapter.DeliverAddressManagerAdapter
import com.sytenia.cloudseq.databinding.ActivityDeliveryAddressListBinding
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.FileInfo
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.CommDataModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.FileUtils
import com.sytenia.comm.utils.JsonUtils
import java.io.Serializable

class DeliveryAddressManagerActivity : MyBaseActivity<ActivityDeliveryAddressListBinding>() {

    private var mAdapter: DeliverAddressManagerAdapter? = null
    /**
     * The adapter receives this list once in initView, and later updates only clear and refill it
     * before calling notifyDataSetChanged, so this instance has to stay the one in use.
     */
    private var mList = ArrayList<DeliveryAddress>()

    override fun getViewBinding() = ActivityDeliveryAddressListBinding.inflate(layoutInflater)

    private val viewModel: CommDataModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        getCompanyAuthLetter()
        requestDeliveryAddressList()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "收货地址管理"
        mAdapter = DeliverAddressManagerAdapter().apply { submitList(mList) }
        binding.refresh.rv.adapter = mAdapter
        // The list request has no paging: each successful response replaces the whole content, so
        // only pull-to-refresh is enabled.
        binding.refresh.refreshLayout.setEnableLoadMore(false)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.btnAddDeliveryAddress.setOnClickListener {
            val intent =
                Intent(this, DeliveryAddressAddOrEditActivity::class.java)
            // TAG 0 opens the form empty for a new address, and TAG 1 (set in the item click
            // below) passes the tapped address as DELIVERY_ADDRESS for editing.
            intent.putExtra("TAG", 0)
            addOrEditAddress.launch(intent)
        }
        binding.refresh.refreshLayout.setOnRefreshListener {
            requestDeliveryAddressList()
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val intent =
                Intent(this, DeliveryAddressAddOrEditActivity::class.java)
            intent.putExtra("TAG", 1)
            // The cast requires the adapter item to be Serializable so that it can travel as an
            // Intent extra.
            intent.putExtra("DELIVERY_ADDRESS", item as Serializable?)
            addOrEditAddress.launch(intent)
        }
        binding.llBaiment.setOnClickListener {
            showBailmentPop()
        }
    }

    private fun showBailmentPop() {
        XPopupUtils.showSelectItemChoosePop(
            this, "", arrayOf("上传授权书", "历史授权书", "下载授权书附件"), null
        ) { position, text ->
            when (position) {
                0 -> {
                    // Allows one image to be picked (the count is 1), and only its oPath is
                    // uploaded.
                    XPopupUtils.showImageChoosePop(this, null, 1, { list ->
                        list?.first()?.oPath?.let { path ->
                            requestWithLoadingAndCollect(this ,{ viewModel.uploadSingleFile(path) }) { resultBuilder ->
                                resultBuilder.setOnSuccess {
                                    // The letter record stores the uploaded file's metadata as
                                    // JSON plus its gid as the image id, and gid falls back to an
                                    // empty string when missing.
                                    val fileInfo = FileInfo()
                                    fileInfo.fileSize = it.data?.first()?.fileSize
                                    fileInfo.gid = it.data?.first()?.gid ?: ""
                                    fileInfo.oFileName = it.data?.first()?.oFileName ?: ""
                                    val fAuthLetterImgJson = JsonUtils.toJsonString(fileInfo)
                                    val fAuthLetterImgId = it.data?.first()?.gid ?: ""

                                    requestWithLoadingAndCollect(this@DeliveryAddressManagerActivity , {
                                        viewModel.userUserLetterAdd(
                                            fAuthLetterImgId, fAuthLetterImgJson
                                        )
                                    }) { resultBuilder ->
                                        resultBuilder.setOnSuccess {
                                            showToast(it.resultMsg)
                                            // Reads the letter again so that tvFileName shows the
                                            // newly uploaded file.
                                            getCompanyAuthLetter()
                                        }

                                        resultBuilder.setOnFailed { it, msg ->
                                            showToast(msg)
                                        }
                                    }
                                }
                                resultBuilder.setOnFailed { it, msg ->
                                    showToast(msg)
                                }
                            }
                        }
                    })
                }
                1 -> {
                    startActivity(
                        Intent(
                            this,
                            BailmentListActivity::class.java
                        )
                    )
                }
                2 -> {
                    downloadOpProxyPdf()
                }
            }
        }.show()
    }

    private fun downloadOpProxyPdf() {
        showLoading()
        // Both callbacks dismiss the loading shown above. On success the downloaded file is opened
        // by its absolute path with the application instance as context, and on failure the
        // message is shown.
        viewModel.userPoiDownloadOpProxyPdf({
            dismissLoading()
            FileUtils.openMyFile(
                MyApplication.instance, it.absolutePath
            )
        }, {
            dismissLoading()
            showToast(it)
        })
    }

    /**
     * The launcher is registered while the property is initialised, during construction, which is
     * before the activity starts, as registerForActivityResult requires.
     */
    private val addOrEditAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // autoRefresh fires the refresh listener set in addListener, so the list reloads
            // through requestDeliveryAddressList and the spinner is shown.
            binding.refresh.refreshLayout.autoRefresh(0)
        }
    }

    private fun requestDeliveryAddressList() {
        requestAndCollect(this , {
            // Filters by the logged-in user's telephone, which may be null, and by the current
            // company code, which becomes an empty string when there is no login info.
            viewModel.userUserGetAddressListByCompanyCodeAndOther(
                MyApplication.instance.mLoginInfo?.user?.fTelephone,
                MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: ""
            )
        }) {
            it.setOnSuccess {
                mList.clear()
                // When records is null the list stays empty after the clear.
                it.data?.records?.let { it1 -> mList.addAll(it1) }
                // Called on both success and failure, so the refresh spinner always stops once a
                // response arrives.
                refreshFinish()
                mAdapter?.notifyDataSetChanged()
            }

            it.setOnFailed { it, msg ->
                refreshFinish()
                showToast(msg)
            }
        }
    }

    fun refreshFinish() {
        binding.refresh.refreshLayout.finishRefresh()
    }

    fun getCompanyAuthLetter(){
        requestAndCollect(this , {
            viewModel.userUserGetCompanyAuthLetter()
        }) {
            it.setOnSuccess {
                // Only the first returned letter is used, and an empty or blank fAuthLetterImgJson
                // leaves the shown file name unchanged.
                if (it.data?.isNotEmpty() == true) {
                    if (!TextUtils.isEmpty(it.data?.get(0)?.fAuthLetterImgJson)) {
                        val fAuthLetterImgJson = it.data?.get(0)?.fAuthLetterImgJson
                        // The "{}" fallback parses to a FileInfo whose default oFileName is shown.
                        val fileInfo = JsonUtils.stringToObject(
                            fAuthLetterImgJson ?: "{}",
                            FileInfo::class.java
                        )
                        binding.tvFileName.text = fileInfo.oFileName
                    }
                }
            }
            it.setOnFailed { it, msg ->
                showToast(msg)
            }
        }
    }
}
