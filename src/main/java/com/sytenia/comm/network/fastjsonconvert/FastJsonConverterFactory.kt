/*
 * Plugs fastjson into Retrofit. Both overrides return a converter for any type and never null, and
 * Retrofit uses the first factory that returns one. So this factory handles every request and
 * response body it is asked about.
 */
package com.sytenia.comm.network.fastjsonconvert

import com.alibaba.fastjson.JSON

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter through fastjson: request bodies are written as JSON, responses are parsed
 * to the declared return type of the service method.
 */
class FastJsonConverterFactory private constructor() : Converter.Factory() {

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        /**
         * The constructor is private; JvmStatic lets Java code call
         * FastJsonConverterFactory.create().
         */
        @JvmStatic
        fun create(): FastJsonConverterFactory = FastJsonConverterFactory()
    }

    /**
     * Parsing uses the full Type, so generic return types keep their type arguments; use closes
     * the body after it is read.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use { JSON.parseObject<Any?>(it.string(), type) }
    }

    /**
     * Serializes the value with JSON.toJSONString and sends it as UTF-8 JSON.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        JSON.toJSONString(value).toRequestBody(MEDIA_TYPE)
    }
}
