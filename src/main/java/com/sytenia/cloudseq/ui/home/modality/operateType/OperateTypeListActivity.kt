/*
 * Shows the operation types for the product line and warehouse chosen earlier as swipeable tabs,
 * with one fragment per type, and lets a search screen jump to a sub-type. On create it asks the
 * view model for the list, using the selections held in ModalityTempData. On success it refills
 * mOperateTypeList, and setMenuData builds the fragments and tab titles. A search result carrying
 * a SubOpsType is matched against that list in jumpTo, which picks the tab and asks its fragment
 * to select the matching row.
 */
package com.sytenia.cloudseq.ui.home.modality.operateType

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.ViewPagerAdapter
import com.sytenia.cloudseq.databinding.ActivityOperateTypeListBinding
import com.sytenia.cloudseq.net.bean.OperateType
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.WareHouse
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class OperateTypeListActivity : MyBaseActivity<ActivityOperateTypeListBinding>() {

    private val viewModel by viewModels<ModalityModel>()

    /**
     * Fragments are added in the same order as mOperateTypeList, so a tab index is also an index
     * into this list, and jumpTo relies on that.
     */
    private val mFragments = arrayListOf<OperateTypeListFragment>()

    var mOperateTypeList: ArrayList<OperateType>? = arrayListOf()

    override fun getViewBinding(): ActivityOperateTypeListBinding {
        return ActivityOperateTypeListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestOperateList()
    }

    private fun initView() {
        binding.searchShowView.setHintText(getString(R.string.pealse_input_operate_type))
        binding.operateOrderToolBarView.setActivity(this)
        binding.operateOrderToolBarView.setTitle(getString(R.string.add_product_by_operate_type))
        binding.operateOrderToolBarView.setType(0)
    }

    private fun addListener() {
        binding.searchShowView.setOnClickListener {
            val intent = Intent(this, OperateTypeSearchActivity::class.java)
            searchResultLauncher.launch(intent)
        }
        binding.shoppingCartView.addShoppingCartCountChangeListener(this)
    }

    /**
     * 请求菜单列表
     */
    private fun requestOperateList() {
        // Either selection may be null, and then null is sent for the parameters drawn from it.
        val selectedProductLine: ProductLine? = ModalityTempData.selectProductLine
        val selectedWareHouse: WareHouse? = ModalityTempData.selectWareHouse
        requestWithLoadingAndCollect({
            viewModel.orderSurgeOrderGetOperationTypeList(
                selectedProductLine?.distributorSubNum,
                selectedProductLine?.productLineNum,
                selectedWareHouse?.wareHouseNum
            )
        }) {
            setOnSuccess {
                // Clearing before addAll keeps the list equal to the latest response, and a null
                // data field leaves it empty.
                mOperateTypeList?.apply {
                    clear()
                    addAll(it.data ?: arrayListOf())
                }
                setMenuData()
            }
            setOnFailed { _, msg ->
                showToast(msg)
            }
        }
    }

    private var mTitles: Array<String>? = null

    /**
     * Each type adds a tab title (its pdtLineName, or an empty string if null) and a fragment that
     * gets the type under the "OperationType" argument key.
     */
    fun setMenuData() {
        val titleList = arrayListOf<String>()
        mOperateTypeList?.forEachIndexed { _, operateTypeItem ->
            titleList.add(operateTypeItem.pdtLineName ?: "")
            val bundle = Bundle()
            bundle.putSerializable("OperationType", operateTypeItem)
            val operateTypeContentListFragment = OperateTypeListFragment()
            operateTypeContentListFragment.arguments = bundle
            mFragments.add(operateTypeContentListFragment)
        }


        mTitles = titleList.toTypedArray()

        binding.mViewPager.adapter =
            ViewPagerAdapter(supportFragmentManager, mFragments)
        // The tab strip is bound only when there is at least one title, so an empty response gives
        // a pager with no pages and an unbound strip.
        if (!(mTitles == null || mTitles!!.isEmpty())) {
            binding.tlLayout.setViewPager(binding.mViewPager, mTitles!!)
        }
    }

    /**
     * The last type whose pdtLineId equals the sub-type's supPdtLineId becomes the current tab.
     * The sub-type's position j in that type's subPdtLineList is then passed to that tab's
     * fragment. For example, a match at type 2 with the sub-type third in its list selects tab 2
     * and calls selectLeftList with j = 2.
     */
    private fun jumpTo(changeTextColor: Boolean, subOpsTypeItem: SubOpsType) {
        if (mOperateTypeList != null && mOperateTypeList!!.isEmpty()) {
            return
        }
        var tempOperateTypeItem: OperateType? = null
        for (i in mOperateTypeList!!.indices) {
            if (subOpsTypeItem.supPdtLineId == mOperateTypeList!![i].pdtLineId) {
                binding.tlLayout.currentTab = i
                tempOperateTypeItem = mOperateTypeList!![i]
            }
        }
        if (tempOperateTypeItem != null) {
            for (j in tempOperateTypeItem.subPdtLineList!!.indices) {
                if (subOpsTypeItem.pdtLineId == tempOperateTypeItem.subPdtLineList!![j].pdtLineId) {
                    mFragments[binding.tlLayout.currentTab].selectLeftList(
                        changeTextColor,
                        j,
                        subOpsTypeItem
                    )
                }
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    private val searchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK && result.data != null) {
            val data = result.data!!
            // API 33 added the typed overload, and older versions use a safe cast, so an extra of
            // the wrong type yields null and no jump.
            val subOpsType = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("SubOpsType", SubOpsType::class.java)
            } else {
                data.getSerializableExtra("SubOpsType") as? SubOpsType
            }
            subOpsType?.let { jumpTo(true , it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the searched type kept in the shared ModalityTempData once this screen is gone.
        ModalityTempData.searchedOpsType = null
    }

}
