/*
 * Checks the comm network layer end to end against a LocalHttp server. Services come from
 * BaseRetrofitClient, calls are wrapped by BaseRepository.executeHttp, and results reach success
 * or failure handlers through requestAndCollect on an activity. collect runs one call, waits on
 * the main looper until onComplete fires, and returns what the handlers recorded. The last test
 * checks AddParameterInterceptor on its own, using a route that echoes the raw request body.
 */
package com.sytenia.comm

import androidx.activity.ComponentActivity
import com.sytenia.comm.base.BaseApp
import com.sytenia.comm.network.base.AddParameterInterceptor
import com.sytenia.comm.network.base.BaseRepository
import com.sytenia.comm.network.base.BaseRetrofitClient
import com.sytenia.comm.network.entity.ApiResponse
import com.sytenia.comm.network.utils.requestAndCollect
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class NetworkTest {

    class Item {
        var name = ""
        var count = 0
    }

    interface Api {
        @POST("echo")
        suspend fun echo(@Body item: Item): ApiResponse<Item>

        @POST("refuse")
        suspend fun refuse(@Body item: Item): ApiResponse<Item>
    }

    /**
     * echo wraps the posted JSON as data with resultCode 1. refuse answers resultCode 0 with a
     * message. form returns the request body unchanged, so the tests can inspect exactly what was
     * sent.
     */
    private val server = LocalHttp(mapOf(
        "/echo" to { body -> 200 to """{"resultCode":1,"resultMsg":"","data":${String(body)}}""".toByteArray() },
        "/refuse" to { _ -> 200 to """{"resultCode":0,"resultMsg":"参数错误"}""".toByteArray() },
        "/form" to { body -> 200 to body },
    ))

    /**
     * Adds no headers and no public parameters, so requests reach the server as the service builds
     * them.
     */
    private val client = object : BaseRetrofitClient() {
        override fun getPublicHeaderInterceptor() = Interceptor { it.proceed(it.request()) }
        override fun getMyPubParamsMap() = hashMapOf<String, String>()
    }

    private val repository = BaseRepository()

    @After
    fun stop() = server.close()

    /** Runs one request through requestAndCollect and returns (data, failure) as the handlers saw them. */
    private fun collect(call: suspend (Api) -> ApiResponse<Item>, baseUrl: String = server.url): Pair<Item?, Pair<Int, String>?> {
        // A fresh, fully set up activity is the receiver that requestAndCollect runs on for each
        // call.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val api = client.getService(Api::class.java, baseUrl)
        var data: Item? = null
        var failure: Pair<Int, String>? = null
        var done = false
        activity.requestAndCollect({ repository.executeHttp { call(api) } }) {
            setOnSuccess { data = it.data }
            setOnFailed { code, msg -> failure = code to msg }
            // onComplete ends the wait. If it never runs, idleUntil fails after ten seconds.
            onComplete = { done = true }
        }
        idleUntil { done }
        return data to failure
    }

    @Test
    fun requestSucceedsWithTheBodyConvertedBothWays() {
        val (data, failure) = collect({ it.echo(Item().apply { name = "棉签"; count = 3 }) })
        assertNull(failure)
        assertEquals("棉签", data!!.name)
        assertEquals(3, data.count)
    }

    @Test
    fun refusedRequestReachesOnFailedWithTheServerMessage() {
        // resultCode 0 counts as a failure, and the server's message reaches onFailed together
        // with that code.
        val (data, failure) = collect({ it.refuse(Item()) })
        assertNull(data)
        assertEquals(0 to "参数错误", failure)
    }

    @Test
    fun unreachableServerReachesOnFailed() {
        // A server that is started and closed at once leaves a port nothing listens on. The
        // failure code only has to differ from 1, the code the echo route succeeds with.
        val closed = LocalHttp(emptyMap()).also { it.close() }
        val (data, failure) = collect({ it.echo(Item()) }, closed.url)
        assertNull(data)
        assertTrue(failure!!.first != 1)
    }

    private fun postThroughInterceptor(body: okhttp3.RequestBody): String {
        val interceptor = object : AddParameterInterceptor() {
            // The one public parameter that every request should carry.
            override fun getPubParamsMap() = hashMapOf("token" to "t1")
        }
        val http = OkHttpClient.Builder().addInterceptor(interceptor).build()
        return http.newCall(Request.Builder().url(server.url + "form").post(body).build()).execute().body!!.string()
    }

    @Test
    fun publicParamsJoinFormAndMultipartBodies() {
        val form = postThroughInterceptor(FormBody.Builder().add("page", "2").build())
        // The parameter is appended after the form's own field.
        assertEquals("page=2&token=t1", form)

        val multipart = postThroughInterceptor(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.txt", "abc".toRequestBody("text/plain".toMediaType())).build())
        // In a multipart body the parameter becomes its own form part, next to the file part.
        assertTrue(multipart.contains("name=\"file\"; filename=\"a.txt\""))
        assertTrue(multipart.contains("name=\"token\"") && multipart.contains("t1"))
    }
}
