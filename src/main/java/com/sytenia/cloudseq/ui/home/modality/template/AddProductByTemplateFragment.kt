/*
 * Shows a paged, pull-to-refresh list of surgery templates loaded through the activity-shared
 * ModalityModel, and lets the user open a template's detail screen or add its detail records to
 * the modality shopping cart. Refresh resets the page and reloads, while load-more fetches the
 * next page; both fill mTemplateList, the list handed to the adapter at creation, so changes only
 * appear after a notify call. Adding to the cart loads the template's details, checks the cart by
 * fStNum on the IO dispatcher, and inserts only when the template is absent. Toasts and the row
 * update then run on Main. A successful return from the detail screen, or a cart-count event,
 * redraws the rows.
 */
package com.sytenia.cloudseq.ui.home.modality.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.AddProductByTemplateListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.LayoutCommRefreshListBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class AddProductByTemplateFragment : MyBaseFragment<LayoutCommRefreshListBinding>() {

    private val viewModel: ModalityModel by activityViewModels()
    val page = Page()
    /**
     * Read from arguments in initView, defaulting to 0. A value of 10 makes the list query send no
     * company code.
     */
    private var fStType: Int? = 0
    /**
     * Mutated in place and shared with the adapter through submitList, so each change must be
     * followed by a notify call.
     */
    val mTemplateList = ArrayList<OperateTemplate>()
    internal var mAdapter: AddProductByTemplateListAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutCommRefreshListBinding {
        return LayoutCommRefreshListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
        // autoRefresh fires the refresh listener set in addListener, which resets the page and
        // loads the first page.
        binding.refreshLayout.autoRefresh(100)
    }

    private fun initView() {
        fStType = arguments?.getInt("fStType", 0)
        mAdapter = AddProductByTemplateListAdapter(activity) { operateTemplate, position ->
            addToShoppingCart(operateTemplate, position)
        }.apply {
            submitList(mTemplateList)
            setEmptyViewEnable(true)
            emptyView = View.inflate(activity, R.layout.empty_no_result, null)
        }
        binding.rv.adapter = mAdapter
        binding.refreshLayout.autoRefresh(100)
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment starts. RESULT_OK redraws all rows so they reflect anything changed on
     * the detail screen.
     */
    private val templateDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun addListener() {
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val operateTemplate = adapter.getItem(position)
            val intent = Intent(activity, AddProductByTemplateDetailActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra.
                putExtra("operateTemplate", operateTemplate as Serializable?)
            }
            templateDetailLauncher.launch(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            page.resetPage()
            getSurgeryTemplateList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getSurgeryTemplateList()
        }
        // Any string posted on this key redraws every row. The payload itself is ignored.
        EventLiveBusUtils.observeForever(this, "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java, object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String) {
                    mAdapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Called on both success and failure, so the indicator stops whether a refresh or a load-more
     * started the request.
     */
    internal fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * 加入购物车
     */
    private fun addToShoppingCart(operateTemplate: OperateTemplate, position: Int) {
        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(operateTemplate)
        }, {
            this.onSuccess {
                // A null or empty detail list shows a toast and leaves the cart untouched.
                if (it.data?.records.isNullOrEmpty()) {
                    showToast("没有对应明细数据")
                    return@onSuccess
                }
                // The cart lookup and insert run off the main thread. Each UI step switches back
                // with withContext(Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    // Duplicates are keyed by fStNum, so adding the same template twice shows the
                    // "already in cart" toast and skips the insert.
                    if (ModalityShoppingCarManager.getOperateTemplateByStNum(operateTemplate.fStNum) == null) {
                        val records = it.data?.records
                        records?.let { _records -> ModalityShoppingCarManager.insertOperateTemplate(operateTemplate, _records) }
                        withContext(Dispatchers.Main) {
                            showToast("添加购物车成功")
                            mAdapter?.notifyItemChanged(position)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showToast("该手术模板已在购物车")
                        }
                    }
                }
            }
            this.onFailed { _, msg -> showToast(msg) }
        })
    }

    /**
     * 查询手术模板列表
     */
    private fun getSurgeryTemplateList() {

        // When fStType is 10 the company code is null. Otherwise it is the logged-in user's code,
        // or an empty string when there is no login info.
        val fCurAppCompanyCode: String? = if (fStType == 10) {
            null
        } else {
            MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: ""
        }

        requestAndCollect(this, {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateList(null, fStType, fCurAppCompanyCode, page, 1, ModalityTempData.selectProductLine?.productLineNum, 1)
        }, {
            this.onSuccess {
                refreshFinish()
                // resetPage makes this true on refresh, so a refresh replaces the list and a
                // load-more appends to it.
                if (page.isFirstPage()) {
                    mTemplateList.clear()
                }
                if (!it.data?.records.isNullOrEmpty()) {
                    // The page advances only when records arrive. After an empty page, the next
                    // load-more requests the same page again.
                    page.setNextPage()
                }
                it.data?.records?.let { it1 -> mTemplateList.addAll(it1) }
                mAdapter?.notifyDataSetChanged()
            }
            this.onFailed { _, msg ->
                showToast(msg)
                refreshFinish()
            }
        })
    }

}
