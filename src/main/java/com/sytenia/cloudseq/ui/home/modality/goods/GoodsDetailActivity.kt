/*
 * Shows the detail page for the goods held in ModalityTempData.singleGoods and lets the user add
 * chosen specifications to the modality shopping cart. onCreate first reads that goods into the
 * banner, specification list and HTML introduction, then wires listeners, then requests the
 * specification rows by goods id. The network result refills the same mGoodsSpecificationList that
 * was handed to the adapter, and the shared counter, cart event and add button all change or reset
 * itemNumber on those rows before redrawing the list.
 */
package com.sytenia.cloudseq.ui.home.modality.goods

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.sytenia.cloudseq.adapter.BannerImageAdapter
import com.sytenia.cloudseq.adapter.GoodsSpecificationAdapter
import com.sytenia.cloudseq.databinding.ActivityGoodsDetailBinding
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.net.bean.GoodsImageStore
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.ui.home.modality.ModalityShoppingCarManager
import com.sytenia.cloudseq.ui.home.modality.ModalityTempData
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.cloudseq.viewmodel.ModalityModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.JsonUtils
import com.youth.banner.indicator.CircleIndicator

class GoodsDetailActivity : MyBaseActivity<ActivityGoodsDetailBinding>() {

    private val viewModel: ModalityModel by viewModels()

    /**
     * Image URLs for the banner, built once in setGoodsInfo.
     */
    private val mBannerItems = arrayListOf<String>()
    var mGoodsSpecificationAdapter: GoodsSpecificationAdapter? = null
    val mGoodsSpecificationList = arrayListOf<GoodsDetailProduct>()
    private var mSingleGoods: SingleGoods? = null

    override fun getViewBinding(): ActivityGoodsDetailBinding =
        ActivityGoodsDetailBinding.inflate(layoutInflater)

    /**
     * initView must run before the request, because the request reads mSingleGoods?.id, which
     * setGoodsInfo sets; in the other order the id would be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        getGoodsItemListByGoodsId()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "产品详情"
        binding.shoppingCartView.addShoppingCartCountChangeListener(this)
        setGoodsInfo()
    }

    private fun setGoodsInfo() {
        mSingleGoods = ModalityTempData.singleGoods
        binding.tvGoodsName.text = mSingleGoods?.imdsc1
        val array = JsonUtils.stringToListObject(
            mSingleGoods?.goodsImageStore ?: "[]", GoodsImageStore::class.java
        )
        // With no stored images, one empty entry is added so the banner still has a single page to
        // show.
        if (array.isEmpty()) {
            mBannerItems.add("")
        } else {
            array.forEach { item ->
                mBannerItems.add(FileUrlUtils.getMidFileShowUrl(item.id))
            }
        }
        binding.productDetailBanner.setAdapter(BannerImageAdapter(mBannerItems))
        binding.productDetailBanner.setIndicator(CircleIndicator(this))
        mGoodsSpecificationAdapter =
            GoodsSpecificationAdapter(mSingleGoods?.id ?: "")
        // The list is empty here; getGoodsItemListByGoodsId later fills this same list and calls
        // notifyDataSetChanged.
        mGoodsSpecificationAdapter?.submitList(mGoodsSpecificationList)
        binding.rvSpecification.adapter = mGoodsSpecificationAdapter
        // An empty or null introduction hides the whole scroll container instead of loading an
        // empty page.
        if (TextUtils.isEmpty(mSingleGoods?.introduction)) {
            binding.nsvGoodIntroduction.visibility = View.GONE
        } else {
            // Forced dark rendering is only set in night mode and on API 29 or higher, where
            // WebSettings.forceDark exists.
            if (AppUtils.isNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.wwGoodIntroduction.settings?.forceDark = WebSettings.FORCE_DARK_ON
            }
            binding.wwGoodIntroduction.loadDataWithBaseURL(
                null, mSingleGoods?.introduction ?: "", "text/html", "UTF-8", null
            )
            binding.nsvGoodIntroduction.visibility = View.VISIBLE
        }
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
        // Any cart count update event redraws the rows so they reflect the changed cart.
        EventLiveBusUtils.observeForever(
            this,
            "UPDATE_MODALITY_SHOPPING_CART_COUNT",
            String::class.java,
            object : EventLiveBusUtils.MyObserver<String>() {
                override fun onChanged(t: String?) {
                    mGoodsSpecificationAdapter?.notifyDataSetChanged()
                }
            }
        )
        // The shared counter sets every row to the same quantity, e.g. a count of 3 makes each
        // row's itemNumber 3.
        binding.pmbProductSpecification.setCountChangeListener { count ->
            mGoodsSpecificationList.forEach { it.itemNumber = count }
            mGoodsSpecificationAdapter?.notifyDataSetChanged()
        }
        binding.btnAddShoppingCar.setOnClickListener {
            // Nothing happens if the goods has no id.
            mSingleGoods?.id?.let { id ->
                if (
                    mGoodsSpecificationAdapter?.items?.filter { it.itemNumber > 0 }.isNullOrEmpty()
                ) {
                    showToast("未选择产品")
                } else {
                    // Only rows with itemNumber above 0 are inserted, e.g. rows at 0, 2 and 1 give
                    // two entries; afterwards the counter and every row return to 0.
                    mGoodsSpecificationAdapter?.items?.filter { it.itemNumber > 0 }?.let {
                        ModalityShoppingCarManager.insertGoodsProductDetailList(id, it)
                        binding.pmbProductSpecification.setCount(0)
                        mGoodsSpecificationList.forEach { it.itemNumber = 0 }
                        mGoodsSpecificationAdapter?.notifyDataSetChanged()
                        showToast("加购成功")
                    }
                }
            }
        }
    }

    /**
     * On success the rows are replaced by the response data, or left empty when data is null.
     */
    private fun getGoodsItemListByGoodsId() {
        requestWithLoadingAndCollect(this, {
            viewModel.orderProductGetGoodsItemListByGoodsId(mSingleGoods?.id)
        }) { resultBuilder ->
            resultBuilder.onSuccess = { apiResponse ->
                mGoodsSpecificationList.clear()
                apiResponse.data?.let { list -> mGoodsSpecificationList.addAll(list) }
                mGoodsSpecificationAdapter?.notifyDataSetChanged()
            }
            // On failure the rows stay as they were and only the message is shown.
            resultBuilder.onFailed = { _, msg ->
                showToast(msg)
            }
        }
    }

}
