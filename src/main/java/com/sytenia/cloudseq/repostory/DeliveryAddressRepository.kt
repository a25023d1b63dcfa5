/*
 * Edits and deletes delivery addresses by passing a DeliveryAddressRequest to the shared Retrofit
 * ApiService through BaseRepository's executeHttp, returning its ApiResponse<String>.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.api.ApiService
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.entity.ApiResponse

class DeliveryAddressRepository :BaseRepository() {
    /**
     * Fetched from RetrofitClient only on first use, then reused by both calls.
     */
    private val apiService: ApiService by lazy {
        RetrofitClient.apiService
    }

    //收货地址修改
    suspend fun userUserEditOpAddressById(deliveryAddressRequest: DeliveryAddressRequest): ApiResponse<String> {
        return executeHttp {
            apiService.userUserEditOpAddressById(deliveryAddressRequest)
        }
    }
    /**
     * Deletion takes the same request type as editing.
     */
    suspend fun userUserDeleteAddressByCompanyCode(deliveryAddressRequest: DeliveryAddressRequest): ApiResponse<String> {
        return executeHttp {
            apiService.userUserDeleteAddressByCompanyCode(deliveryAddressRequest)
        }
    }
}
