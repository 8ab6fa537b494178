/*
 * Holds the app's shared Retrofit instance. init builds it from the shared HTTP client, the base
 * URL and the custom Gson converter, and get creates service interfaces from it. init must run
 * before get, because get reading the uninitialized lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.dornebex.mark.common_base

import app.network3.CallbackApiClient
import app.resource.UrlBuilder
import com.dornebex.mark.common_base.convert.CustomCoroutineGsonConvertFactory
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class ApiClient private constructor() {
    private lateinit var retrofit: Retrofit

    companion object {
        // 线程安全的懒加载单例
        @get:JvmName("instanceValue")
        val instance: ApiClient by lazy { Holder.INSTANCE }

        // The form most repositories call.
        @JvmStatic
        fun getInstance(): ApiClient = instance
    }

    object Holder {
        val INSTANCE: ApiClient = ApiClient()
    }

    fun <T> get(tClass: Class<T>): T {
        return retrofit.create(tClass)
    }

    /**
     * Calling init again replaces retrofit; services already created keep using the old instance.
     */
    fun init() {
        // 创建Retrofit实例
        val httpClient = CallbackApiClient.getInstance().buildHttpClient()
        retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(UrlBuilder.getBaseUrl())
            .addConverterFactory(CustomCoroutineGsonConvertFactory.create())
            .build()
    }
}
