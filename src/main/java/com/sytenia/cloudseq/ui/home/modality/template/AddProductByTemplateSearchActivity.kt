/*
 * Lets the user search surgery templates by keyword, page through the results, open a template's
 * detail screen, or add a template and its detail records to a local shopping cart. A search
 * triggers the refresh layout's refresh, whose listener resets the page and fetches. Load-more
 * fetches again with the current page. Results collect in mTemplateList, which the adapter shares.
 * Adding to the cart fetches the details over the network, checks for and writes the cart entry on
 * the IO dispatcher, then returns to the main thread for toasts and the row update.
 */
package com.sytenia.cloudseq.ui.home.modality.template

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.AddProductByTemplateListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.ActivityAddProductByTemplateSearchBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddProductByTemplateSearchActivity : MyBaseActivity<ActivityAddProductByTemplateSearchBinding>() {
    private val viewModel: ModalityModel by viewModels()
    /**
     * Request paging state: reset on pull-to-refresh and advanced only when a page comes back with
     * records.
     */
    val page = Page()
    val mTemplateList = ArrayList<OperateTemplate>()
    var mAdapter: AddProductByTemplateListAdapter? = null
    override fun getViewBinding(): ActivityAddProductByTemplateSearchBinding =
        ActivityAddProductByTemplateSearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
    }

    private fun initView() {
        binding.searchShowView.setHintText(getString(R.string.please_input_template_name))
        binding.operateOrderToolBarView.activity = this
        binding.operateOrderToolBarView.setTitle(getString(R.string.add_product_by_template))
        binding.operateOrderToolBarView.setType(2)
        // The adapter's add action hands the tapped template and its row position to
        // addToShoppingCart.
        mAdapter = AddProductByTemplateListAdapter(this, { operateTemplate, position ->
            addToShoppingCart(operateTemplate, position)
        })
        // The adapter gets this list instance once; later fetches change mTemplateList in place,
        // so the notify calls are what make changes visible.
        mAdapter!!.submitList(mTemplateList)
        binding.rv.adapter = mAdapter
        mAdapter?.setEmptyViewEnable(true)
        mAdapter?.setEmptyViewLayout(this, R.layout.empty_no_result)
        binding.shoppingCartView.addShoppingCartCountChangeListener(this)
    }

    private fun addListener() {
        // Opens the detail screen with the clicked template passed as a Serializable extra under
        // "operateTemplate".
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val operateTemplate = adapter.getItem(position)
            val intent = Intent(this, AddProductByTemplateDetailActivity::class.java)
            intent.putExtra("operateTemplate", operateTemplate as Serializable?)
            startActivity(intent)
        }
        binding.searchShowView.setSearchBack {
            // A search does not fetch directly; it starts an automatic refresh after 50 ms, which
            // runs the refresh listener below.
            binding.refreshLayout.autoRefresh(50)
        }
        binding.refreshLayout.setOnRefreshListener {
            page.resetPage()
            getSurgeryTemplateList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getSurgeryTemplateList()
        }
        // When the cart count changes elsewhere, all rows are rebound so their cart state stays
        // current.
        EventLiveBusUtils.observeForever(
            this,
            "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String) {
                    mAdapter?.notifyDataSetChanged()
                }
            })
    }

    private fun addToShoppingCart(operateTemplate: OperateTemplate, position: Int) {
        requestWithLoadingAndCollect(this, {
            viewModel.orderSurgeryTemplateGetSurgeryTemplateDetailsByStNum(operateTemplate)
        }) {
            onSuccess {
                // No detail records means nothing is added; the user gets a toast instead.
                if (it.data?.records.isNullOrEmpty()) {
                    showToast("没有对应明细数据")
                    return@onSuccess
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    // Duplicate check by fStNum runs on the IO dispatcher; a template already in
                    // the cart is reported and the method returns before the row update.
                    if (ModalityShoppingCarManager.getOperateTemplateByStNum(operateTemplate.fStNum) == null) {
                        it.data?.records?.let { it1 ->
                            ModalityShoppingCarManager.insertOperateTemplate(operateTemplate, it1)
                        }
                        withContext(Dispatchers.Main) {
                            showToast("添加购物车成功")
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showToast("该手术模板已在购物车")
                        }
                        return@launch
                    }
                    // Only the tapped row is rebound after a successful insert.
                    withContext(Dispatchers.Main) {
                        mAdapter?.notifyItemChanged(position)
                    }
                }
            }
            onFailed { errorCode, errorMsg ->
                showToast(errorMsg)
            }
        }
    }

    private fun getSurgeryTemplateList() {
        requestAndCollect(this, {
            val keyword = binding.searchShowView.searchKey.trim()
            // Falls back to an empty organization id when no login info is available.
            val organizationId = MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: ""
            val productName = ModalityTempData.selectProductLine?.productLineNum
            viewModel.orderSurgeryTemplateGetSurgeryTemplateList(
                keyword,
                null,
                organizationId,
                page,
                fEnable = 1,
                fPdtlineNum = productName,
                fStPdtCount = 1
            )
        }) {
            onSuccess {
                refreshFinish()
                // A first-page response replaces the list, so a refresh shows fresh results; later
                // pages append.
                if (page.isFirstPage()) {
                    mTemplateList.clear()
                }
                // The page advances only on a non-empty result, so an empty load-more leaves the
                // page unchanged and the next load-more asks for the same page again.
                if (it.data?.records.isNullOrEmpty().not()) {
                    page.setNextPage()
                }
                it.data?.records?.let { it1 -> mTemplateList.addAll(it1) }
                mAdapter?.notifyDataSetChanged()
            }
            onFailed { errorCode, errorMsg ->
                showToast(errorMsg)
                refreshFinish()
            }
        }
    }

    /**
     * Ends both indicators, because either a refresh or a load-more may have started this request.
     */
    fun refreshFinish() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
