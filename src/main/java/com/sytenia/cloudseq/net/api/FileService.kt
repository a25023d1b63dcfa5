/*
 * Declares Retrofit endpoints for multi-file upload and for streamed downloads. uploadMutFiles
 * sends every part in one multipart request, with the map's entries added as query parameters, and
 * suspends for a wrapped list of FileUploadResult. Each download method takes its full address
 * through @Url, which replaces the base URL. Each returns a Call<ResponseBody> rather than
 * suspending, so the caller must execute or enqueue it and then read the body. @Streaming keeps
 * the body from being buffered whole into memory.
 */
package com.sytenia.cloudseq.net.api

import com.sytenia.cloudseq.net.bean.FileUploadResult
import com.sytenia.cloudseq.net.request.CompleteInfoRequest
import com.sytenia.cloudseq.net.request.OrderDownloadSalAckPdfRequest
import com.sytenia.comm.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {

    /**
     * 批量多文件上传
     */
    @POST("upload")
    @Multipart
    suspend fun uploadMutFiles(
        @Part fileList: java.util.ArrayList<MultipartBody.Part>,
        @QueryMap params: @JvmSuppressWildcards Map<String, String>
    ): ApiResponse<java.util.ArrayList<FileUploadResult>>

    /**
     * 销售确认单下载
     */
    @Streaming
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    fun orderDownloadSalAckPdf(
        @Url fileUrl: String,
        @Body param: OrderDownloadSalAckPdfRequest
    ): Call<ResponseBody>

    /**
     * 无邀请码时下载代理 PDF
     */
    @Streaming
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    fun userPoiDownloadOpProxyPdfForNoInviteCode(
        @Url fileUrl: String,
        @Body param: CompleteInfoRequest
    ): Call<ResponseBody>

    /**
     * 文件下载
     * */
    @Streaming
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET
    fun downloadFileWithToken(
        @Url fileUrl: String,
        @Header("Authorization") token: String
    ): Call<ResponseBody>

    /**
     * 文件下载
     * */
    @Streaming
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET
    fun downloadFileWithToken(
        @Url fileUrl: String
    ): Call<ResponseBody>

    /**
     * 文件下载
     * */
    @Streaming
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET
    fun downloadFileWithoutParams(@Url fileUrl: String): Call<ResponseBody>

}
