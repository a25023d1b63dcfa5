/*
 * Sends an image to the OCR service for an ID card or a business licence and returns the parsed
 * body directly. These are Retrofit suspend calls, so a failed request reaches the caller as an
 * exception.
 */
package com.sytenia.cloudseq.repostory

import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.RetrofitClient
import com.sytenia.cloudseq.net.bean.BusinessLicense
import com.sytenia.cloudseq.net.bean.IdCard
import com.sytenia.cloudseq.net.request.OCRConfig
import com.sytenia.cloudseq.net.request.OCRRequest

/**
 * 证件OCR识别, 地址和鉴权头都是设置项
 */
class MeRepository {
    private val ocrApiService by lazy { RetrofitClient.ocrApiService }

    /**
     * Rebuilt on every call, so a changed system property takes effect on the next request.
     */
    private fun headers() = mapOf("Authorization" to RetrofitClient.setting("cloudseq.ocrAuth", R.string.ocr_auth))

    suspend fun getOcrIdCard(image: String, side: String): IdCard =
        ocrApiService.getOcrIdCard("idcard", headers(), OCRRequest(image, OCRConfig(side)))

    suspend fun getOcrBusinessLicense(image: String): BusinessLicense =
        ocrApiService.getOcrBusinessLicense("business_license", headers(), OCRRequest(image, null))
}
