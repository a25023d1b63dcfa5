/*
 * Builds and submits a surgery order. The user picks a hospital, doctor, operation time, salesman
 * and logistics mode, then either a delivery address with a consignee or a self-pickup shipper
 * with a pickup time. The cart comes from the shared ModalityShoppingCarManager, and the product
 * line and warehouse come from ModalityTempData. onCreate sets up the views and listeners, then
 * starts three lookups whose results go to handler objects built with this activity. Cart changes
 * arrive through the UPDATE_MODALITY_SHOPPING_CART_COUNT event and rebuild the three tab lists.
 * Saving runs showTips, then orderSubmit, which validates in a fixed order and asks for
 * confirmation, then orderSurgeOrderSubmit, which turns the fields and cart into one
 * ModalityCommitRequest.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.databinding.ActivityModalityAddOrderBinding
import com.sytenia.cloudseq.net.bean.CsTempListJson
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.Doctor
import com.sytenia.cloudseq.net.bean.Hospital
import com.sytenia.cloudseq.net.bean.Logistics
import com.sytenia.cloudseq.net.bean.ModalityRequireType
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TabEntity
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.DetailCsDTO
import com.sytenia.cloudseq.net.request.ModalityCommitRequest
import com.sytenia.cloudseq.net.request.OpsTypeDTO
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.modality.goods.GoodsTypeListActivity
import com.sytenia.cloudseq.ui.home.modality.operateType.OperateTypeListActivity
import com.sytenia.cloudseq.ui.home.modality.template.AddProductByTemplateActivity
import com.sytenia.cloudseq.utils.TimeUtils
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.getMySerializableExtra
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.isEmpty
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.entity.ResultBuilder
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.UiUtils
import org.jaaksi.pickerview.picker.TimePicker
import java.io.Serializable

/**
 * 手术订单
 */
class ModalityAddOrderActivity : MyBaseActivity<ActivityModalityAddOrderBinding>() {
    /**
     * Serves the salesman, order options, require type, order submit and template requests.
     */
    private val viewModel by viewModels<ModalityModel>()

    /**
     * Used here only to load the company's delivery addresses.
     */
    private val userManagerViewModel by viewModels<UserManagerModel>()

    /**
     * Self-pickup contact, read into contact and contactPhone only when logisticsNum is "01".
     */
    private var mShipper: UserManagerList? = null
    /**
     * Public so code holding this activity can set it, as the delivery-address and logistics
     * fields below are. It is checked by orderSubmit only for non-pickup orders.
     */
    var mConsignee: UserManagerList? = null
    var mDeliveryAddress: DeliveryAddress? = null

    /**
     * A different hospitalNum from the hospital picker clears the doctor and salesman and reloads
     * the salesman choices.
     */
    var mHospital: Hospital? = null
    private var mDoctor: Doctor? = null
    var mSalesman: Salesman? = null

    /**
     * Epoch milliseconds from the picker's Date, null until picked. The "< 1" checks in
     * orderSubmit treat null and 0 alike as unset.
     */
    private var mOperationTime: Long? = null
    /**
     * Set back to 0 whenever a different operation time is picked, which makes orderSubmit ask for
     * it again.
     */
    private var mExpectedDeliveryTime: Long? = null
    /**
     * Built once in initView. The delivery and pickup pickers are rebuilt on every click so their
     * upper bound follows the current operation time.
     */
    private var mOperationTimePicker: TimePicker? = null
    private var mExpectedDeliveryTimePicker: TimePicker? = null

    private var mPickTimePicker: TimePicker? = null
    /**
     * Self-pickup time, reset to 0 together with the expected delivery time when the operation
     * time changes.
     */
    private var mPickTimeTime: Long? = null

    var mLogistics: Logistics? = null

    /**
     * Tab order must match the positions in onTabSelect: 0 surgery types, 1 products, 2
     * instruments.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Cart entries with fPdttype "P", refilled on every cart change and also used to build
     * productBriefName at submit.
     */
    private val mProductList = ArrayList<ShoppingCartProduct>()
    private val mSubOpsTypeList = ArrayList<SubOpsType>()  // 手术类型
    /**
     * Cart entries with fPdttype "T". Entries of any other type land in neither list.
     */
    private val mInstrumentList = ArrayList<ShoppingCartProduct>()

    /**
     * Products and instruments use two separate instances of the same fragment class, so each
     * keeps its own list.
     */
    private val mProductListFragment = ProductListFragment()       // 产品列表
    private val mInstrumentListFragment = ProductListFragment()    // 器械列表
    private val mSubOpsTypeListFragment = SubOpsTypeListFragment()  // 手术类型列表
    /**
     * Fragment now shown in R.id.productFragment. changeFragment hides it before showing the next
     * one; it stays null until the first switch.
     */
    private var currFragment: MyBaseFragment<*>? = null

    /**
     * Handed whole to SelectHospitalActivity inside a Hospital wrapper.
     */
    var mHospitalList = ArrayList<Hospital>()
    /**
     * The String arrays are the item texts of the selection popups. mSalesmanArray and
     * mSalesmanList are cleared together when the hospital changes.
     */
    var mSalesmanArray = ArrayList<String>()
    var mSalesmanList = ArrayList<Salesman>()
    var mLogisticsArray = ArrayList<String>()
    var mLogisticsList = ArrayList<Logistics>()
    var mDeliveryAddressArray = ArrayList<String>()
    var mDeliveryAddressList = ArrayList<DeliveryAddress>()
    val requireTypeList = ArrayList<ModalityRequireType>()

    /**
     * Its code becomes request.requireType, which stays null if nothing was chosen.
     */
    var checkedRequireType: ModalityRequireType? = null

    override fun getViewBinding(): ActivityModalityAddOrderBinding {
        return ActivityModalityAddOrderBinding.inflate(layoutInflater)
    }

    /** 切换选择收货人 */
    private val consigneeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs only on RESULT_OK. A cancelled picker leaves the previous consignee and label
            // untouched.
            val consignee = result.data?.getMySerializableExtra<UserManagerList>("Consignee")
            this.mConsignee = consignee
            // Label is "name(phone)", plus "-其他收货人" when fType is "2". For example, fName A,
            // fTelephone 123 and fType "2" give "A(123)-其他收货人". A missing name or phone becomes
            // empty text.
            val consigneeName = (consignee?.fName ?: "") + "(" + (consignee?.fTelephone ?: "") + ")" + if ("2" == consignee?.fType) "-其他收货人" else ""
            binding.tvConsigneeArray.text = consigneeName
        }
    }

    /** 切换选择发货人 */
    private val shipperLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The shipper is stored as returned and used only for self-pickup orders.
            val shipper = result.data?.getMySerializableExtra<UserManagerList>("Shipper")
            binding.tvShipperArray.text = (shipper?.fName ?: "") + "(" + shipper?.fTelephone + ")"
            this.mShipper = shipper
        }
    }

    /** 切换选择医生 */
    private val doctorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Stored as returned. Its doctorNum is passed back as the preselection the next time
            // the doctor picker opens.
            val doctor = result.data?.getMySerializableExtra<Doctor>("Doctor")
            binding.tvDoctor.text = doctor?.doctorName
            this.mDoctor = doctor
        }
    }

    /** 切换选择医院 */
    private val hospitalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val tempHospital = result.data?.getMySerializableExtra<Hospital>("Hospital")
            // Picking the hospital already chosen keeps the doctor and salesman. Only the first
            // pick or a different hospitalNum resets them.
            if (mHospital == null || mHospital!!.hospitalNum != tempHospital?.hospitalNum) {
                this.mHospital = tempHospital
                binding.tvHospital.text = tempHospital?.hospitalName
                //切换医院成功后，清空已选择的医生、业务经理
                mDoctor = null
                // Doctors and salesmen belong to a hospital, so both are cleared before the new
                // hospital's salesmen arrive.
                binding.tvDoctor.text = ""
                mSalesman = null
                mSalesmanArray.clear()
                mSalesmanList.clear()
                binding.tvSalesman.text = ""
                // Reloads the salesman choices for the hospital just stored.
                orderSurgeOrderGetSalesman(mHospital)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView fills the tabs and fragments before addListener attaches the tab and cart-event
        // listeners; after that the three lookups start.
        initView()
        addListener()

        // Fetches order options for the product line held in ModalityTempData.
        orderSurgeOrderGetOrderOptions()
        getDeliveryAddressList()
        getRequireType()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "新增手术订单"

        // Header reads "productLine-warehouse", with empty parts when ModalityTempData has no
        // selection, so nothing selected shows just "-".
        binding.tvProductLineName.text = "${ModalityTempData.selectProductLine?.productLineName ?: ""}-${ModalityTempData.selectWareHouse?.wareHouseName ?: ""}"
        //订单时间：精确到分钟
        mOperationTimePicker = TimePicker.Builder(this, 31) { _, date ->
            if (mOperationTime == null || mOperationTime != date.time) {
                //订单时间变更后，期望送货时间和领货时间也要做相应的重置
                mExpectedDeliveryTime = 0
                // Picking 10:00 and then 11:00 clears both dependent times; picking 10:00 again
                // keeps them. The reset to 0 makes both fail orderSubmit's "< 1" check until
                // re-picked.
                binding.tvExpectedDeliveryTime.text = ""
                mPickTimeTime = 0
                binding.tvPickTime.text = ""
            }
            // The picker range is now to now + 7 days; 24 * 60 * 60 * 1000 * 7 = 604,800,000 ms,
            // which still fits in Int.
            mOperationTime = date.time
            binding.tvOperationTime.text = TimeUtils.longToString(mOperationTime, "yyyy年MM月dd日 HH:mm")
        }
            .setRangDate(System.currentTimeMillis(), System.currentTimeMillis() + 24 * 60 * 60 * 1000 * 7)
            .setSelectedDate(mOperationTime ?: System.currentTimeMillis()).create()
        (mOperationTimePicker?.dialog() as MyPickerDialog).titleView.text =
            UiUtils.getString(R.string.operation_time)

        // Three tabs share the same icons and differ only by title.
        mTabEntities.add(
            TabEntity(
                "手术类型",
                R.mipmap.icon_me,
                R.mipmap.icon_me_selected
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.product),
                R.mipmap.icon_me,
                R.mipmap.icon_me_selected
            )
        )
        mTabEntities.add(
            TabEntity(
                getString(R.string.instrument),
                R.mipmap.icon_me,
                R.mipmap.icon_me_selected
            )
        )
        // The tab data is set here, before addListener registers the select listener.
        binding.tlCommLayout.setTabData(mTabEntities)
        // Matching tools starts switched on, so an empty remark leads to the extra remark prompt
        // in orderSubmit unless the user turns it off.
        binding.sbMatchingTool.isChecked = true

        // Fills the lists from the cart right away, before any cart-change event arrives.
        setProductDetailListData()
        // This activity is registered as the cart view's count-change listener.
        binding.shoppingCarView.addShoppingCartCountChangeListener(this)
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }
        binding.tlCommLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions follow the order in which mTabEntities was filled in initView.
                when (position) {
                    0 -> {
                        changeFragment(mSubOpsTypeListFragment)
                    }
                    1 -> {
                        changeFragment(mProductListFragment)
                    }
                    2 -> {
                        changeFragment(mInstrumentListFragment)
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.tvOperationTime.setOnClickListener {
            mOperationTimePicker?.show()
        }
        binding.tvExpectedDeliveryTime.setOnClickListener {
            // Delivery time needs an operation time first, because the operation time is the
            // picker's upper bound.
            if (mOperationTime == null) {
                showToast(UiUtils.getString(R.string.please_select_operation_time))
            } else {
                // Rebuilt on each click with the range now to mOperationTime, so delivery cannot
                // be picked after the surgery. It reopens on the previous pick, or on now if there
                // is none.
                mExpectedDeliveryTimePicker =
                    TimePicker.Builder(this, 31) { _, date ->
                        mExpectedDeliveryTime = date.time
                        binding.tvExpectedDeliveryTime.text = TimeUtils.longToString(mExpectedDeliveryTime, "yyyy年MM月dd日 HH:mm")
                    }
                        .setRangDate(System.currentTimeMillis(), mOperationTime ?: 0)
                        .setSelectedDate(mExpectedDeliveryTime ?: System.currentTimeMillis()).create()
                (mExpectedDeliveryTimePicker?.dialog() as MyPickerDialog).titleView.text =
                    UiUtils.getString(R.string.expected_time_of_delivery)
                mExpectedDeliveryTimePicker?.show()
            }
        }
        binding.tvPickTime.setOnClickListener {
            // The pickup time follows the same rule as the delivery time: it needs an operation
            // time and cannot fall after it.
            if (mOperationTime == null) {
                showToast(UiUtils.getString(R.string.please_select_operation_time))
            } else {
                // Rebuilt on each click so the range ends at the current mOperationTime. It
                // reopens on the previous pickup time if there is one.
                mPickTimePicker =
                    TimePicker.Builder(this, 31) { _, date ->
                        mPickTimeTime = date.time
                        binding.tvPickTime.text = TimeUtils.longToString(mPickTimeTime, "yyyy年MM月dd日 HH:mm")
                    }
                        .setRangDate(System.currentTimeMillis(), mOperationTime ?: 0)
                        .setSelectedDate(mPickTimeTime ?: System.currentTimeMillis()).create()
                (mPickTimePicker?.dialog() as MyPickerDialog).titleView.text = getString(R.string.time_pick_up_by_self)
                mPickTimePicker?.show()
            }
        }
        binding.tvHospital.setOnClickListener {
            // The list travels as one extra through the Hospital bean's serHospitalList. The
            // current hospitalNum, or "" if none, is sent as the selection.
            val intent = Intent(this, SelectHospitalActivity::class.java)
            val hospital = Hospital()
            hospital.serHospitalList = mHospitalList
            intent.putExtra("HospitalList", hospital)
            intent.putExtra("SelectedHospitalNum", mHospital?.hospitalNum ?: "")
            hospitalLauncher.launch(intent)
        }
        binding.tvDoctor.setOnClickListener {
            // A doctor needs a hospital first, since the picker is given that hospital's
            // distributorSubNum and hospitalNum.
            if (mHospital == null) {
                showToast(getString(R.string.please_select_hospital))
            } else {
                val doctorIntent = Intent(this, SelectDoctorActivity::class.java)
                doctorIntent.putExtra("distributorSubNum", mHospital?.distributorSubNum as Serializable?)
                doctorIntent.putExtra("hospitalNum", mHospital?.hospitalNum)
                // Only an already chosen doctor is passed as the preselection.
                mDoctor?.let {
                    doctorIntent.putExtra("selectedDoctorId", it.doctorNum)
                }
                doctorLauncher.launch(doctorIntent)
            }
        }
        binding.tvSalesman.setOnClickListener {
            // Salesmen are loaded per hospital, so without a hospital there is nothing to offer.
            if (mHospital == null) {
                showToast(getString(R.string.please_select_hospital))
            } else {
                // Items come from mSalesmanArray, which is emptied when the hospital changes and
                // refilled after the salesman request.
                XPopupUtils.showSelectItemChoosePop(
                    this,
                    getString(R.string.select_salesman),
                    mSalesmanArray.toTypedArray(),
                ) { position, text -> SalesmanPickerCallback(this)(position, text) }
            }
        }
        binding.tvLogisticsMode.setOnClickListener {
            // Items come from mLogisticsArray. showOrHidePickMySelf switches the form between
            // delivery and self-pickup rows.
            XPopupUtils.showSelectItemChoosePop(
                this,
                getString(R.string.select_logistics_mode),
                mLogisticsArray.toTypedArray(),
            ) { position, text -> LogisticsPickerCallback(this)(position, text) }
        }
        binding.tvDeliveryAddress.setOnClickListener {
            // Items come from mDeliveryAddressArray, loaded by getDeliveryAddressList at start.
            XPopupUtils.showSelectItemChoosePop(
                this,
                getString(R.string.select_delivery_address),
                mDeliveryAddressArray.toTypedArray(),
            ) { position, text -> DeliveryAddressPickerCallback(this)(position, text) }
        }
        binding.tvConsigneeArray.setOnClickListener {
            // Consignees are listed per delivery address, so the address fId is passed and an
            // address is required first.
            if (mDeliveryAddress == null) {
                showToast("请先选择收货地址")
            } else {
                val intent = Intent(this, SelectConsigneeActivity::class.java)
                intent.putExtra("deliveryAddressId", mDeliveryAddress?.fId as Serializable?)
                intent.putExtra("selectedConsigneeId", mConsignee?.fId as Serializable?)
                consigneeLauncher.launch(intent)
            }
        }
        binding.tvShipperArray.setOnClickListener {
            // The current shipper's fId is passed as the preselection.
            val intent = Intent(this, SelectShipperActivity::class.java)
            intent.putExtra("selectedSipperId", mShipper?.fId as Serializable?)
            shipperLauncher.launch(intent)
        }
        binding.tvOperateType.setOnClickListener {
            startActivity(OperateTypeListActivity::class.java)
        }
        binding.tvOperateType.setOnClickListener {
            startActivity(Intent(this, OperateTypeListActivity::class.java))
        }
        binding.tvAddByGoods.setOnClickListener {
            startActivity(Intent(this, GoodsTypeListActivity::class.java))
        }
        binding.tvAddByTemplate.setOnClickListener {
            startActivity(Intent(this, AddProductByTemplateActivity::class.java))
        }
        binding.tvSetAsTemplate.setOnClickListener {
            // Surgery types alone cannot become a template. For example, 2 surgery types and 0
            // products give the toast, while 0 types and 1 product open the template popup.
            val allSubOpsTypeList = ModalityShoppingCarManager.allSubOpsTypeList
            val allProductDetailList = ModalityShoppingCarManager.allProductDetailList
            if (allSubOpsTypeList.isNotEmpty() && allProductDetailList.isEmpty()) {
                showToast("只选择手术类型不可设为模板，请添加其他产品或模板")
            } else {
                XPopupUtils.showSetAsTemplatePop(
                    this,
                    SurgeryTemplateSaveCallback(this),
                )
            }
        }
        // Every cart-count event rebuilds the tab lists from the shared cart; the String payload
        // is ignored.
        EventLiveBusUtils.observeForever(this, "UPDATE_MODALITY_SHOPPING_CART_COUNT", String::class.java, object : EventLiveBusUtils.MyObserver<String>() {
            override fun onChanged(t: String) {
                setProductDetailListData()
            }
        })
        // Saving always passes through the notice popup before any validation runs.
        binding.btnSave.setOnClickListener {
            //这里先弹出信控规则提示
            showTips()
        }
    }

    /** 信控规则弹窗提示 */
    private fun showTips() {
        // The popup's callback lambda is the only path here into orderSubmit.
        XPopupUtils.showCommPop(
            this,
            "下单提示",
            getString(R.string.cancel),
            "知道了",
            "与恒远平台合作的客户，从示例网提交的订单发货后均视为实际销售，按照信控规则及时回款，示例网不接受恒远寄售订单，如有寄售需求，请联系对应的业务员开展寄售相应操作；"
        ) {
            orderSubmit()
        }
    }

    /** 购物车数量变化后，需要重新设置产品列表 */
    private fun setProductDetailListData() {
        // All three lists are cleared first so repeated cart events do not duplicate entries.
        mProductList.clear()
        mInstrumentList.clear()
        mSubOpsTypeList.clear()
        val allSubOpsTypeList = ModalityShoppingCarManager.allSubOpsTypeList
        mSubOpsTypeList.addAll(allSubOpsTypeList)
        val allProductDetailList = ModalityShoppingCarManager.allProductDetailList
        // The bottom bar is shown if either the products or the surgery types are non-empty.
        if (allProductDetailList.isNotEmpty() || allSubOpsTypeList.isNotEmpty()) {
            binding.tvSetAsTemplate.visibility = View.VISIBLE
            binding.llCount.visibility = View.VISIBLE
            binding.tlCommLayout.visibility = View.VISIBLE
            var allCount = 0       // 总件数
            var productCount = 0   // 产品件数
            var instrumentCount = 0 // 器械件数
            var subOpsTypeCount = 0 // 手术类型件数
            // Surgery types add their itemCount, with null counted as 0.
            for (subOpsType in mSubOpsTypeList) {
                subOpsTypeCount += subOpsType.itemCount ?: 0
            }
            // Every entry adds to allCount, but only "P" and "T" entries are counted per type. For
            // example, P qty 2, T qty 3 and another type qty 1 give "产品:2, 器械:3" and a total of 6.
            for (productDetail in allProductDetailList) {
                //获取产品类型，P表示产品，T表示器械
                if ("P" == productDetail.fPdttype) {
                    mProductList.add(productDetail)
                    productCount += productDetail.fQty ?: 0
                } else if ("T" == productDetail.fPdttype) {
                    mInstrumentList.add(productDetail)
                    instrumentCount += productDetail.fQty ?: 0
                }
                allCount += productDetail.fQty ?: 0
            }
            binding.tvProductAndInstrumentCount.text = "产品:" + productCount + ", 器械:" + instrumentCount
            binding.tvAllProductCount.text = getString(R.string.total) + allCount
            binding.tvSubOpsTypeCount.text = "手术类型:$subOpsTypeCount"
        } else { //什么也没选时，隐藏底部“设为模版”等等布局
            binding.tvSetAsTemplate.visibility = View.GONE
            binding.llCount.visibility = View.GONE
            binding.tlCommLayout.visibility = View.GONE
        }
        // The fragments get the refreshed lists even when they are empty, so cleared carts show as
        // empty too.
        mSubOpsTypeListFragment.setProductList(mSubOpsTypeList)
        mProductListFragment.setProductList(mProductList)
        mInstrumentListFragment.setProductList(mInstrumentList)
        // Every refresh switches the content back to the surgery-type fragment.
        changeFragment(mSubOpsTypeListFragment)
    }


    fun showOrHidePickMySelf() {
        // Logistics "01" is self-pickup: the pickup person and time rows show, and the delivery
        // time, consignee and address rows hide. Any other value, including no selection, shows
        // the delivery rows.
        if ("01" != mLogistics?.logisticsNum) {
            binding.llPickMySelfPerson.visibility = View.GONE
            binding.llPickMySelfTime.visibility = View.GONE
            binding.llExpectedDeliveryTime.visibility = View.VISIBLE
            binding.llConsignee.visibility = View.VISIBLE
            binding.llDeliveryAddress.visibility = View.VISIBLE
        } else {
            binding.llPickMySelfPerson.visibility = View.VISIBLE
            binding.llPickMySelfTime.visibility = View.VISIBLE
            binding.llExpectedDeliveryTime.visibility = View.GONE
            binding.llConsignee.visibility = View.GONE
            binding.llDeliveryAddress.visibility = View.GONE
        }
    }

    //region 接口部分

    fun orderSurgeOrderGetSalesman(hospital: Hospital?) {
        // Public and parameterised by hospital; sends that hospital's distributorSubNum and
        // hospitalNum, both null when hospital is null.
        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeOrderGetSalesman(
                hospital?.distributorSubNum,
                hospital?.hospitalNum
            )
        }, {
            it.setOnSuccess(SalesmanListResponseHandler(this@ModalityAddOrderActivity))
            it.setOnFailed(SalesmanListErrorHandler)
        })
    }

    /** 获取订单参数配置（根据产品线） */
    private fun orderSurgeOrderGetOrderOptions() {
        // Uses the product line chosen in ModalityTempData before this screen opened.
        val selectProductLine = ModalityTempData.selectProductLine

        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeOrderGetOrderOptions(
                selectProductLine?.distributorSubNum,
                selectProductLine?.productLineNum,
            )
        }, {
            it.setOnSuccess(OrderOptionsResponseHandler(this@ModalityAddOrderActivity))
            it.setOnFailed(OrderOptionsErrorHandler)
        })
    }

    /** 获取收货地址列表 */
    private fun getDeliveryAddressList() {
        requestWithLoadingAndCollect(this, {
            // Company code of the logged-in user, or "" when login info or user is missing.
            val fCurAppCompanyCode = MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: ""
            userManagerViewModel.userUserGetCompanyAddress(
                fCurAppCompanyCode,
            )
        }, {
            it.setOnSuccess(DeliveryAddressListResponseHandler(this@ModalityAddOrderActivity))
            it.setOnFailed(DeliveryAddressListErrorHandler)
        })
    }

    //  获取诉求类型
    private fun getRequireType() {
        // Require types load without the loading wrapper the other three requests use. The result
        // is typed as a list of ModalityRequireType.
        requestAndCollect(this, {
            viewModel.surgeOrderRequireType()
        }, { resultBuilder: ResultBuilder<ArrayList<ModalityRequireType>> ->
            resultBuilder.setOnSuccess(RequireTypeResponseHandler(this@ModalityAddOrderActivity))
            resultBuilder.setOnFailed(RequireTypeErrorHandler)
        })
    }


    //region 新增订单

    private fun orderSubmit() {
        // 1 手术医院（必填）
        if (mHospital == null) {
            // Checks stop at the first missing field with a toast: hospital, doctor, operation
            // time, salesman, logistics, then either address, consignee and delivery time, or
            // shipper and pickup time.
            showToast(getString(R.string.please_select_hospital))
            return
        }
        // 2 手术医生（必填）
        if (mDoctor == null) {
            showToast(getString(R.string.please_select_doctor))
            return
        }
        // 3 订单时间（必填）
        if ((mOperationTime ?: 0) < 1) {//订单时间（必填）
            // Both null and the reset value 0 fail here, since (null ?: 0) and 0 are both below 1.
            showToast(getString(R.string.please_select_operation_time))
            return
        }
        // 4 业务经理（必填）
        if (mSalesman == null) {
            showToast(getString(R.string.please_select_salseman))
            return
        }
        // 6 物流方式（必填）
        if (mLogistics == null) {//物流方式（必填）
            showToast(getString(R.string.please_select_logistics_mode))
            return
        }

        // mLogistics is non-null here because of the check just above.
        if ("01" != mLogistics!!.logisticsNum) {//不是自提，需要选择收货地址

            // 7 收货地址（必填）
            if (mDeliveryAddress == null) {
                showToast(getString(R.string.please_select_delivery_address))
                return
            }
            // 8 收货人（必填）
            if (mConsignee == null) {
                showToast(getString(R.string.please_select_consignee))
                return
            }
            if ((mExpectedDeliveryTime ?: 0) < 1) {//期望日期（必填）
                showToast(getString(R.string.please_select_expected_time_of_delivery))
                return
            }
        } else {
            // Self-pickup needs a shipper and a pickup time instead of an address, consignee and
            // delivery time.
            if (mShipper == null) {
                showToast(getString(R.string.please_select_shipper))
                return
            }
            if ((mPickTimeTime ?: 0) < 1) {
                showToast(getString(R.string.time_pick_up_by_self))
                return
            }
        }
        //勾选了配套工具但备注为空时，提示在备注中填写配套工具详细内容
        if (binding.sbMatchingTool.isChecked) {//已勾选配套工具
            // An empty remark with matching tools on only adds a reminder; the user can still
            // submit from the popup. The return keeps the normal confirmation from also opening.
            if (binding.etRemark.isEmpty()) {
                XPopupUtils.showCommPop(
                    this,
                    getString(R.string.comm_pop_title),
                    "我再想想",
                    "立即提交",
                    "您已选中${binding.shoppingCarView.getCount()}件产品。请在备注中填写配套工具详细内容"
                ) {
                    orderSurgeOrderSubmit()
                }
                return
            }
        }
        // The confirmation shows the cart view's item count before submitting.
        XPopupUtils.showCommPop(
            this,
            getString(R.string.comm_pop_title),
            "我再想想",
            "立即提交",
            "您已选中${binding.shoppingCarView.getCount()}件产品。是否确认提交该订单？"
        ) {
            orderSurgeOrderSubmit()
        }
    }

    /** 提交手术订单 */
    private fun orderSurgeOrderSubmit() {
        val request = ModalityCommitRequest()
        val selectProductLine = ModalityTempData.selectProductLine
        // Product line and warehouse come from ModalityTempData, and the rest of the header comes
        // from the fields picked on this screen.
        request.distributorSubNum = selectProductLine?.distributorSubNum.toString()
        request.productLineNum = selectProductLine?.productLineNum
        request.productLineName = selectProductLine?.productLineName
        val selectWareHouse = ModalityTempData.selectWareHouse
        request.disWareHouseNum = selectWareHouse?.wareHouseNum
        request.hospitalNum = mHospital?.hospitalNum
        request.hospitalName = mHospital?.hospitalName
        request.docNum = mDoctor?.doctorNum
        request.docName = mDoctor?.doctorName
        request.salesManNum = mSalesman?.salemanNum
        request.salesManName = mSalesman?.salemanName
        // Times are sent as "yyyy-MM-dd HH:mm:ss", while the labels use the Chinese display
        // format.
        request.operationDate = TimeUtils.longToString(mOperationTime, "yyyy-MM-dd HH:mm:ss")
        request.patient = binding.etPatient.getTextString()
        request.patientNum = binding.etPatientNum.getTextString()
        request.operationNum = binding.etOperationNum.getTextString()

        // deliveryDate is filled from mExpectedDeliveryTime in both logistics modes.
        request.deliveryDate = TimeUtils.longToString(mExpectedDeliveryTime, "yyyy-MM-dd HH:mm:ss")
        request.requireType = checkedRequireType?.code
        // The switch maps to 1 when on and 0 when off.
        request.needTools = if (binding.sbMatchingTool.isChecked) 1 else 0

        request.remark = binding.etRemark.getTextString()
        request.logisticsNum = mLogistics?.logisticsNum
        // Self-pickup sends the shipper as contact plus the pickup time. Delivery sends the
        // address fields and the consignee as contact.
        if ("01" == request.logisticsNum) {//自提
            request.contact = mShipper?.fName
            request.contactPhone = mShipper?.fTelephone
            request.pickupTime = TimeUtils.longToString(mPickTimeTime, "yyyy-MM-dd HH:mm:ss")
        } else {
            request.deliveryCity = mDeliveryAddress?.fCityNum
            request.deliveryCityName = mDeliveryAddress?.fCity
            request.deliveryProvince = mDeliveryAddress?.fProvinceNum
            request.deliveryProvinceName = mDeliveryAddress?.fProvince
            request.deliveryAddress = mDeliveryAddress?.fAddress
            request.contact = mConsignee?.fName
            request.contactPhone = mConsignee?.fTelephone
        }
        // 所选模板清单
        val allOperateTemplateList = ModalityShoppingCarManager.allOperateTemplateList
        // Each chosen template becomes one CsTempListJson with its number and name, and a null
        // name becomes "". No templates gives an empty list.
        val csTempListJsonList = ArrayList<CsTempListJson>()
        allOperateTemplateList?.let {
            for (operateTemplate in allOperateTemplateList) {
                val csTempListJson = CsTempListJson()
                csTempListJson.fTemplateNum = operateTemplate.fStNum
                csTempListJson.fTemplateName = operateTemplate.fStName ?: ""
                csTempListJsonList.add(csTempListJson)
            }
        }
        request.fCsTempListJson = csTempListJsonList // 追加到新增订单api参数中
        // 购物车产品详细，去重 + 求和（涉及产品和器械，两种类型，需要转换为 detailCsDTO类型）
        val allShoppingCartProductList = ModalityShoppingCarManager.allProductDetailList
        // Cart rows are merged per product number before sending.
        val detailCsDTOList = shoppingCartProductItemToDetailCsDTO(allShoppingCartProductList)
        // The list is cleared before addAll so the request carries exactly the merged cart.
        request.detailCsDTOList.clear()
        request.detailCsDTOList.addAll(detailCsDTOList)
        // 下单时，产品名称（逗号分隔）
        val productBriefName = StringBuilder()
        // Names from mProductList come first, then mInstrumentList. For example, products A and B
        // with instrument C give "A,B,C"; entries of other types are not named.
        for (shoppingCartProduct in mProductList) {
            if (productBriefName.isEmpty()) {
                productBriefName.append(shoppingCartProduct.fPdtname)
            } else {
                productBriefName.append("," + shoppingCartProduct.fPdtname)
            }
        }
        for (shoppingCartProduct in mInstrumentList) {
            if (productBriefName.isEmpty()) {
                productBriefName.append(shoppingCartProduct.fPdtname)
            } else {
                productBriefName.append("," + shoppingCartProduct.fPdtname)
            }
        }
        request.productBriefName = productBriefName.toString()
        // 下单时，手术类型名称（逗号分隔）
        val allSubOpsTypeList = ModalityShoppingCarManager.allSubOpsTypeList
        val templateBriefName = StringBuilder()
        // Surgery type names are comma-joined the same way, and an empty list gives "".
        for (subOpsType in allSubOpsTypeList) {
            if (templateBriefName.isEmpty()) {
                templateBriefName.append(subOpsType.opsTypeName)
            } else {
                templateBriefName.append("," + subOpsType.opsTypeName)
            }
        }
        request.templateBriefName = templateBriefName.toString()
        // 手术类型清单，类型 -> opsTypeDto类型
        request.opsTypeDTOList.clear()
        // Surgery types are converted one-to-one, with no merging.
        request.opsTypeDTOList.addAll(subOpsTypeToOpsTypeDTO(allSubOpsTypeList))

        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeOrderSubmit(
                request
            )
        }, {
            it.setOnSuccess(OrderSubmitResponseHandler(this@ModalityAddOrderActivity))
            it.setOnFailed(OrderSurgeOrderSubmitFailedHandler)
        })
    }

    //endregion

    // region 手术类型转换为opsTypeDTO

    /** 手术类型清单，类型 -> opsTypeDto类型 */
    private fun subOpsTypeToOpsTypeDTO(allSubOpsTypeList: List<SubOpsType>?): List<OpsTypeDTO> {
        // A null input gives an empty list. itemCount is sent as a string, and a null count stays
        // null.
        val opsTypeDTOList = ArrayList<OpsTypeDTO>()
        allSubOpsTypeList?.let {
            for (subOpsType in allSubOpsTypeList) {
                val opsTypeDTO = OpsTypeDTO()
                opsTypeDTO.fOperateType = subOpsType.fOpstypenum // 手术类型编码
                opsTypeDTO.fOperateTypeName = subOpsType.opsTypeName // 手术类型名称
                opsTypeDTO.fTemplates = subOpsType.fTempnums // 手术关联模板
                opsTypeDTO.fQtymulti = subOpsType.itemCount?.toString() // 手术数量
                opsTypeDTO.fOperateTypeNameDesc = subOpsType.opsTypeAliasName // 手术类型别名
                opsTypeDTO.fOperateTypeId = subOpsType.opsTypeId // 手术类型ID
                opsTypeDTOList.add(opsTypeDTO)
            }
        }
        return opsTypeDTOList
    }
    // endregion

    /** 购物车产品详细，去重 + 求和（涉及产品和器械，两种类型，需要转换为 detailCsDTO类型） */
    private fun shoppingCartProductItemToDetailCsDTO(shoppingCartProductList: List<ShoppingCartProduct>?): List<DetailCsDTO> {
        val detailCsDTOList = ArrayList<DetailCsDTO>()
        shoppingCartProductList?.let {
            for (shoppingCartProduct in shoppingCartProductList) {
                // Cart rows are merged by fPdtnum. The first row for a number creates the DTO with
                // its fields, and later rows only add their quantity. For example, two rows for X
                // with qty 2 and 3 give one DTO with fQuantity 5.0.
                val hasDetailCsDTO = detailCsDTOList.firstOrNull { shoppingCartProduct.fPdtnum == it.fProductId }

                if (hasDetailCsDTO == null) {
                    val detailCsDTO = DetailCsDTO()
                    detailCsDTO.fProductId = shoppingCartProduct.fPdtnum
                    detailCsDTO.fProductName = shoppingCartProduct.fPdtname
                    detailCsDTO.fProductType = shoppingCartProduct.fPdttype
                    // Quantities are converted from Int to Double for the request.
                    detailCsDTO.fQuantity = shoppingCartProduct.fQty?.toDouble()
                    detailCsDTO.fSpec = shoppingCartProduct.fSpec
                    detailCsDTO.fUnit = shoppingCartProduct.fUnitname
                    detailCsDTO.fProductClassification = shoppingCartProduct.fPdtsort
                    detailCsDTOList.add(detailCsDTO)
                } else {
                    hasDetailCsDTO.fQuantity = hasDetailCsDTO.fQuantity?.plus(shoppingCartProduct.fQty ?: 0)
                }
            }
        }
        return detailCsDTOList
    }

    //endregion

    //region 新增手术模板

    fun ordersAddSurgeryTemplateHeadAndDetails(templateName: String?, templateDesc: String?) {
        // Name and description come from the caller; product line and company code are filled from
        // shared state.
        val operateTemplate = OperateTemplate()
        operateTemplate.fStName = templateName
        operateTemplate.fStDesc = templateDesc

        val selectProductLine = ModalityTempData.selectProductLine
        operateTemplate.fPdtlineNum = selectProductLine?.productLineNum
        operateTemplate.fPdtlineName = selectProductLine?.productLineName

        operateTemplate.fCompanyCode =
            MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
        // Only the template head and the cart's product details go into this request.
        val allProductDetailList = ModalityShoppingCarManager.allProductDetailList

        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeryTemplateOrdersAddSurgeryTemplateHeadAndDetails(operateTemplate,
                allProductDetailList)
        }) { AddSurgeryTemplateResultConfigurer(it) }
    }
    //endregion

    /** 切换产品列表、手术类型Tab */
    private fun changeFragment(targetFragment: MyBaseFragment<*>) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first switch to a fragment adds it to the container. Later switches only hide the
        // current fragment and show the target.
        if (!targetFragment.isAdded) {
            currFragment?.let {
                transaction.hide(it)
            }
            transaction.add(R.id.productFragment, targetFragment)
        } else {
            currFragment?.let {
                transaction.hide(it).show(targetFragment)
            }
        }
        currFragment = targetFragment
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, such as on a cart event while in background. That change may be lost if the state
        // is restored.
        transaction.commitAllowingStateLoss()
    }
}
