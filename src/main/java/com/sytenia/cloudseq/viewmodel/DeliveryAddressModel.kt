/*
 * Builds a DeliveryAddressRequest to edit or delete a delivery address, then passes it to a lazily
 * created DeliveryAddressRepository. Both methods copy the same two session fields, telephone and
 * current company code, from the user logged in on MyApplication, so both depend on the login
 * state held there.
 */
package com.sytenia.cloudseq.viewmodel

import com.sytenia.cloudseq.net.bean.JDECity
import com.sytenia.cloudseq.net.bean.JDEProvince
import com.sytenia.cloudseq.net.request.DeliveryAddressRequest
import com.sytenia.cloudseq.repostory.DeliveryAddressRepository
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.network.entity.ApiResponse

class DeliveryAddressModel : CommDataModel() {
    private val repository: DeliveryAddressRepository by lazy {
        DeliveryAddressRepository()
    }

    /**
     * Nullable inputs are optional: a null fid, province or city leaves those request fields at
     * their defaults. The address and fEnabled are always written, even when the address is null.
     */
    suspend fun userUserEditOpAddressById(
        fEnabled: Int, fid: Int?,
        jdeProvince: JDEProvince?,
        jdeCity: JDECity?, address: String?
    ): ApiResponse<String> {
        val request = DeliveryAddressRequest()
        val loginInfo =
            MyApplication.getInstance().mLoginInfo?.user
        fid?.let {
            request.fId = it
        }
        // With no logged-in user, telephone and company code keep their defaults and the call
        // still goes out.
        loginInfo?.let {
            request.telephone =
                it.fTelephone
            request.fCompanyCode = it.fCurAppCompanyCode
        }
        // Name and number are copied together from one node, so the province name and province
        // number always describe the same entry; the city block below works the same way.
        jdeProvince?.let {
            request.fProvince = it.nodeName
            request.fProvinceNum = it.nodeNum
        }
        jdeCity?.let {
            request.fCity = it.nodeName
            request.fCityNum = it.nodeNum
        }
        request.fAddress = address
        request.fEnabled = fEnabled
        return repository.userUserEditOpAddressById(request)
    }

    /**
     * fId is always set here, unlike the edit call, and the session fields follow the same null
     * rule.
     */
    suspend fun userUserDeleteAddressByCompanyCode(fId: Int): ApiResponse<String> {
        val request = DeliveryAddressRequest()
        val user =
            MyApplication.getInstance().mLoginInfo?.user
        request.fId = fId
        user?.let {
            request.telephone = it.fTelephone
            request.fCompanyCode = it.fCurAppCompanyCode
        }
        return repository.userUserDeleteAddressByCompanyCode(request)
    }
}
