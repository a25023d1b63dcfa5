/*
 * Exposes the batch-ordering server calls to coroutine callers: product lines, warehouses,
 * options, cart contents and totals, cart edits, prices, stock and order submission. Every method
 * is a suspend function that hands one ApiService call to the inherited executeHttp and returns
 * its ApiResponse unchanged, so whatever executeHttp does with results or failures applies alike
 * to every call. The class holds no state besides the service reference, so its methods can be
 * called in any order, and any sequencing between cart edits and submission is left to the caller.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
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
import com.sytenia.comm.network.entity.ApiResponse

class BatchOrderRepository : ModalityRepository() {
    /**
     * Resolved on first use rather than at construction, so building the repository does not touch
     * RetrofitClient; the first call to any method reads RetrofitClient.apiService once and later
     * calls reuse that reference.
     */
    private val apiService: ApiService by lazy {
        RetrofitClient.apiService
    }

    /**
     * Takes no argument and always sends a freshly built BaseRequest, so callers cannot add fields
     * to this request.
     */
    suspend fun orderBatchOrderGetBatchProductLines(): ApiResponse<ArrayList<BatchProductLine>> {
        return executeHttp { apiService.orderBatchOrderGetBatchProductLines(BaseRequest()) }
    }

    suspend fun orderBatchOrderGetBatchWarehouseList(request: GetDisAndHosAndPCPAuthWareHouseListV2Request): ApiResponse<BatchOrderGetBatchWarehouseList> {
        return executeHttp { apiService.orderBatchOrderGetBatchWarehouseList(request) }
    }

    suspend fun orderBatchOrderGetOptions(request: BatchOrderGetOptionsRequest): ApiResponse<BatchOrderGetOptions> {
        return executeHttp { apiService.orderBatchOrderGetOptions(request) }
    }

    suspend fun orderBatchOrderGetCartSum(request: BatchOrderGetCartSumRequest): ApiResponse<CartSum> {
        return executeHttp { apiService.orderBatchOrderGetCartSum(request) }
    }

    /**
     * Reuses the cart-sum request type, so the same request built for orderBatchOrderGetCartSum
     * can also fetch the item list.
     */
    suspend fun orderBatchOrderGetCartItems(request: BatchOrderGetCartSumRequest): ApiResponse<ArrayList<BatchCartItems>> {
        return executeHttp { apiService.orderBatchOrderGetCartItems(request) }
    }

    suspend fun orderBatchOrderDeleteCartItems(request: BatchOrderDeleteCartItemsRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderDeleteCartItems(request) }
    }

    suspend fun orderBatchOrderGetPdtPrice(request: BatchOrderGetPdtPriceRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderGetPdtPrice(request) }
    }

    /**
     * Also takes the cart-sum request type, so the request that selects a cart for its totals can
     * be reused to clear it.
     */
    suspend fun orderBatchOrderClearCartItem(request: BatchOrderGetCartSumRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderClearCartItem(request) }
    }

    suspend fun orderBatchOrderUpdateQuantity(request: BatchOrderUpdateQuantityRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderUpdateQuantity(request) }
    }

    /**
     * Takes the same request type as orderBatchOrderUpdateQuantity; the two differ only in which
     * ApiService endpoint receives it.
     */
    suspend fun orderBatchOrderUpdateRemark(request: BatchOrderUpdateQuantityRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderUpdateRemark(request) }
    }

    suspend fun orderBatchOrderAddCartItem(request: BatchOrderAddCartItemRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderAddCartItem(request) }
    }

    /**
     * The result is a plain string payload, like the other cart-editing calls, and nothing here
     * parses it.
     */
    suspend fun orderBatchOrderSubmit(request: BatchOrderSubmitRequest): ApiResponse<String> {
        return executeHttp { apiService.orderBatchOrderSubmit(request) }
    }

    suspend fun orderBatchOrderGetIsShowPriceAll(request: BaseRequest): ApiResponse<BatchOrderGetIsShowPriceAll> {
        return executeHttp { apiService.orderBatchOrderGetIsShowPriceAll(request) }
    }

    suspend fun orderBatchOrderGetCartItemsChkStoAndsetPrice(request: BatchOrderGetCartItemsChkStoAndsetPriceRequest): ApiResponse<CartItemsChkStoAndsetPrice> {
        return executeHttp { apiService.orderBatchOrderGetCartItemsChkStoAndsetPrice(request) }
    }

    /**
     * Returns the server's map of String keys to Float values as-is; a key not in the map gives
     * null from get, so callers need their own default.
     */
    suspend fun orderBatchOrderGetQtyAvlListBySto(request: BatchOrderGetQtyAvlListByStoRequest): ApiResponse<Map<String, Float>> {
        return executeHttp { apiService.orderBatchOrderGetQtyAvlListBySto(request) }
    }
}
