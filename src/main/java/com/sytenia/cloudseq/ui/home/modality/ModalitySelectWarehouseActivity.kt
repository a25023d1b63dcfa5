/*
 * Lets the user pick a warehouse for one product line, which it reads from the launching intent.
 * It shows two lists: frequently used warehouses loaded from the local database and authorized
 * warehouses fetched from the server. Both lists can be filtered by the search text. Tapping a
 * warehouse stores it locally as frequently used, saves the choice on the server and, on success,
 * returns it to the caller.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ModalityWareHouseListAdapter
import com.sytenia.cloudseq.adapter.setEmptyView
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.dao.AppDatabase
import com.sytenia.cloudseq.databinding.ActivityModalitySelectWarehouseBinding
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.net.request.SaveSelectWarehouseRequest
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.utils.XPopupUtils
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class ModalitySelectWarehouseActivity : MyBaseActivity<ActivityModalitySelectWarehouseBinding>() {

    private val viewModel: ModalityModel by viewModels()

    //仓库列表
    private val mWarehouseList = ArrayList<WareHouse>()
    /**
     * Always created in initView; backs the full warehouse list, whose backing data arrives later
     * from getWareHouseListAndShowPop.
     */
    private var mWarehouseListAdapter: ModalityWareHouseListAdapter? = null
    //常用仓库列表
    private val mCommUseWarehouseList = ArrayList<WareHouse>()
    /**
     * Stays null when no frequently used warehouses were found, so its click listener and search
     * updates are then skipped through the safe calls.
     */
    private var mCommWarehouseListAdapter: ModalityWareHouseListAdapter? = null

    /**
     * Null when the intent has no "PRODUCT" extra or it is not a ProductLine; the database query
     * then uses "" and the server fetch receives nulls.
     */
    private var mProductLine: ProductLine? = null

    override fun getViewBinding(): ActivityModalitySelectWarehouseBinding =
        ActivityModalitySelectWarehouseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first: it sets mProductLine and creates the adapters that addListener
        // attaches to.
        initView()
        addListener()
        // Runs after initView so the product line read from the intent is available for the
        // request.
        getWareHouseListAndShowPop(mProductLine?.distributorSubNum, mProductLine?.productLineNum)
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "选择仓库"
        binding.mySearchView.setHintText("请输入仓库名称/仓库编号")

        if (intent.hasExtra("PRODUCT")) {
            // API 33 and above use the typed overload; older versions use the untyped call with a
            // safe cast, so a wrong type yields null.
            mProductLine = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("PRODUCT", ProductLine::class.java)
            } else {
                intent.getSerializableExtra("PRODUCT") as? ProductLine
            }
        }

        //常用仓库
        val tempList = AppDatabase.getInstance().wareHouseDao().getAllByOptions(
            wareHouseType = 1,
            productLineNum = mProductLine?.productLineNum ?: "",
            curAppCompanyCode = MyApplication.getInstance().mLoginInfo?.user?.fCurAppCompanyCode ?: "",
            userId = MyApplication.getInstance().mLoginInfo?.user?.fId ?: -1,
        )
        // A null result leaves the list empty, which hides the frequently used section just below.
        if (tempList != null) mCommUseWarehouseList.addAll(tempList)
        if (mCommUseWarehouseList.isEmpty()) {
            binding.llWarehouse.visibility = View.GONE
        } else {
            binding.llWarehouse.visibility = View.VISIBLE
            mCommWarehouseListAdapter = ModalityWareHouseListAdapter().apply {
                submitList(mCommUseWarehouseList)
            }
            binding.rvCommWarehouse.adapter = mCommWarehouseListAdapter
        }

        //仓库列表
        mWarehouseListAdapter = ModalityWareHouseListAdapter().apply {
            // The empty view stays visible while mWarehouseList is empty, both before the fetch
            // returns and when the server sends no data.
            setEmptyViewEnable(true)
        }
        val emptyView = View.inflate(this, R.layout.empty_no_result, null)
        emptyView.findViewById<TextView>(R.id.tvResult)!!.text = "暂无数据，请联系数据组维护仓库授权"
        mWarehouseListAdapter?.setEmptyView(emptyView)
        // Submits mWarehouseList itself, which the fetch later clears and refills before calling
        // notifyDataSetChanged.
        mWarehouseListAdapter?.submitList(mWarehouseList)
        binding.rvWarehouse.adapter = mWarehouseListAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener { finish() }

        //常用仓库选择
        mCommWarehouseListAdapter?.setOnItemClickListener { adapter, _, position ->
            val warehouse = adapter.getItem(position)
            // Only the update time is refreshed here; the other fields keep their values as loaded
            // from the database.
            warehouse?.updateTime = System.currentTimeMillis()
            warehouse?.let {
                AppDatabase.getInstance().wareHouseDao().insertModalityWareHouseType(it)
            }
            warehouse?.let {
                orderSurgeOrderSaveSelectWarehouse(it, mProductLine?.productLineNum)
            }
        }

        //仓库选择
        mWarehouseListAdapter?.setOnItemClickListener { adapter, _, position ->
            val warehouse = adapter.getItem(position)
            // These fields match the filters of the database query in initView (type 1, product
            // line, company code, user id), so the warehouse appears among frequently used ones
            // the next time this screen opens for the same user and product line.
            warehouse?.insertTime = System.currentTimeMillis()
            warehouse?.updateTime = warehouse?.insertTime ?: 0L
            warehouse?.wareHouseType = 1
            warehouse?.productLineNum = mProductLine?.productLineNum ?: ""
            warehouse?.curAppCompanyCode = MyApplication.getInstance().mLoginInfo?.user?.fCurAppCompanyCode ?: ""
            warehouse?.userId = MyApplication.getInstance().mLoginInfo?.user?.fId ?: -1
            warehouse?.let {
                // The local record is written before the server save, so it persists even if the
                // save fails.
                AppDatabase.getInstance().wareHouseDao().insertModalityWareHouseType(it)
            }
            warehouse?.let {
                orderSurgeOrderSaveSelectWarehouse(it, mProductLine?.productLineNum)
            }
        }

        //删除
        binding.ivDelete.setOnClickListener {
            XPopupUtils.showCommPop(this, "温馨提示", "确定要删除常用仓库吗？") {
                // Deletes the rows for the loaded frequently used warehouses, then hides their
                // section.
                AppDatabase.getInstance().wareHouseDao().deleteAll(mCommUseWarehouseList)
                binding.llWarehouse.visibility = View.GONE
            }
        }

        //搜索
        binding.mySearchView.addTextChangedListener {
            // Matching is a case-sensitive substring test on the name or number; for example,
            // "A01" matches number "WA012". A warehouse with a null name can match only by its
            // number.
            if (!TextUtils.isEmpty(it)) {
                mWarehouseListAdapter?.setKeyWord(it!!)
                mCommWarehouseListAdapter?.setKeyWord(it!!)

                val tempWareHouseList =
                    mWarehouseList.filter { wareHouse -> wareHouse.wareHouseName?.contains(it!!) == true || wareHouse.wareHouseNum.contains(it!!) }
                mWarehouseListAdapter?.submitList(tempWareHouseList)
                mWarehouseListAdapter?.notifyDataSetChanged()

                val tempCommWareHouseList =
                    mCommUseWarehouseList.filter { wareHouse -> wareHouse.wareHouseName?.contains(it!!) == true || wareHouse.wareHouseNum.contains(it!!) }
                mCommWarehouseListAdapter?.submitList(tempCommWareHouseList)
                mCommWarehouseListAdapter?.notifyDataSetChanged()
            } else {
                //清空关键字
                mWarehouseListAdapter?.setKeyWord("")
                mCommWarehouseListAdapter?.setKeyWord("")

                mWarehouseListAdapter?.submitList(mWarehouseList)
                mWarehouseListAdapter?.notifyDataSetChanged()
                mCommWarehouseListAdapter?.submitList(mCommUseWarehouseList)
                mCommWarehouseListAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * On success, replaces the contents of mWarehouseList with the returned data; null data leaves
     * it empty, which shows the empty view.
     */
    private fun getWareHouseListAndShowPop(distributorSubNum: Int?, productLineNum: String?) {
        requestWithLoadingAndCollect({
            viewModel.orderSurgeOrderGetDisAndHosAndPCPAuthWareHouseListV2(
                distributorSubNum, productLineNum
            )
        }) { resultBuilder ->
            resultBuilder.onSuccess = {
                mWarehouseList.clear()
                it.data?.let { data -> mWarehouseList.addAll(data) }
                mWarehouseListAdapter?.submitList(mWarehouseList)
                mWarehouseListAdapter?.notifyDataSetChanged()
            }
            // On failure, the list keeps its current contents and only a toast is shown.
            resultBuilder.onFailed = { _, _ ->
                showToast("暂无数据，请联系数据组维护仓库授权")
            }
        }
    }

    /***
     * 仓库保存选择
     */
    private fun orderSurgeOrderSaveSelectWarehouse(wareHouse: WareHouse, productLineNum: String?) {
        // Copies the product line and the warehouse's number, name and storehouse into the save
        // request.
        val request = SaveSelectWarehouseRequest()
        request.productLineNum = productLineNum
        request.wareHouseNum = wareHouse.wareHouseNum
        request.wareHouseName = wareHouse.wareHouseName
        request.storehouse = wareHouse.storehouse

        requestWithLoadingAndCollect({
            viewModel.orderSurgeOrderSaveSelectWarehouse(
                request
            )
        }) { resultBuilder ->
            resultBuilder.onSuccess = {
                showToast(it.data)

                val intent = Intent()
                intent.putExtra("WAREHOUSE", wareHouse)
                setResult(RESULT_OK, intent)
                finish()
            }
            // On failure, the screen stays open so the user can pick again.
            resultBuilder.onFailed = { _, msg ->
                showToast(msg)
            }
        }
    }

}
