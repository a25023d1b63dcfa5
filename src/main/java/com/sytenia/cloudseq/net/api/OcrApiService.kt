/*
 * Declares the OCR calls. Each posts an OCRRequest as JSON to a URL and header map that the caller
 * supplies. The reply parses straight into IdCard or BusinessLicense, with no ApiResponse wrapper.
 */
package com.sytenia.cloudseq.net.api

import com.sytenia.cloudseq.net.bean.BusinessLicense
import com.sytenia.cloudseq.net.bean.IdCard
import com.sytenia.cloudseq.net.request.OCRRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface OcrApiService {

    /**
     * 证件图片识别
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("")
    suspend fun getOcrIdCard(
        @Url url: String,
        @HeaderMap headerParams: Map<String, String>,
        @Body ocrRequest: OCRRequest
    ): IdCard

    /**
     * 营业执照图片识别
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("")
    suspend fun getOcrBusinessLicense(
        @Url url: String,
        @HeaderMap headerParams: Map<String, String>,
        @Body ocrRequest: OCRRequest
    ): BusinessLicense

}
