/*
 * Builds the screen for creating a batch order from the product line, warehouse and cart kept in
 * BatchOrderTempData, then submits it. onCreate sets up the views and listeners, starts four
 * independent requests for options, addresses, order-type config and price display, and subscribes
 * to a cart-count event that reloads the cart. Each dropdown pairs a String array of labels with a
 * list of beans; a picked index is used to read the bean, which goes into one of the mSalesman,
 * mInvCos, mLogistics, mDeliveryAddress, mOrderType or mConsignee fields. Submitting checks those
 * fields in a fixed order before it builds a BatchOrderSubmitRequest.
 */
package com.sytenia.cloudseq.ui.home.batchOrder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.BatchAddOrderProductOrInstrumentAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityAddBatchOrderBinding
import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.InvCos
import com.sytenia.cloudseq.net.bean.Logistics
import com.sytenia.cloudseq.net.bean.OrderTypeBean
import com.sytenia.cloudseq.net.bean.Salesman
import com.sytenia.cloudseq.net.bean.TabEntity
import com.sytenia.cloudseq.net.bean.UserManagerList
import com.sytenia.cloudseq.net.request.BatchOrderSubmitRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBatchOrderBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.goods.BatchGoodsTypeListActivity
import com.sytenia.cloudseq.ui.home.modality.SelectConsigneeActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.UserManagerModel
import com.sytenia.comm.extensions.getTextString
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils
import java.util.ArrayList

/**
 * Data comes back through handler objects that are handed this activity, which is why the label
 * arrays, bean lists and adapter are public vars.
 */
class AddBatchOrderActivity : MyBatchOrderBaseActivity<ActivityAddBatchOrderBinding>() {
    private val userManagerViewModel: UserManagerModel by viewModels()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Each *Array and the *List after it are used as a pair: a picker shows the array, and the
     * chosen position then indexes the list. Whatever fills them must keep both in the same order
     * and at the same length, or the lookup throws.
     */
    var mSalesmanArray = ArrayList<String>()
    var mSalesmanList = ArrayList<Salesman>()
    var mInvCosArray = ArrayList<String>()
    var mInvCosList = ArrayList<InvCos>()
    var mLogisticsArray = ArrayList<String>()
    var mLogisticsList = ArrayList<Logistics>()
    var mDeliveryAddressArray = ArrayList<String>()
    var mDeliveryAddressList = ArrayList<DeliveryAddress>()
    var mOrderTypeArray = ArrayList<String>()
    var mOrderTypeList = ArrayList<OrderTypeBean>()
    var mProductOrInstrumentAdapter: BatchAddOrderProductOrInstrumentAdapter? = null
    /**
     * These two lists are the only backing lists the adapter is given. The tab listener switches
     * between them.
     */
    val mProductList = arrayListOf<BatchCartItems>()
    val mInstrumentList = arrayListOf<BatchCartItems>()
    override fun getViewBinding(): ActivityAddBatchOrderBinding {
        return ActivityAddBatchOrderBinding.inflate(layoutInflater)
    }

    /**
     * Selected values start null, and orderBatchOrderSubmit treats null as not yet chosen.
     */
    var mSalesman: Salesman? = null
    var mInvCos: InvCos? = null
    var mLogistics: Logistics? = null
    var mDeliveryAddress: DeliveryAddress? = null
    var mOrderType: OrderTypeBean? = null
    var mConsignee: UserManagerList? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the adapter are created before the requests start, because the results are
        // written into them.
        initView()
        addListener()
        // 订单管理中获取辅助数据
        orderBatchOrderGetOptions()
        // 获取收货地址
        getDeliveryAddressList()
        // 从系统配置中获取枚举类型
        orderConfigSelectMidConfigByKey()
        // 是否显示批量净价
        orderBatchOrderGetIsShowPriceAll()

        updateShoppingCartData()
    }


    private fun initView() {
        binding.includeTop.mTitle.text = "新增批量单"
        //设置选中的商品数据
        binding.tvProductLineName.text =
            "${BatchOrderTempData.selectProductLine?.pdtlineName}-${BatchOrderTempData.selectWareHouse?.wareHouseCompanyName}"
        // The follow-up address row is shown only for product line drky "01", and
        // orderBatchOrderSubmit requires that text under the same condition.
        if ("01" == BatchOrderTempData.selectProductLine?.drky) {
            binding.llFollowAddress.visibility = View.VISIBLE
        }
        // Tab order matters: index 0 is products and index 1 is instruments, matching the branch
        // in onTabSelect.
        mTabEntities.add(TabEntity(getString(R.string.product), R.mipmap.icon_me, R.mipmap.icon_me_selected))
        mTabEntities.add(TabEntity(getString(R.string.instrument), R.mipmap.icon_me, R.mipmap.icon_me_selected))
        binding.tlCommLayout.setTabData(mTabEntities)
        // If the cart data is null, the count shows as "共null件 ".
        binding.tvAllCount.text = "共${BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalQty}件 "
        mProductList.clear()
        mInstrumentList.clear()
        mProductOrInstrumentAdapter = BatchAddOrderProductOrInstrumentAdapter().apply {
            setEmptyViewEnable(true)
        }
        // The empty-result layout is inflated with no parent so the adapter can attach it as its
        // own empty view.
        val emptyView = View.inflate(this, R.layout.empty_no_result, null)
        mProductOrInstrumentAdapter?.setEmptyView(emptyView)
        mProductOrInstrumentAdapter?.submitList(mProductList)
        binding.recyclerView.adapter = mProductOrInstrumentAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        binding.tlCommLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 shows mProductList; any other position shows mInstrumentList.
                if (position == 0) {
                    mProductOrInstrumentAdapter?.submitList(mProductList)
                } else {
                    mProductOrInstrumentAdapter?.submitList(mInstrumentList)
                }
                // A full refresh is forced after the list is swapped.
                mProductOrInstrumentAdapter?.notifyDataSetChanged()
            }

            override fun onTabReselect(position: Int) {}
        })
        // 跳转至批量商品页面
        binding.tvAddByGoods.setOnClickListener {
            startActivity(BatchGoodsTypeListActivity::class.java)
        }
        binding.tvSalesman.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                getString(R.string.select_salesman),
                mSalesmanArray.toTypedArray()
            ) { position, text ->
                mSalesman = mSalesmanList[position]
                binding.tvSalesman.text = text
            }
        }

        binding.tvOrderType.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                "选择订单类型",
                mOrderTypeArray.toTypedArray()
            ) { position, text ->
                mOrderType = mOrderTypeList[position]
                binding.tvOrderType.text = text
            }
        }

        binding.tvCompanyName.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                "请选择开票公司",
                mInvCosArray.toTypedArray()
            ) { position, text ->
                mInvCos = mInvCosList[position]
                binding.tvCompanyName.text = text
            }
        }
        binding.tvLogisticsMode.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                getString(R.string.select_logistics_mode),
                mLogisticsArray.toTypedArray()
            ) { position, text ->
                mLogistics = mLogisticsList[position]
                binding.tvLogisticsMode.text = text
                // The address and consignee rows are updated right away for the new logistics
                // choice.
                showOrHidePickMySelf()
            }
        }

        binding.tvDeliveryAddress.setOnClickListener {
            XPopupUtils.showSelectItemChoosePop(
                this,
                getString(R.string.select_delivery_address),
                mDeliveryAddressArray.toTypedArray(),
                callBack = DeliveryAddressSelected(this)
            )
        }
        binding.tvConsigneeArray.setOnClickListener {
            // A consignee can be picked only after a delivery address, because the address id is
            // passed to the picker.
            if (mDeliveryAddress == null) {
                showToast("请先选择收货地址")
            } else {
                val intent = Intent(this, SelectConsigneeActivity::class.java)
                intent.putExtra("deliveryAddressId", mDeliveryAddress?.fId)
                // The current consignee id is sent too; it is null if none has been picked yet.
                intent.putExtra("selectedConsigneeId", mConsignee?.fId)
                consigneeLauncher.launch(intent)
            }
        }
        // 提交批量订单
        binding.btnConfirm.setOnClickListener {
            // The order is not submitted directly. It is sent only when the user confirms the tip
            // dialog.
            showTips()
        }
    }

    private fun showTips() {
        // The confirm button runs orderBatchOrderSubmit, which still does its own field checks.
        XPopupUtils.showCommPop(
            this,
            "下单提示",
            getString(R.string.cancel),
            "知道了",
            "与华润平台合作的客户，从骨棒网提交的订单发货后均视为实际销售，按照信控规则及时回款，骨棒网不接受华润寄售订单，如有寄售需求，请联系对应的业务员开展寄售相应操作；",
            confirmBack = {
                orderBatchOrderSubmit()
            }
        )
    }

    /**
     * This is registered as a property so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val consigneeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { maps ->
            if (maps.resultCode == RESULT_OK) {
                mConsignee = maps.data?.let {
                    // API 33 and above use the typed getSerializableExtra. Older versions cast
                    // with as?, so an extra of the wrong type gives a null consignee.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializableExtra("Consignee", UserManagerList::class.java)
                    } else {
                        it.getSerializableExtra("Consignee") as? UserManagerList
                    }
                }
                // Missing name or phone parts show as empty. For example, name "A" with no phone
                // shows "A()", and an fType of "2" adds the "-其他收货人" suffix.
                binding.tvConsigneeArray.text =
                    if ("2" == mConsignee?.fType) "${mConsignee?.fName ?: ""}(${mConsignee?.fTelephone ?: ""})-其他收货人"
                    else "${mConsignee?.fName ?: ""}(${mConsignee?.fTelephone ?: ""})"
            }
        }

    /**
     * The count passed in is forwarded to the shopping-cart badge view.
     */
    override fun updateTemplateCount(allCount: Int) {
        binding.shoppingCartView.setCount(allCount)
    }

    /************
     * 是否展示净价
     *************/
    private fun orderBatchOrderGetIsShowPriceAll() {
        // Success and failure are passed to handler objects that receive this activity.
        requestWithLoadingAndCollect({
            viewModel.orderBatchOrderGetIsShowPriceAll()
        }) {
            onSuccess = ShowPriceLoaded(this@AddBatchOrderActivity)
            onFailed = ShowPriceLoadFailed(this@AddBatchOrderActivity)
        }
    }

    /*************
     * 获取辅助数据
     *************/
    private fun orderBatchOrderGetOptions() {
        // The product line's aban8 and drky go with the request, so the options depend on the line
        // chosen before this screen.
        val productLine = BatchOrderTempData.selectProductLine
        requestWithLoadingAndCollect({
            viewModel.orderBatchOrderGetOptions(productLine?.aban8, productLine?.drky)
        }) {
            onSuccess = GetOptionsResponseHandler(this@AddBatchOrderActivity)
            onFailed = GetOptionsErrorHandler
        }
    }

    /*************
     * 获取购物车数据
     *************/
    fun orderBatchOrderGetCartItemsChkStoAndsetPrice() {
        val productLine = BatchOrderTempData.selectProductLine
        // Both lists are cleared and redrawn before the request, so old rows are not shown while
        // the reload is running.
        mProductList.clear()
        mInstrumentList.clear()
        mProductOrInstrumentAdapter?.notifyDataSetChanged()
        requestWithLoadingAndCollect({
            // The cart is asked for using the current line's drky and name plus the warehouse
            // number and storehouse.
            viewModel.orderBatchOrderGetCartItemsChkStoAndsetPrice(
                productLine?.drky,
                productLine?.pdtlineName,
                BatchOrderTempData.selectWareHouse?.wareHouseNum,
                BatchOrderTempData.selectWareHouse?.storehouse,
            )
        }) {
            onSuccess = CartItemsLoaded(this@AddBatchOrderActivity)
            onFailed = CartItemsLoadFailed
        }
    }

    /*************
     * 从系统配置中获取枚举
     *************/
    private fun orderConfigSelectMidConfigByKey() {
        // This request uses requestAndCollect rather than the loading variant used by the other
        // calls here.
        requestAndCollect({
            viewModel.orderConfigSelectMidConfigByKey("batch_order_show_order_type")
        }) {
            onSuccess = MidConfigResponseHandler(this@AddBatchOrderActivity)
            onFailed = MidConfigErrorHandler
        }
    }

    /*************
     * 获取收货地址列表
     *************/
    private fun getDeliveryAddressList() {
        requestWithLoadingAndCollect({
            // If no login info or user is present, the request is still sent with an empty company
            // code.
            userManagerViewModel.userUserGetCompanyAddress(MyApplication.getInstance().mLoginInfo?.user?.fCurAppCompanyCode ?: "")
        }) {
            onSuccess = DeliveryAddressesLoaded(this@AddBatchOrderActivity)
            onFailed = DeliveryAddressLoadFailed
        }
    }

    fun showOrHidePickMySelf() {
        // The comparison is against "01", so a null mLogistics also counts as not "01" and shows
        // both rows. Only an exact "01" hides them.
        if (mLogistics?.logisticsNum != "01") {
            binding.llConsignee.visibility = View.VISIBLE
            binding.llDeliveryAddress.visibility = View.VISIBLE
        } else {
            binding.llConsignee.visibility = View.GONE
            binding.llDeliveryAddress.visibility = View.GONE
        }
    }

    /*************
     * 提交批量订单
     *************/
    private fun orderBatchOrderSubmit() {
        // Checks run in order, and the first missing field shows a toast and stops submission.
        if (mSalesman == null) {
            showToast("请选择业务员")
            return
        }
        if (mInvCos == null) {
            showToast("请选择开票公司")
            return
        }
        if (mLogistics == null) {
            showToast(getString(R.string.please_select_logistics_mode))
            return
        }
        // Delivery address and consignee are required only when logisticsNum is not "01", the same
        // test used by showOrHidePickMySelf to show those rows.
        if (mLogistics?.logisticsNum != "01") {
            if (mDeliveryAddress == null) {
                showToast(getString(R.string.please_select_delivery_address))
                return
            }
            if (mConsignee == null) {
                showToast(getString(R.string.please_select_consignee))
                return
            }
        }
        if ("01" == BatchOrderTempData.selectProductLine?.drky) {
            if (TextUtils.isEmpty(binding.etFollowAddress.getTextString())) {
                showToast("请输入随货单地址")
                return
            }
        }
        // Order type is required only while its row is visible.
        if (binding.llOrderType.visibility == View.VISIBLE && mOrderType == null) {
            showToast("请选择订单类型")
            return
        }
        // 生成请求实体
        val mBatchOrderSubmitRequest = BatchOrderSubmitRequest().apply {
            // fReturntype takes the chosen order type's number, or null when none was chosen.
            fReturntype = mOrderType?.orderTypeNum
            salesManNum = mSalesman?.salemanNum
            salesManName = mSalesman?.salemanName
            productLineNum = BatchOrderTempData.selectProductLine?.drky
            productLineName = BatchOrderTempData.selectProductLine?.pdtlineName
            disSubNum = BatchOrderTempData.selectProductLine?.aban8.toString()
            logisticsNum = mLogistics?.logisticsNum
            logisticsName = mLogistics?.deliveryName
            fFollowAddress = binding.etFollowAddress.getTextString()
            // The address and contact fields are filled only for non-"01" logistics, so they stay
            // unset when the address rows are hidden.
            if (this.logisticsNum != "01") {
                deliveryCityProvinceNum = mDeliveryAddress?.fProvinceNum
                cityName = mDeliveryAddress?.fCity
                provinceName = mDeliveryAddress?.fProvince
                contact = mConsignee?.fName
                contactPhone = mConsignee?.fTelephone
                deliveryAddress = mDeliveryAddress?.fAddress
                contact = mConsignee?.fName
                contactPhone = mConsignee?.fTelephone
            }
            remark = binding.etRemark.getTextString()
            fPdtqty = BatchOrderTempData.cartItemsChkStoAndsetPrice?.totalQty
            fStocknum = BatchOrderTempData.selectWareHouse?.wareHouseNum
            fStockname = BatchOrderTempData.selectWareHouse?.wareHouseCompanyName
            fStocklocn = BatchOrderTempData.selectWareHouse?.storehouse

            // A null cart or null item list counts as empty here, so first() is never called on an
            // empty list.
            val hasData = BatchOrderTempData.cartItemsChkStoAndsetPrice?.cartItemList?.isNotEmpty() ?: false

            if (hasData) {
                // The promotion flag comes only from the first cart item.
                fIspromt = BatchOrderTempData.cartItemsChkStoAndsetPrice?.cartItemList?.first()?.fIspromotion
            }

            fInvconame = mInvCos?.coName
            fInvconum = mInvCos?.co
        }
        requestWithLoadingAndCollect({
            viewModel.orderBatchOrderSubmit(mBatchOrderSubmitRequest)
        }) {
            onSuccess = SubmitResponseHandler(this@AddBatchOrderActivity)
            // On failure, the server message is shown if there is one; a null message shows
            // nothing.
            onFailed = { _, errorMsg ->
                errorMsg?.let { showToast(it) }
            }
        }
    }

    private fun updateShoppingCartData() {
        // Each "UPDATE_BATCH_SHOPPING_CART_COUNT" event, whatever its String value, reloads the
        // cart and clears both lists first.
        EventLiveBusUtils.observeForever<String>(this, "UPDATE_BATCH_SHOPPING_CART_COUNT", String::class.java, object : EventLiveBusUtils.MyObserver<String>() {
            override fun onChanged(t: String?) {
                this@AddBatchOrderActivity.orderBatchOrderGetCartItemsChkStoAndsetPrice()
            }
        })
    }
}
