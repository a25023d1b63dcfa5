/*
 * Backs the batch-order screens by wrapping BatchOrderRepository. Each suspend method copies its
 * arguments into a request object, calls the repository method with the matching name and returns
 * that ApiResponse unchanged. Arguments are not checked, so nulls pass straight into the requests.
 * Adding, deleting and submitting cart items post the UPDATE_BATCH_SHOPPING_CART_COUNT event with
 * an empty payload, but only on success. Clearing the cart and updating quantity or remark post
 * nothing.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.BatchCartItems
import com.sytenia.cloudseq.net.bean.BatchOrderGetBatchWarehouseList
import com.sytenia.cloudseq.net.bean.BatchOrderGetIsShowPriceAll
import com.sytenia.cloudseq.net.bean.BatchOrderGetOptions
import com.sytenia.cloudseq.net.bean.BatchProductLine
import com.sytenia.cloudseq.net.bean.CartItemsChkStoAndsetPrice
import com.sytenia.cloudseq.net.bean.CartSum
import com.sytenia.cloudseq.net.request.BaseRequest
import com.sytenia.cloudseq.net.request.BatchOrderAddCartItemRequest
import com.sytenia.cloudseq.net.request.BatchOrderDeleteCartItemsRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetCartItemsChkStoAndsetPriceRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetCartSumRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetOptionsRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetPdtPriceRequest
import com.sytenia.cloudseq.net.request.BatchOrderGetQtyAvlListByStoRequest
import com.sytenia.cloudseq.net.request.BatchOrderSubmitRequest
import com.sytenia.cloudseq.net.request.BatchOrderUpdateQuantityRequest
import com.sytenia.cloudseq.net.request.GetDisAndHosAndPCPAuthWareHouseListV2Request
import com.sytenia.cloudseq.repostory.BatchOrderRepository
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.utils.EventLiveBusUtils

class BatchOrderModel : ModalityModel() {

    /**
     * Kotlin's default lazy is synchronized, so one repository is built on the first call and
     * shared by all later calls.
     */
    private val repository: BatchOrderRepository by lazy {
        BatchOrderRepository()
    }

    /**
     * 生产线
     */
    suspend fun orderBatchOrderGetBatchProductLines(): ApiResponse<ArrayList<BatchProductLine>> {
        return repository.orderBatchOrderGetBatchProductLines()
    }

    /**
     * 发货仓库
     */
    suspend fun orderBatchOrderGetBatchWarehouseList(
        distributorSubNum: Int?,
        productLineNum: String?
    ): ApiResponse<BatchOrderGetBatchWarehouseList> {
        // A request class named for the V2 authorized-warehouse list carries the distributor and
        // product line fields here.
        val request = GetDisAndHosAndPCPAuthWareHouseListV2Request()
        request.distributorSubNum = distributorSubNum
        request.productLineNum = productLineNum
        return repository.orderBatchOrderGetBatchWarehouseList(request)
    }

    /**
     * 仓库、一级分销商、物流
     */
    suspend fun orderBatchOrderGetOptions(
        distributorSubNum: Int?,
        productLineNum: String?
    ): ApiResponse<BatchOrderGetOptions> {
        val request = BatchOrderGetOptionsRequest()
        request.distributorSubNum = distributorSubNum
        request.productLineNum = productLineNum
        return repository.orderBatchOrderGetOptions(request)
    }

    suspend fun orderBatchOrderGetCartSum(
        fPdtlinenum: String?,
        fPdtlinename: String?
    ): ApiResponse<CartSum> {
        // Both the product line number and its name are sent. Either may be null.
        val request = BatchOrderGetCartSumRequest()
        request.fPdtlinename = fPdtlinename
        request.fPdtlinenum = fPdtlinenum
        return repository.orderBatchOrderGetCartSum(request)
    }

    suspend fun orderBatchOrderGetCartItemsChkStoAndsetPrice(
        fPdtlinenum: String?,
        fPdtlinename: String?,
        wareHouseNum: String?,
        storehouse: String?
    ): ApiResponse<CartItemsChkStoAndsetPrice> {
        // Sends the product line together with the warehouse and storehouse chosen by the caller.
        // All four values may be null.
        val request = BatchOrderGetCartItemsChkStoAndsetPriceRequest()
        request.fPdtlinename = fPdtlinename
        request.fPdtlinenum = fPdtlinenum
        request.wareHouseNum = wareHouseNum
        request.storehouse = storehouse
        return repository.orderBatchOrderGetCartItemsChkStoAndsetPrice(request)
    }

    suspend fun orderBatchOrderGetQtyAvlListBySto(
        warehouseNum: String?,
        storehouse: String?,
        pdtNums: List<String>?
    ): ApiResponse<Map<String, Float>> {
        // The result is a map from String keys to Float values, as the repository delivers it.
        val request = BatchOrderGetQtyAvlListByStoRequest()
        request.warehouseNum = warehouseNum
        request.storehouse = storehouse
        request.pdtNums = pdtNums
        return repository.orderBatchOrderGetQtyAvlListBySto(request)
    }

    suspend fun orderBatchOrderGetCartItems(
        fPdtlinenum: String?,
        fPdtlinename: String?
    ): ApiResponse<ArrayList<BatchCartItems>> {
        // Reuses BatchOrderGetCartSumRequest, which has the same two product-line fields as the
        // cart sum call. Clearing the cart reuses it too.
        val request = BatchOrderGetCartSumRequest()
        request.fPdtlinename = fPdtlinename
        request.fPdtlinenum = fPdtlinenum
        return repository.orderBatchOrderGetCartItems(request)
    }

    suspend fun orderBatchOrderDeleteCartItems(
        fPdtlinenum: String?,
        fPdtlinename: String?,
        pdtNumList: List<String>?
    ): ApiResponse<String> {
        val request = BatchOrderDeleteCartItemsRequest()
        request.fPdtlinename = fPdtlinename
        request.fPdtlinenum = fPdtlinenum
        request.pdtNumList = pdtNumList
        val response = repository.orderBatchOrderDeleteCartItems(request)
        // On a failed response, no event is posted and the caller still receives that response.
        if (response.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_BATCH_SHOPPING_CART_COUNT", "")
        }
        return response
    }

    suspend fun orderBatchOrderGetPdtPrice(
        pdtNums: List<String?>?,
        productLineNum: String?,
    ): ApiResponse<String> {
        val request = BatchOrderGetPdtPriceRequest()
        // pdtNums may contain null entries, and they are passed on as they are.
        request.pdtNums = pdtNums
        request.productLineNum = productLineNum
        return repository.orderBatchOrderGetPdtPrice(request)
    }

    suspend fun orderBatchOrderClearCartItem(
        fPdtlinenum: String?,
        fPdtlinename: String?,
    ): ApiResponse<String> {
        // Unlike delete, a successful clear posts no cart-count event. Listeners must be refreshed
        // another way.
        val request = BatchOrderGetCartSumRequest()
        request.fPdtlinenum = fPdtlinenum
        request.fPdtlinename = fPdtlinename
        return repository.orderBatchOrderClearCartItem(request)
    }

    suspend fun orderBatchOrderUpdateQuantity(
        fId: Int?,
        quantity: Int?,
    ): ApiResponse<String> {
        // Quantity and remark updates share BatchOrderUpdateQuantityRequest. Each call sets only
        // its own field, so the other keeps the request's default.
        val request = BatchOrderUpdateQuantityRequest()
        request.fId = fId
        request.quantity = quantity
        return repository.orderBatchOrderUpdateQuantity(request)
    }

    suspend fun orderBatchOrderUpdateRemark(
        fId: Int?,
        remark: String?,
    ): ApiResponse<String> {
        val request = BatchOrderUpdateQuantityRequest()
        request.fId = fId
        // Only fId and remark are filled in. quantity stays at whatever
        // BatchOrderUpdateQuantityRequest defaults to.
        request.remark = remark
        return repository.orderBatchOrderUpdateRemark(request)
    }

    //addCartItem
    suspend fun orderBatchOrderAddCartItem(request: BatchOrderAddCartItemRequest): ApiResponse<String> {
        // The request arrives already built by the caller. The cart-count event follows only when
        // the response reports success.
        val apiResponse = repository.orderBatchOrderAddCartItem(request)
        if (apiResponse.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_BATCH_SHOPPING_CART_COUNT", "")
        }
        return apiResponse
    }

    //submit
    suspend fun orderBatchOrderSubmit(request: BatchOrderSubmitRequest): ApiResponse<String> {
        // A successful submit also posts the cart-count event, the same one used by add and
        // delete.
        val apiResponse = repository.orderBatchOrderSubmit(request)
        if (apiResponse.isSuccess()) {
            EventLiveBusUtils.postEvent("UPDATE_BATCH_SHOPPING_CART_COUNT", "")
        }
        return apiResponse
    }

    suspend fun orderBatchOrderGetIsShowPriceAll(): ApiResponse<BatchOrderGetIsShowPriceAll> {
        // No parameters are needed, so a bare BaseRequest is sent.
        return repository.orderBatchOrderGetIsShowPriceAll(BaseRequest())
    }

}
