/*
 * Shows a paged, pull-to-refresh list of surgery templates whose details can be copied into the
 * template held in TemplateManagerTempData.addedOperateTemplate. onViewCreated builds the adapter
 * over mTemplateList, registers the listeners and starts a refresh. A refresh resets the page and
 * reloads; load-more fetches the next page into the same list. Tapping a row stores it in
 * TemplateManagerTempData.selectOperateTemplate and opens the detail activity. The adapter's add
 * callback sends a request to copy that template and then posts an update event.
 */
package com.sytenia.cloudseq.ui.home.tempplateManager.template

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.TemplateAddByTemplateListAdapter
import com.sytenia.cloudseq.adapter.setEmptyViewEnable
import com.sytenia.cloudseq.databinding.LayoutCommRefreshListBinding
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.request.AddSurgeryTemplateDetailsByOtherStRequest
import com.sytenia.cloudseq.net.request.Page
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.base.MyBaseFragment
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerTempData
import com.sytenia.cloudseq.viewmodel.TemplateModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestAndCollect
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.EventLiveBusUtils

/**
 * 通过模板添加的目标模板列表
 */
class AddTemplateByTemplateFragment : MyBaseFragment<LayoutCommRefreshListBinding>() {
    private val viewModel by activityViewModels<TemplateModel>()
    /**
     * 翻页
     */
    val page = Page()
    /**
     * Taken from the fragment arguments in initView. The value 10 means the list request carries
     * no company code.
     */
    private var fStType: Int? = 0
    var mAdapter: TemplateAddByTemplateListAdapter? = null
    /**
     * getSurgeryTemplateList fills this list in place. A first-page result replaces its contents,
     * and later pages are appended.
     */
    val mTemplateList = ArrayList<OperateTemplate>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = LayoutCommRefreshListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addListener()
        binding.refreshLayout.autoRefresh(100)
    }

    private fun initView() {
        // If there are no arguments, the safe call leaves fStType null rather than 0.
        fStType = arguments?.getInt("fStType", 0);
        mAdapter = TemplateAddByTemplateListAdapter(activity) { operateTemplate, position ->
            addSurgeryTemplateDetailsByOtherSt(operateTemplate, position)
        }.apply {
            setEmptyViewEnable(true)
            activity?.let { setEmptyViewLayout(it, R.layout.empty_no_result) }
            submitList(mTemplateList)
        }
        binding.rv.adapter = mAdapter
        binding.refreshLayout.autoRefresh(100);
    }

    /**
     * Must run after initView, because mAdapter is null before then and the safe call would skip
     * registering the click listener.
     */
    private fun addListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val operateTemplate = adapter.getItem(position)
            // The selection is handed over through the shared holder rather than Intent extras, so
            // it has to be set before startActivity.
            TemplateManagerTempData.selectOperateTemplate = operateTemplate
            startActivity(
                Intent(
                    activity, AddTemplateByTemplateDetailActivity::class.java
                )
            )
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Going back to the first page makes the success handler clear the old rows before
                // adding new ones.
                page.resetPage()
                getSurgeryTemplateList()
            }
            setOnLoadMoreListener {
                getSurgeryTemplateList()
            }

        }
    }

    private fun addSurgeryTemplateDetailsByOtherSt(operateTemplate: OperateTemplate, position: Int) {
        val addSurgeryTemplateDetailsByOtherStRequest = AddSurgeryTemplateDetailsByOtherStRequest()
        addSurgeryTemplateDetailsByOtherStRequest.fStId =
            TemplateManagerTempData.addedOperateTemplate?.fId.toString()
        addSurgeryTemplateDetailsByOtherStRequest.fStNum = TemplateManagerTempData.addedOperateTemplate?.fStNum
        // Only the tapped template is sent, wrapped in a one-element list.
        addSurgeryTemplateDetailsByOtherStRequest.otherSts = ArrayList<OperateTemplate>().apply {
            add(operateTemplate)
        }
        requestWithLoadingAndCollect(
            request = {
                viewModel.orderSurgeryTemplateAddSurgeryTemplateDetailsByOtherSt(
                    addSurgeryTemplateDetailsByOtherStRequest
                )
            },
            collect = {
                setOnSuccess {
                    showToast("加入模板成功")
                    // Rebinds only the tapped row instead of the whole list.
                    mAdapter?.notifyItemChanged(position)
                    // Broadcasts the change so that listeners to this event can update their
                    // count; the payload is empty.
                    EventLiveBusUtils.postEvent("UPDATE_ADD_TEMPLATE_COUNT", "")
                }
                setOnFailed { code, msg ->
                    showToast(msg)
                }
            }
        )
    }

    /**
     * 获取手术模板列表
     */
    private fun getSurgeryTemplateList() {
        var fCurAppCompanyCode: String? = null
        // For type 10 the company code stays null. Any other type sends the logged-in user's
        // company code, or an empty string when there is no login info.
        if (fStType != 10) {
            fCurAppCompanyCode = MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode ?: ""
        }
        requestAndCollect(
            block = {
                viewModel.orderSurgeryTemplateGetSurgeryTemplateList(
                    fStName = null,
                    fStType = fStType,
                    fCompanyCode = fCurAppCompanyCode,
                    page = page,
                    fEnable = 1,
                    fPdtlineNum = TemplateManagerTempData.selectProductLine?.productLineNum
                        ?: "",
                    fStPdtCount = 1
                )
            },
            result = {
                setOnSuccess {
                    refreshFinish()
                    // Example: after a refresh, page one's records replace the list and the page
                    // advances. If a later page comes back empty, the page stays put, so the next
                    // load-more asks for the same page again.
                    if (page.isFirstPage()) {
                        mTemplateList.clear()
                    }
                    if (it.data?.records?.isNotEmpty() == true) {
                        page.setNextPage()
                    }
                    it.data?.records?.let { it1 -> mTemplateList.addAll(it1) }
                    mAdapter?.notifyDataSetChanged()
                }
                setOnFailed { code, msg ->
                    showToast(msg)
                    // The indicators are also stopped on failure so the spinner does not stay
                    // visible.
                    refreshFinish()
                }
            }
        )
    }

    /**
     * Ends both the refresh and the load-more animation, because either one may have started the
     * request.
     */
    fun refreshFinish() {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }
}
