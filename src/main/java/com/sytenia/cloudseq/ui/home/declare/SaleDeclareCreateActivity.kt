/*
 * Drives a screen that edits one sale declaration, identified by the bill number passed in the
 * intent, made up of a head record and a list of detail lines. On creation it loads the head and
 * the details through SaleDeclareModel. When the head arrives, setHeadData fills the form and
 * starts the loads of the hospital, warehouse and salesman choice lists. Picker screens, started
 * through activity-result launchers, and popup lists write back into fields such as mDoctor,
 * mHospital and mSaleDeclareHead; saveSaleDeclareHead and orderYxReportSubmit copy those fields,
 * not just the labels, into the outgoing request. Detail lines are added in child screens, which
 * trigger a reload of the details on return, while row edits and deletions are sent straight to
 * the server.
 */
package com.sytenia.cloudseq.ui.home.declare

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SaleDeclareCreateDetailListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivitySaleDeclareCreateHeadDetailBinding
import com.sytenia.cloudseq.net.bean.Doctor
import com.sytenia.cloudseq.net.bean.Hospital
import com.sytenia.cloudseq.net.bean.RobotServer
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.cloudseq.net.bean.YxReportSelectJDEOpsType
import com.sytenia.cloudseq.net.request.DeleteDetailsRequest
import com.sytenia.cloudseq.net.request.DetailQtyPrice
import com.sytenia.cloudseq.net.request.Details
import com.sytenia.cloudseq.net.request.YxReportSaveDetailsRequest
import com.sytenia.cloudseq.net.request.YxReportSubmitRequest
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.SelectDoctorActivity
import com.sytenia.cloudseq.ui.home.modality.SelectHospitalActivity
import com.sytenia.cloudseq.ui.home.modality.SelectShipperActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.cloudseq.viewmodel.SaleDeclareModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.NumberUtils
import com.sytenia.comm.utils.UiUtils
import java.io.Serializable
import java.util.Date
import org.jaaksi.pickerview.picker.TimePicker

class SaleDeclareCreateActivity : MyBaseActivity<ActivitySaleDeclareCreateHeadDetailBinding>() {

    /**
     * Head record as last set by setHeadData, null until then. While it is null, the company
     * salesman and follower pickers update only their labels, and save and submit send null for
     * those fields.
     */
    var mSaleDeclareHead: SaleDeclareHead? = null

    private val viewModel: SaleDeclareModel by viewModels()
    private val modalityModel: ModalityModel by viewModels()

    /**
     * Whether the select-all toggle is on. The click handler flips every row to the opposite of
     * this value, and the adapter's check callback recomputes it from the rows.
     */
    private var isAllSelect = false
    private var mDetailListAdapter: SaleDeclareCreateDetailListAdapter? = null
    private var mHospital: Hospital? = null//医院
    private var mDoctor: Doctor? = null//医生
    /**
     * Chosen salesman. It is restored from the head when the head names one, cleared when the
     * hospital changes, and required by submit.
     */
    var mSalesman: Salesman? = null//业务员
    /**
     * Operation time in epoch milliseconds. It starts at 0 and is replaced by the head's value
     * (possibly null) in setHeadData or by the time picker, then sent unchanged in save and
     * submit.
     */
    private var mOperationTime: Long? = 0L//手术时间
    var mOpsFollower: Salesman? = null
    private var mYxReportSelectJDEOpsType: YxReportSelectJDEOpsType? = null

    /**
     * Display names for the salesman popup. The same array feeds both the salesman and the
     * operation-follower pickers, and it is emptied together with mSalesmanList when the hospital
     * changes.
     */
    var mSalesmanArray = arrayListOf<String>()
    var mSalesmanList = arrayListOf<Salesman>()

    var mHospitalList = arrayListOf<Hospital>()
    private var mOperationTimePicker: TimePicker? = null

    /**
     * Warehouse for outgoing stock. It is set from the head, from the warehouse popup, or re-read
     * from SaleDeclareDataHelper after an add screen returns, and submit refuses to proceed while
     * it is null.
     */
    var mYxRcvWarehouse: YxRcvHeadSelecReceiveWarehouse? = null//库仓
    var mYxRcvWarehouseArray = arrayListOf<String>()
    var mYxRcvWarehouseList = arrayListOf<YxRcvHeadSelecReceiveWarehouse>()

    private var mRobotServer: RobotServer? = null//机器人服务人

    /**
     * Bill number from the launching intent, left as the empty string when the extra is absent.
     * The head, detail, component, delete and save-detail requests all key on it, with null mapped
     * to "" for the loads.
     */
    private var fBillnum: String? = ""
    /**
     * Backing list handed once to the adapter in initView. setDetailData refills this same
     * instance, so the adapter sees the new rows without being given a new list.
     */
    private val mDetailList = arrayListOf<SaleDeclareDetail>()

    /**
     * Component limits shown in the classification popup and checked at submit. Any entry with a
     * non-zero fMaxsale must have a currentPdtQty no larger than that limit.
     */
    val mYxReportClassificationComponentList = arrayListOf<YxReportClassificationComponentList>()

    override fun getViewBinding(): ActivitySaleDeclareCreateHeadDetailBinding {
        return ActivitySaleDeclareCreateHeadDetailBinding.inflate(layoutInflater)
    }

    /**
     * The launchers are field initializers so that they are registered before the activity starts,
     * as registerForActivityResult requires. This one replaces mDoctor only on RESULT_OK, so a
     * cancelled picker keeps the previous doctor.
     */
    private val doctorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Android 13 and later use the typed getSerializableExtra overload. Older versions
                // use the deprecated one with a safe cast, so an extra of another type yields null
                // instead of throwing.
                val doctor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("Doctor", Doctor::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("Doctor") as? Doctor
                }
                binding.tvDocnameNt.text = doctor?.doctorName
                mDoctor = doctor
            }
        }

    /**
     * Receives the chosen operation type. The pdtLineNum kept on it is passed back to the picker
     * on its next launch.
     */
    private val yxReportSelectJDEOpsTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val yxReportSelectJDEOpsType =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getSerializableExtra(
                            "YxReportSelectJDEOpsType",
                            YxReportSelectJDEOpsType::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getSerializableExtra(
                            "YxReportSelectJDEOpsType"
                        ) as? YxReportSelectJDEOpsType
                    }
                binding.tvOpstypenameNt.text = yxReportSelectJDEOpsType?.opsTypeName
                mYxReportSelectJDEOpsType = yxReportSelectJDEOpsType
            }
        }

    private val hospitalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val tempHospital = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("Hospital", Hospital::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("Hospital") as? Hospital
                }
                // Only a different hospital number resets the dependent fields; picking the same
                // hospital again keeps the doctor and salesmen. For example, going from "H1" to
                // "H2" clears the doctor, both salesman fields and the salesman lists, then
                // reloads salesmen for "H2" under the head's fAgtchildnum, since both the doctor
                // picker and the salesman load take the hospital number.
                if (mHospital == null || mHospital?.hospitalNum != tempHospital?.hospitalNum) {
                    mHospital = tempHospital
                    binding.tvHosnameNt.text = mHospital?.hospitalName
                    //切换医院，医生，业务员，跟台人员销毁
                    mDoctor = null
                    binding.tvDocnameNt.text = ""
                    mSalesman = null
                    mSalesmanArray.clear()
                    mSalesmanList.clear()
                    binding.tvSalesmanName.text = ""
                    mOpsFollower = null
                    binding.tvOpsFollowerName.text = ""
                    orderSurgeOrderGetSalesman(
                        mSaleDeclareHead?.fAgtchildnum,
                        mHospital?.hospitalNum
                    )
                }
            }
        }

    /**
     * Company salesman picker. The choice is written into mSaleDeclareHead rather than into a
     * separate field, and save and submit copy these head fields into the request.
     */
    private val mCompanyShipperLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val shipper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("Shipper", UserManagerList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("Shipper") as? UserManagerList
                }
                binding.fSalesmanNameAgt.text = shipper?.fName
                mSaleDeclareHead?.fSalesmanNumAgt = shipper?.fAgtUserNum
                mSaleDeclareHead?.fSalesmanNameAgt = shipper?.fName
                mSaleDeclareHead?.fSalesmanTelAgt = shipper?.fTelephone
                // A missing id is stored as an empty string here, while the follower launcher
                // below stores null.
                mSaleDeclareHead?.fSalesmanIdAgt = shipper?.fId?.toString() ?: ""
            }
        }
    /**
     * Company follower picker, which writes its four values into mSaleDeclareHead the same way the
     * salesman picker does.
     */
    private val mCompanyFollowerShipperLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val shipper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("Shipper", UserManagerList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("Shipper") as? UserManagerList
                }
                binding.tvOpsFollowerNameAgt.text = shipper?.fName
                mSaleDeclareHead?.fOpsFollowerNumAgt = shipper?.fAgtUserNum
                mSaleDeclareHead?.fOpsFollowerNameAgt = shipper?.fName
                mSaleDeclareHead?.fOpsFollowerTelAgt = shipper?.fTelephone
                mSaleDeclareHead?.fOpsFollowerIdAgt = shipper?.fId?.toString()
            }
        }

    /**
     * Robot service person picker. mRobotServer is sent only when the robot "yes" button is
     * checked.
     */
    private val mRobotSerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val robotServer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("RobotSer", RobotServer::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("RobotSer") as? RobotServer
                }
                mRobotServer = robotServer
                binding.tvRobotSer.text = robotServer?.fRobotSername
            }
        }
    /**
     * Shared by the scan screen and the add-by-product screen. The current warehouse is put into
     * SaleDeclareDataHelper before launch; on RESULT_OK it is read back so the label shows
     * whatever the helper now holds, and the details are reloaded to show the added lines.
     */
    private val addProductOrScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mYxRcvWarehouse = SaleDeclareDataHelper.getYxRcvWarehouse()
                binding.tvOutstockName.text = mYxRcvWarehouse?.fWarehouseName
                requestDetail()
            }
        }

    /**
     * Order matters here. initData must set fBillnum before requestHead and requestDetail read it,
     * and initView builds the adapter and the time picker that later callbacks use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        addListener()
        requestHead()
        requestDetail()
    }

    private fun initData() {
        // Without the extra, fBillnum keeps its initial empty string, and the loads send "" as the
        // bill number.
        if (intent.hasExtra("fBillnum")) {
            fBillnum = intent.getStringExtra("fBillnum")
        }
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "申报单"
        binding.shoppingCartView.showCountView(false)
        binding.shoppingCartView.setImRes(R.mipmap.icon_sale_declare_create_pop)
        // The picker's range ends at the current time, so a future operation date cannot be
        // chosen. Each pick updates mOperationTime and the label, then saves the head right away
        // with operation flag 1.
        mOperationTimePicker = TimePicker.Builder(this, 31) { _, date: Date ->
                mOperationTime = date.time
                binding.tvOperationDate.text = TimeUtils.longToString(mOperationTime, "yyyy/MM/dd HH:mm")
                //更改手术时间要保存订单信息
                saveSaleDeclareHead()
            }
            .setRangDate(0, System.currentTimeMillis())
            .setSelectedDate(System.currentTimeMillis())
            .create()
        // The dialog is cast to MyPickerDialog so that its title view can be set.
        val myPickerDialog = mOperationTimePicker?.dialog() as MyPickerDialog
        myPickerDialog.titleView.text = UiUtils.getString(R.string.operation_time)
        // The adapter takes three callbacks: a row check-state change, a single-row delete, and a
        // price and quantity edit for one row identified by fId.
        mDetailListAdapter =
            SaleDeclareCreateDetailListAdapter(this, { isCheck: Boolean ->
                isAllSelect = if (isCheck) {
                    val tempList = mDetailList.filter { !it.selected }
                    if (tempList.isEmpty()) {
                        binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_true)
                        true
                    } else {
                        binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                        false
                    }
                } else {
                    binding.imSelectAll.setBackgroundResource(R.mipmap.ic_radio_button_checked_false)
                    false
                }
            }, {
                // A single-row delete wraps the row in a one-element list so that it follows the
                // same path as bulk deletion.
                deleteDetails(ArrayList<SaleDeclareDetail>().apply {
                    add(it)
                })
            }, { fId: String, price: String, count: Int ->
                yxReportSaveDetails(fId, price, count)
            }).apply {
                setEmptyViewEnable(true)
            }

        // Layout shown when mDetailList has no rows.
        mDetailListAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        mDetailListAdapter?.submitList(mDetailList)
        binding.rvDetailList.adapter = mDetailListAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.shoppingCartView.setOnClickListener {
            showYxReportClassificationComponentPop()
        }
        // Sets every row to the opposite of the current select-all state, then flips the state
        // itself. For example, if select-all is off while some rows are selected, all rows become
        // selected and the toggle turns on. notifyDataSetChanged redraws the rows because their
        // flags changed in place.
        binding.llSelectAll.setOnClickListener {
            for( it1 in mDetailList){
                it1.selected = !isAllSelect
            }
            isAllSelect = !isAllSelect
            binding.imSelectAll.setBackgroundResource(
                if (isAllSelect) R.mipmap.ic_radio_button_checked_true else R.mipmap.ic_radio_button_checked_false
            )
            mDetailListAdapter?.notifyDataSetChanged()
        }
        // For any business type other than "7", the hospital can be changed through the hospital
        // picker. The picker receives mHospitalList wrapped in a Hospital object, plus the current
        // hospital number for preselection. For "7", the arrow is hidden and the click listener
        // removed.
        if (CommUtils.UserBusiTypeNum != "7") {
            //开送医院
            binding.imHosnameNt.visibility=View.VISIBLE
            binding.tvHosnameNt.setOnClickListener {
                val intent = Intent(this, SelectHospitalActivity::class.java)
                val hospital = Hospital()
                hospital.serHospitalList = mHospitalList
                intent.putExtra("HospitalList", hospital as Serializable)
                intent.putExtra("SelectedHospitalNum", mHospital?.hospitalNum ?: "")
                hospitalLauncher.launch(intent)
            }
        }else{
            binding.imHosnameNt.visibility=View.GONE
            binding.tvHosnameNt.setOnClickListener(null)
        }
        //主刀医生
        binding.tvDocnameNt.setOnClickListener {
            // The doctor picker is scoped by the head's fAgtchildnum and the current hospital
            // number. The current doctor's number is passed for preselection only when a doctor is
            // set.
            val intent = Intent(this, SelectDoctorActivity::class.java)
            intent.putExtra(
                "distributorSubNum",
                mSaleDeclareHead?.fAgtchildnum as Serializable?
            )
            intent.putExtra("hospitalNum", mHospital?.hospitalNum)
            if (mDoctor != null) {
                intent.putExtra("selectedDoctorId", mDoctor?.doctorNum)
            }
            doctorLauncher.launch(intent)
        }
        //业务员
        binding.tvSalesmanName.setOnClickListener {
            val string = getString(R.string.select_salesman)
            // The salesman and follower popups both list mSalesmanArray. The chosen item goes to
            // SelectSalesmanListener here and to SelectOpsFollowerListener below.
            XPopupUtils.showSelectItemChoosePop(
                this,
                string,
                mSalesmanArray.toTypedArray(),
                null,
                SelectSalesmanListener(this)
            )
        }
        //跟台员
        binding.tvOpsFollowerName.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                "选择示例公司跟台员",
                mSalesmanArray.toTypedArray(),
                null,
                SelectOpsFollowerListener(this)
            )
        }
        //选择是否机器人参与
        binding.rbRobotTrue.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                // This only shows or hides the robot service row. mRobotServer is kept when
                // switching to "no"; save and submit decide from the checked state whether to send
                // it.
                binding.llRobotSer.visibility = View.VISIBLE
            } else {
                binding.llRobotSer.visibility = View.GONE
            }
        }
        //选择手术时间
        binding.tvOperationDate.setOnClickListener {
            // Opens the picker built in initView; choosing a time also saves the head.
            mOperationTimePicker?.show()
        }
        //手术类型
        binding.tvOpstypenameNt.setOnClickListener {
            // Passes the current type and its product line to the picker for preselection; TITLE
            // sets the picker's title.
            val intent = Intent(this, SelectYxReportJDEOpsTypeActivity::class.java)
            intent.putExtra("selectedId", mYxReportSelectJDEOpsType?.opsTypeNum)
            intent.putExtra("pdtLineNum", mYxReportSelectJDEOpsType?.pdtLineNum)
            intent.putExtra("TITLE", "手术类型")
            yxReportSelectJDEOpsTypeLauncher.launch(intent)
        }
        //本公司业务员
        binding.fSalesmanNameAgt.setOnClickListener {
            // The preselected number comes from mSaleDeclareHead, which mCompanyShipperLauncher
            // updates.
            val intent = Intent(this, SelectShipperActivity::class.java)
            intent.putExtra("selectedSipperId", mSaleDeclareHead?.fSalesmanNumAgt)
            intent.putExtra("TITLE", "本公司业务员")
            mCompanyShipperLauncher.launch(intent)
        }
        //本公司跟台员
        binding.tvOpsFollowerNameAgt.setOnClickListener {
            // The preselected number comes from mSaleDeclareHead, which
            // mCompanyFollowerShipperLauncher updates.
            val intent = Intent(this, SelectShipperActivity::class.java)
            intent.putExtra("selectedSipperId", mSaleDeclareHead?.fOpsFollowerNumAgt)
            intent.putExtra("TITLE", "本公司跟台员")
            mCompanyFollowerShipperLauncher.launch(intent)
        }
        //机器人服务人
        binding.tvRobotSer.setOnClickListener {
            val intent = Intent(this, SelectRobotSerActivity::class.java)
            intent.putExtra("selectRobotId", mRobotServer?.fId)
            intent.putExtra("TITLE", "机器人服务人")
            mRobotSerLauncher.launch(intent)
        }
        //选择库仓
        binding.tvOutstockName.setOnClickListener {
            // Lists mYxRcvWarehouseArray; the chosen warehouse is handled by
            // SelectWarehouseListener.
            XPopupUtils.showSelectItemChoosePop(
                this,
                "选择库仓",
                mYxRcvWarehouseArray.toTypedArray(),
                null,
                SelectWarehouseListener(this)
            )
        }
        //扫码添加
        binding.addByScan.setOnClickListener {
            val intent = Intent(this, SaleDeclareQRCodeActivity::class.java)
            // The warehouse is stored in SaleDeclareDataHelper before launch and read back from it
            // when addProductOrScanLauncher gets RESULT_OK.
            SaleDeclareDataHelper.setYxRcvWarehouse(mYxRcvWarehouse)
            addProductOrScanLauncher.launch(intent)
        }
        //按商品添加
        binding.tvAddByGoods.setOnClickListener {
            val intent = Intent(this, SaleDeclareAddByProductActivity::class.java)
            SaleDeclareDataHelper.setYxRcvWarehouse(mYxRcvWarehouse)
            addProductOrScanLauncher.launch(intent)
        }
        //删除明细
        binding.cvDelete.setOnClickListener {
            // Sends every selected row. If none is selected, deleteDetails shows a prompt and
            // sends nothing.
            deleteDetails(mDetailList.filter {
                it.selected
            })
        }
        binding.cvAddDeclare.setOnClickListener {
            orderYxReportSubmit()
        }
    }

    /**
     * 保存订单信息
     */
    private fun saveSaleDeclareHead() {
        // Builds a save request with operation flag 1 from the current state, without detail lines
        // or a total. The bill number comes from the head held in SaleDeclareDataHelper, not from
        // fBillnum. Nothing is validated, so empty fields are saved as they are.
        val request = YxReportSubmitRequest()
        request.fOpsFollowerNumAgt = mSaleDeclareHead?.fOpsFollowerNumAgt
        request.fOpsFollowerNameAgt = mSaleDeclareHead?.fOpsFollowerNameAgt
        request.fOpsFollowerTelAgt = mSaleDeclareHead?.fOpsFollowerTelAgt
        request.fOpsFollowerIdAgt = mSaleDeclareHead?.fOpsFollowerIdAgt
        //供货公司业务员
        request.fSalesmanNumAgt = mSaleDeclareHead?.fSalesmanNumAgt
        request.fSalesmanNameAgt = mSaleDeclareHead?.fSalesmanNameAgt
        request.fSalesmanTelAgt = mSaleDeclareHead?.fSalesmanTelAgt
        request.fSalesmanIdAgt = mSaleDeclareHead?.fSalesmanIdAgt
        //保存或提交标志 1:保存 2:提交
        request.fOperation = "1"
        request.fBillnum = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
        request.fOpstypeNt = mYxReportSelectJDEOpsType?.opsTypeNum
        request.fOpstypenameNt = mYxReportSelectJDEOpsType?.opsTypeName
        request.fSalesman = mSalesman?.salemanNum
        request.fSalesmanName = mSalesman?.salemanName
        request.fOpsFollowerNum = mOpsFollower?.salemanNum
        request.fOpsFollowerName = mOpsFollower?.salemanName
        request.fOperationDate = mOperationTime
        request.fPatient = this.binding.etfPatient.getTextString()
        request.fAdmissionNum = this.binding.etAdmissionNum.getTextString()
        request.fOperationNum = this.binding.etOperationNum.getTextString()
        request.fOutstockNum = mYxRcvWarehouse?.fWarehouseNum
        request.fOutstockName = mYxRcvWarehouse?.fWarehouseName
        request.fRemark = this.binding.etRemark.getTextString()
        request.fDocnumNt = mDoctor?.doctorNum
        request.fDocnameNt = mDoctor?.doctorName
        // Robot fields are sent only when "yes" is checked. Otherwise fIsRobot is 0, including
        // when neither button is checked.
        if (binding.rbRobotTrue.isChecked) {
            request.fIsRobot = 1
            request.fRobotSernum = mRobotServer?.fRobotSernum
            request.fRobotSername = mRobotServer?.fRobotSername
        } else {
            request.fIsRobot = 0
        }
        // The outcome goes to SaveSaleDeclareHeadSuccess on success or to SaveSaleDeclareHeadError
        // on failure.
        requestWithLoadingAndCollect({
            viewModel.orderYxReportSave(request)
        }) {
            setOnSuccess(SaveSaleDeclareHeadSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(SaveSaleDeclareHeadError)
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. Operation
     * date and type are checked by their label text; the other head fields are checked by their
     * backing fields.
     */
    private fun orderYxReportSubmit() {
        //校验数据
        if (mDoctor == null) {
            showToast("请选择医生")
            return
        }
        if (TextUtils.isEmpty(binding.tvOperationDate.getTextString())) {
            showToast("请选择手术日期")
            return
        }
        if (TextUtils.isEmpty(binding.tvOpstypenameNt.getTextString())) {
            showToast("请选择手术类型")
            return
        }
        if (mSalesman == null) {
            showToast("请选择示例公司业务员")
            return
        }
        if (mOpsFollower == null) {
            showToast("请选择示例公司跟台员")
            return
        }
        // Neither radio button checked counts as unanswered, and "yes" also needs a robot service
        // person.
        if (!(binding.rbRobotTrue.isChecked) && !(binding.rbRobotFalse.isChecked)) {
            showToast("请选择是否机器人参与")
            return
        }
        if (binding.rbRobotTrue.isChecked && mRobotServer == null) {
            showToast("请选择机器人服务人")
            return
        }

        if (mYxRcvWarehouse == null) {
            showToast("请选择仓库")
            return
        }
        if (TextUtils.isEmpty(binding.fSalesmanNameAgt.getTextString())) {
            showToast("请选择本公司业务员")
            return
        }
        if (TextUtils.isEmpty(binding.tvOpsFollowerNameAgt.getTextString())) {
            showToast("请选择本公司跟台员")
            return
        }
        //组件有标准数量时,申报数量不能超过标准数量
        var allAmtpriceNt = 0F
        var allPriceEndpoint = 0F
        for (component in mYxReportClassificationComponentList) {
            // The elvis operator binds tighter than the comparisons, so a null limit or count
            // counts as 0, and a limit of 0 means no limit. For example, fMaxsale 3 with
            // currentPdtQty 5 fails and reopens the component popup, while fMaxsale 0 with any
            // count passes.
            if (component.fMaxsale ?: 0 != 0) {
                if (component.fMaxsale ?: 0 < component.currentPdtQty ?: 0) {
                    showToast(
                        "组件标准为${component.fMaxsale},您填写了${component.currentPdtQty}个,超出了标准数量,请修正。"
                    )
                    showYxReportClassificationComponentPop()
                    return
                }
            }
        }
        //校验详单数量不能为0   , 数量不能大于可用数量
        val detailQtyPriceList = arrayListOf<DetailQtyPrice>()
        // Totals are summed while the rows are checked, and the loop returns on the first bad row.
        // Each row needs at least 1 unit and no more than its surplus, with nulls counting as 0.
        // For example, fQty 4 with surplus 3 is rejected, and a null surplus rejects any quantity
        // of 1 or more.
        for (detailSaleDeclare in mDetailList) {
            allAmtpriceNt = allAmtpriceNt + (detailSaleDeclare.fAmtpriceNt ?: 0F)
            allPriceEndpoint = allPriceEndpoint + (detailSaleDeclare.fPriceEndpoint ?: 0F)
            if ((detailSaleDeclare.fQty ?: 0) < 1) {
                showToast("明细中有申报数量为0的行, 先删除, 再提交")
                return
            }
            if ((detailSaleDeclare.fQty ?: 0) > (detailSaleDeclare.surplus ?: 0)) {
                showToast("销售数量不能大于剩余数")
                return
            }

            // Only each row's id, entered price and quantity go into the submit request.
            val detailQtyPrice = DetailQtyPrice()
            detailQtyPrice.fId = detailSaleDeclare.fId
            detailQtyPrice.fPriceEndpoint = detailSaleDeclare.fPriceEndpoint
            detailQtyPrice.fQty = detailSaleDeclare.fQty
            detailQtyPriceList.add(detailQtyPrice)
        }
        // Both sums must be positive. For example, rows with fAmtpriceNt 120 and null sum to 120
        // and pass, while all-null prices sum to 0 and block the submission.
        if (allAmtpriceNt <= 0F) {
            showToast("申报时总价不能为0")
            return
        }
        if (allPriceEndpoint <= 0F) {
            showToast("申报总价不能为0")
            return
        }
        // Same head fields as saveSaleDeclareHead, plus flag 2, the detail list, and the
        // fAmtpriceNt total as text, so a sum of 120 is sent as "120.0".
        val request = YxReportSubmitRequest()
        request.fOpsFollowerNumAgt = mSaleDeclareHead?.fOpsFollowerNumAgt
        request.fOpsFollowerNameAgt = mSaleDeclareHead?.fOpsFollowerNameAgt
        request.fOpsFollowerTelAgt = mSaleDeclareHead?.fOpsFollowerTelAgt
        request.fOpsFollowerIdAgt = mSaleDeclareHead?.fOpsFollowerIdAgt
        //供货公司业务员
        request.fSalesmanNumAgt = mSaleDeclareHead?.fSalesmanNumAgt
        request.fSalesmanNameAgt = mSaleDeclareHead?.fSalesmanNameAgt
        request.fSalesmanTelAgt = mSaleDeclareHead?.fSalesmanTelAgt
        request.fSalesmanIdAgt = mSaleDeclareHead?.fSalesmanIdAgt
        request.fAmtpriceNt = allAmtpriceNt.toString()

        //保存或提交标志 1:保存 2:提交
        request.fOperation = "2"
        request.fBillnum = SaleDeclareDataHelper.getSaleDeclareHead()?.fBillnum
        request.fOpstypeNt = mYxReportSelectJDEOpsType?.opsTypeNum
        request.fOpstypenameNt = mYxReportSelectJDEOpsType?.opsTypeName
        request.fSalesman = mSalesman?.salemanNum
        request.fSalesmanName = mSalesman?.salemanName
        request.fOpsFollowerNum = mOpsFollower?.salemanNum
        request.fOpsFollowerName = mOpsFollower?.salemanName
        request.fOperationDate = mOperationTime
        request.fPatient = this.binding.etfPatient.getTextString()
        request.fAdmissionNum = this.binding.etAdmissionNum.getTextString()
        request.fOperationNum = this.binding.etOperationNum.getTextString()
        request.fOutstockNum = mYxRcvWarehouse?.fWarehouseNum
        request.fOutstockName = mYxRcvWarehouse?.fWarehouseName
        request.fRemark = this.binding.etRemark.getTextString()
        request.fDocnumNt = mDoctor?.doctorNum
        request.fDocnameNt = mDoctor?.doctorName
        request.detailQtyPrice = detailQtyPriceList
        if (binding.rbRobotTrue.isChecked) {
            request.fIsRobot = 1
            request.fRobotSernum = mRobotServer?.fRobotSernum
            request.fRobotSername = mRobotServer?.fRobotSername
        } else {
            request.fIsRobot = 0
        }
        requestWithLoadingAndCollect({
            viewModel.orderYxReportSubmit(request)
        }) {
            setOnSuccess(ReportSubmitSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(ReportSubmitFailure)
        }
    }

    /**
     * Loads hospital choices for the head's fAgtchildnum and product line. It reads
     * mSaleDeclareHead, so it is called from setHeadData only after that field is set.
     */
    private fun requestHospitalList() {
        requestWithLoadingAndCollect({
            modalityModel.orderSurgeOrderGetOrderOptions(
                mSaleDeclareHead?.fAgtchildnum,
                mSaleDeclareHead?.fPdtlineNum
            )
        }) {
            setOnSuccess(HospitalListSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(HospitalListFailure)
        }
    }

    /**
     * Shows mYxReportClassificationComponentList as it stands at the moment of the call.
     */
    private fun showYxReportClassificationComponentPop() {
        XPopupUtils.showReportClassificationComponentPop(
            this,
            mYxReportClassificationComponentList
        )
    }

    /**
     * Rows without an fId are left out of the id list, and the bill number comes from fBillnum. An
     * empty input list shows a prompt and sends no request.
     */
    private fun deleteDetails(saleDeclareDetailList: List<SaleDeclareDetail>) {
        if (saleDeclareDetailList.isEmpty()) {
            showToast("请选择商品明细")
            return
        }
        val request = DeleteDetailsRequest()
        for (it in saleDeclareDetailList) {
            it.fId?.let { it1 -> request.fIdList.add(it1) }
        }
        request.fBillnum = fBillnum
        requestWithLoadingAndCollect({
            viewModel.orderYxReportDeleteDetails(request)
        }) {
            setOnSuccess(DeleteDetailsSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(DeleteDetailsFailure)
        }
    }

    /**
     * Loads the head for fBillnum. The outcome goes to HeadRequestSuccess on success or to
     * HeadRequestFailure on failure.
     */
    private fun requestHead() {
        requestWithLoadingAndCollect({
            viewModel.orderYxReportHead(fBillnum ?: "")
        }) {
            setOnSuccess(HeadRequestSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(HeadRequestFailure)
        }
    }

    /**
     * Called from onCreate and again after an add screen returns RESULT_OK.
     */
    fun requestDetail() {
        requestWithLoadingAndCollect({
            viewModel.orderYxReportDetails(fBillnum ?: "")
        }) {
            setOnSuccess(DetailRequestSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(DetailRequestFailure)
        }
    }

    /**
     * Copies a head record into the form and the backing fields, and publishes it to
     * SaleDeclareDataHelper, whose copy supplies the bill number for save and submit. Hospital,
     * salesman, follower and warehouse objects are built only when the head names them. Doctor and
     * operation type objects are built every time, with fields that may be null.
     */
    fun setHeadData(saleDeclareHead: SaleDeclareHead?) {
        mSaleDeclareHead = saleDeclareHead
        SaleDeclareDataHelper.saleDeclareHead = mSaleDeclareHead
        binding.fBillnum.text = saleDeclareHead?.fBillnum
        binding.tvBillDate.text = TimeUtils.longToString(saleDeclareHead?.fIndate, "yyyy/MM/dd HH:mm")
        //开送医院
        binding.tvHosnameNt.text = saleDeclareHead?.fHosnameNt
        // The rebuilt hospital carries only its number and name, which is enough for preselection
        // in the picker and for the salesman load.
        if (saleDeclareHead != null && saleDeclareHead?.fHosnameNt != null) {
            mHospital = Hospital().apply {
                this.hospitalNum = saleDeclareHead.fHosnumNt
            }
            mHospital?.hospitalName = saleDeclareHead.fHosnameNt
        }
        binding.tvPdtlineName.text = saleDeclareHead?.fPdtlineName
        binding.tvDocnameNt.text = saleDeclareHead?.fDocnameNt
        mDoctor = Doctor().apply {
            this.doctorNum = saleDeclareHead?.fDocnumNt
        }
        mDoctor?.doctorName = saleDeclareHead?.fDocnameNt
        binding.tvOperationDate.text =
            TimeUtils.longToString(
                saleDeclareHead?.fOperationDate,
                "yyyy/MM/dd HH:mm"
            )
        mOperationTime = saleDeclareHead?.fOperationDate
        binding.tvOpstypenameNt.text = saleDeclareHead?.fOpstypenameNt
        mYxReportSelectJDEOpsType = YxReportSelectJDEOpsType().apply {
            this.opsTypeNum = saleDeclareHead?.fOpstypeNt
        }
        mYxReportSelectJDEOpsType?.opsTypeName = saleDeclareHead?.fOpstypenameNt
        mYxReportSelectJDEOpsType?.pdtLineNum = saleDeclareHead?.fPdtlineNum
        //业务员
        binding.tvSalesmanName.text = saleDeclareHead?.fSalesmanName
        if (saleDeclareHead != null && saleDeclareHead?.fSalesmanName != null) {
            mSalesman = Salesman().apply {
                this.salemanName = saleDeclareHead.fSalesmanName
            }
            mSalesman?.salemanNum = saleDeclareHead.fSalesman
        }
        binding.tvOpsFollowerName.text = saleDeclareHead?.fOpsFollowerName
        if (saleDeclareHead != null && saleDeclareHead?.fOpsFollowerName != null) {
            mOpsFollower = Salesman().apply {
                this.salemanName = saleDeclareHead.fOpsFollowerName
            }
            mOpsFollower?.salemanNum = saleDeclareHead.fOpsFollowerNum
        }

        binding.etfPatient.setText(saleDeclareHead?.fPatient)
        binding.etAdmissionNum.setText(saleDeclareHead?.fAdmissionNum)
        binding.etOperationNum.setText(saleDeclareHead?.fOperationNum)
        binding.tvOutstockName.text = saleDeclareHead?.fOutstockName
        // The rebuilt warehouse is also pushed to SaleDeclareDataHelper so the add screens start
        // from it.
        if (saleDeclareHead != null && saleDeclareHead?.fOutstockName != null) {
            mYxRcvWarehouse = YxRcvHeadSelecReceiveWarehouse().apply {
                this.fWarehouseName = saleDeclareHead.fOutstockName
            }
            mYxRcvWarehouse?.fWarehouseNum = saleDeclareHead.fOutstockNum
            SaleDeclareDataHelper.setYxRcvWarehouse(mYxRcvWarehouse)
        }
        binding.fSalesmanNameAgt.text = saleDeclareHead?.fSalesmanNameAgt
        binding.tvOpsFollowerNameAgt.text = saleDeclareHead?.fOpsFollowerNameAgt
        binding.etRemark.setText(saleDeclareHead?.fRemark)
        // fIsRobot is compared as the text "1" or "0". Any other value, including null, leaves
        // both radio buttons unchecked, which submit rejects.
        if("1"==(saleDeclareHead?.fIsRobot)){
            binding.rbRobotTrue.isChecked=true
            mRobotServer= RobotServer()
            binding.tvRobotSer.text = saleDeclareHead?.fRobotSername
            mRobotServer?.fRobotSernum=saleDeclareHead?.fRobotSernum
            mRobotServer?.fRobotSername=saleDeclareHead?.fRobotSername
        }else if("0"==(saleDeclareHead?.fIsRobot)){
            binding.rbRobotFalse.isChecked=true
        }
        // These three loads read mSaleDeclareHead and mHospital, so they run only after both are
        // set above. Warehouses are requested with "0" as both sale type and bill type.
        requestHospitalList()
        orderYxRcvHeadSelecReceiveWarehouse("0", "0")
        orderSurgeOrderGetSalesman(mSaleDeclareHead?.fAgtchildnum, mHospital?.hospitalNum)
    }

    /**
     * Replaces the rows in the list the adapter holds, then writes a summary line. For example,
     * rows with fQty 2 and 3, fPriceEndpoint 50 and 70, and fAmtpriceNt 60 and 80 give 5 products,
     * an entered total of 120 and a total of 140, each formatted by NumberUtils.numberFormat.
     * Nulls count as 0.
     */
    fun setDetailData(saleDeclareDetailList: List<SaleDeclareDetail>) {
        mDetailList.clear()
        mDetailList.addAll(saleDeclareDetailList)
        mDetailListAdapter?.notifyDataSetChanged()
        var allCount = 0
        var allEditePrice = 0F
        var allPrice = 0F
        for (saleDeclareDetail in saleDeclareDetailList) {
            allCount += (saleDeclareDetail.fQty ?: 0)
            allEditePrice += (saleDeclareDetail.fPriceEndpoint ?: 0F)
            allPrice += (saleDeclareDetail.fAmtpriceNt ?: 0F)
        }
        val stringBuilder = StringBuilder()
        stringBuilder
            .append("合计:").append(allCount).append("件产品，合计填写金额：")
            .append(NumberUtils.numberFormat(allEditePrice))
            .append("，合计金额：").append(NumberUtils.numberFormat(allPrice))
        binding.tvDesc.text = stringBuilder.toString()
    }

    /**
     * Sends one edited row, with its id, new quantity and entered price text, keyed to fBillnum.
     * If request.details is null, the safe call adds nothing.
     */
    private fun yxReportSaveDetails(fId: String, price: String, count: Int) {
        val request = YxReportSaveDetailsRequest()
        val detail = Details()
        detail.fId = fId
        detail.fQty = count
        detail.fPriceEndpoint = price
        request.details?.add(detail)
        request.fBillnum = fBillnum
        requestWithLoadingAndCollect({
            viewModel.orderYxReportSaveDetails(request)
        }) {
            setOnSuccess(YxReportSaveDetailsSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(YxReportSaveDetailsError)
        }
    }

    /**
     * Loads the component limits for fBillnum; nothing in this class calls it.
     */
    fun orderYxReportClassificationComponentList() {
        requestWithLoadingAndCollect({
            viewModel.orderYxReportClassificationComponentList(fBillnum ?: "")
        }) {
            setOnSuccess(ClassificationListSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(ClassificationListFailure)
        }
    }

    /**
     * distributorSubNum and hospitalNum may be null, as before a hospital is known, and they are
     * passed through unchanged.
     */
    private fun orderSurgeOrderGetSalesman(distributorSubNum: Int?, hospitalNum: String?) {
        requestWithLoadingAndCollect({
            modalityModel.orderSurgeOrderGetSalesman(
                distributorSubNum, hospitalNum)
        }) {
            setOnSuccess(SalesmanListSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(SalesmanListFailure)
        }
    }
    /**
     * Forwards both type codes to the view model unchanged. The outcome goes to
     * WarehouseListSuccess on success or to WarehouseListFailure on failure.
     */
    private fun orderYxRcvHeadSelecReceiveWarehouse(fSaletype: String, fWtBilltype: String) {
        requestWithLoadingAndCollect({
            viewModel.orderYxRcvHeadSelecReceiveWarehouse(fSaletype, fWtBilltype)
        }) {
            setOnSuccess(WarehouseListSuccess(this@SaleDeclareCreateActivity))
            setOnFailed(WarehouseListFailure)
        }
    }
}
