/*
 * Shows a detail screen for the batch-order goods held in BatchOrderTempData.singleGoods: an image
 * banner, an optional HTML introduction, a SKU list with a quantity stepper, and set tags built
 * from the SKUs. onCreate first builds the views from the stored goods, then wires the listeners,
 * then requests the SKU list for that goods id. mGoodsSpecificationList is one list shared by the
 * SKU adapter, tag building and cart submission. It is changed in place and the adapter is
 * notified, rather than a new list being submitted. Adding to the cart sends every SKU with a
 * positive itemNumber and, on success, resets all counts to zero.
 */
package com.sytenia.cloudseq.ui.home.batchOrder.goods

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.sytenia.cloudseq.adapter.BannerImageAdapter
import com.sytenia.cloudseq.adapter.BatchGoodsSpecificationAdapter
import com.sytenia.cloudseq.adapter.BatchTagAdapter
import com.sytenia.cloudseq.databinding.ActivityBatchGoodsDetailBinding
import com.sytenia.cloudseq.net.bean.BulkDetailTag
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.net.bean.GoodsImageStore
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.request.BatchOrderAddCartItemRequest
import com.sytenia.cloudseq.ui.base.MyBatchOrderBaseActivity
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderTempData
import com.sytenia.cloudseq.utils.FileUrlUtils
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.JsonUtils
import com.youth.banner.indicator.CircleIndicator

class BatchGoodsDetailActivity : MyBatchOrderBaseActivity<ActivityBatchGoodsDetailBinding>() {
    private var mSingleGoods: SingleGoods? = null
    private val mBannerItems = ArrayList<String>()
    private val mTags = ArrayList<BulkDetailTag>()
    private var mTagAdapter: BatchTagAdapter? = null

    /** 商品规格适配器 */
    var mGoodsSpecificationAdapter: BatchGoodsSpecificationAdapter? = null

    /*** 商品明细SKU */
    val mGoodsSpecificationList = ArrayList<GoodsDetailProduct>()

    override fun getViewBinding(): ActivityBatchGoodsDetailBinding {
        return ActivityBatchGoodsDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        // This must run after initView, because setGoodsInfo is what sets mSingleGoods, and the
        // request reads its id.
        getGoodsItemListByGoodsId()
    }

    private fun initView() {
        binding.includeTop.mTitle.text = "产品详情"
        setGoodsInfo()
    }

    private fun setGoodsInfo() {
        // If no goods were stored, the name is blank, the banner gets one empty entry and the SKU
        // request is sent with a null id.
        mSingleGoods = BatchOrderTempData.singleGoods
        binding.tvGoodsName.text = mSingleGoods?.imdsc1
        // The "[]" fallback makes a missing image field parse to an empty list instead of reaching
        // the parser as null.
        val goodsImage = mSingleGoods?.goodsImageStore ?: "[]"
        val tempImage = JsonUtils.stringToListObject(goodsImage, GoodsImageStore::class.java)
        if (tempImage.isNotEmpty()) {
            tempImage.forEach {
                mBannerItems.add(FileUrlUtils.getMidFileShowUrl(it.id))
            }
        } else {
            // With no images, one empty URL is added so the banner still has one page rather than
            // none.
            mBannerItems.add("")
        }
        binding.productDetailBanner.setAdapter(BannerImageAdapter(mBannerItems))
        binding.productDetailBanner.setIndicator(CircleIndicator(this))

        val promotion = mSingleGoods?.promotion ?: ""
        mGoodsSpecificationAdapter = BatchGoodsSpecificationAdapter(promotion)
        // The adapter gets the live list, so later in-place edits followed by notifyDataSetChanged
        // are what refresh it.
        mGoodsSpecificationAdapter?.submitList(mGoodsSpecificationList)
        binding.rvSpecification.adapter = mGoodsSpecificationAdapter
        if (TextUtils.isEmpty(mSingleGoods?.introduction)) {
            binding.nsvGoodIntroduction.visibility = View.GONE
        } else {
            //夜间模式下网页内容强制使用深色
            if (AppUtils.isNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // forceDark exists only from API 29, so the SDK check must stay alongside the
                // night-mode check.
                binding.wwGoodIntroduction.settings?.forceDark = WebSettings.FORCE_DARK_ON
            }
            binding.wwGoodIntroduction.loadDataWithBaseURL(
                null,
                mSingleGoods?.introduction ?: "",
                "text/html",
                "UTF-8",
                null
            )
            binding.nsvGoodIntroduction.visibility = View.VISIBLE
        }

        // Choosing a tag resets the stepper and the multiplier to 1 before the tapped position is
        // passed to the adapter.
        mTagAdapter = BatchTagAdapter { position, _ ->
            binding.pmbProductSpecification.setCount(1)
            mGoodsSpecificationAdapter?.setmMultiplier(1)
            mGoodsSpecificationAdapter?.setSelectCount(position)
        }
        binding.rvTags.adapter = mTagAdapter
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }

        // The stepper value becomes the adapter's multiplier, and every row is redrawn so that
        // each line picks it up.
        binding.pmbProductSpecification.setCountChangeListener {
            mGoodsSpecificationAdapter?.setmMultiplier(it)
            mGoodsSpecificationAdapter?.notifyDataSetChanged()
        }

        binding.btnAddShoppingCar.setOnClickListener {
            // Nothing is sent when there is no goods id, because the request needs fGoodsId.
            if (mSingleGoods?.id == null) return@setOnClickListener
            mGoodsSpecificationAdapter?.let {
                if (it.items == null) return@setOnClickListener
                addCartItem()
                mGoodsSpecificationAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun updateTemplateCount(allCount: Int) {
        // Shows the given total on the cart view.
        binding.shoppingCartView.setCount(allCount)
    }

    /**
     * 加入购物车
     */
    private fun addCartItem() {
        // This is only an emptiness check; the same positive-count rule is applied again when the
        // map is built below.
        val tempList = mGoodsSpecificationList.filter { it.itemNumber > 0 }
        if (tempList.isEmpty()) {
            "请选择产品".showToast()
            return
        }

        val selectProductLine = BatchOrderTempData.getSelectProductLine()
        val pdtNumAndQtyMap = HashMap<String, Int>()
        val request = BatchOrderAddCartItemRequest().apply {
            fGoodsId = mSingleGoods?.id
            fPdtlinenum = selectProductLine?.drky
            fPdtlinename = selectProductLine?.pdtlineName
        }
        mGoodsSpecificationList.forEach {
            if (it.itemNumber > 0) {
                // The map is keyed by litm, and a null litm becomes "". If two SKUs share a key,
                // the later one wins: counts 2 and 3 under null litm give {"": 3}.
                pdtNumAndQtyMap[it.litm ?: ""] = it.itemNumber
            }
        }
        // An empty or null promotion is sent as "0"; otherwise the goods' promotion string is sent
        // unchanged.
        request.fIsPromotion = if (TextUtils.isEmpty(mSingleGoods?.promotion)) "0"
        else mSingleGoods?.promotion

        request.pdtNumAndQtyMap = pdtNumAndQtyMap
        // On success, the stepper is set to 0, every SKU's itemNumber is zeroed and the rows are
        // redrawn, so the next add starts from nothing. On failure, only the message is shown.
        requestWithLoadingAndCollect({
            viewModel.orderBatchOrderAddCartItem(request)
        }) { resultBuilder ->
            resultBuilder.onSuccess = {
                "加入购物车成功".showToast()
                binding.pmbProductSpecification.setCount(0)
                mGoodsSpecificationList.forEach { product ->
                    product.itemNumber = 0
                }
                mGoodsSpecificationAdapter?.notifyDataSetChanged()
            }
            resultBuilder.onFailed = { _, msg ->
                msg.showToast()
            }
        }
    }

    /**
     * 商品规格
     */
    private fun getGoodsItemListByGoodsId() {
        requestWithLoadingAndCollect({
            viewModel.orderProductGetGoodsItemListByGoodsId(mSingleGoods?.id)
        }) { resultBuilder ->
            resultBuilder.onSuccess = { apiResponse ->
                mGoodsSpecificationList.clear()
                apiResponse.data?.let {
                    // If data is null, the list stays empty after the clear, and setTagData then
                    // produces no tags.
                    mGoodsSpecificationList.addAll(it)
                }
                mGoodsSpecificationAdapter?.notifyDataSetChanged()
                setTagData()
            }
            resultBuilder.onFailed = { _, message ->
                message.showToast()
            }
        }
    }

    /**
     * Tags come only from the first SKU whose grpqty is non-empty; the break stops the search
     * there. For grpqty "10,20,30", split gives three parts, so the tags are 第1套, 第2套 and 第3套.
     * Only the count of parts is used, not their values.
     */
    fun setTagData() {
        mTags.clear()
        for (j in mGoodsSpecificationList.indices) {
            if (!TextUtils.isEmpty(mGoodsSpecificationList[j].grpqty)) {
                val tempCount = mGoodsSpecificationList[j].grpqty?.split(",")
                if (!tempCount.isNullOrEmpty()) {
                    for (i in tempCount.indices) {
                        mTags.add(BulkDetailTag().apply {
                            tagName = "第${i + 1}套"
                        })
                    }
                    break
                }
            }
        }
        // The same mTags instance is resubmitted, so notifyDataSetChanged is what makes the
        // adapter redraw it.
        mTagAdapter?.submitList(mTags)
        mTagAdapter?.notifyDataSetChanged()
    }
}
