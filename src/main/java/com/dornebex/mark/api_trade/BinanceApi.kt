/*
 * Retrofit interface in which every method takes its URL through @Url, so the caller picks the
 * host and path for each request. Suspend methods return the parsed body directly, and only
 * getSpotAllTickers returns a Call. Query and header maps let the caller add parameters and
 * headers per request.
 */
package com.dornebex.mark.api_trade

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BinanceApi {

    @GET
    suspend fun getSpotDepthInfo(
        @Url url: String, @QueryMap params: Map<String, String>,
    ): BNOrderBookDataBean

    @GET
    @JvmSuppressWildcards
    suspend fun getLocalSignDirectApi(
        @Url url: String,
        @HeaderMap headerMap: Map<String, Any?>,
        @QueryMap params: Map<String, Any?>,
    ): JsonElement

    /**
     * A POST that sends only headers and has no body.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun createSpotListenKey(
        @Url url: String,
        @HeaderMap headerMap: Map<String, Any?>,
    ): JsonElement

    @GET
    suspend fun getUFuturesAllTikers(
        @Url url: String,
    ): JsonElement

    /**
     * Returns a raw JsonObject and leaves parsing to the caller.
     */
    @GET
    suspend fun getUFuturesPairs(
        @Url url: String,
    ): JsonObject

    @GET
    suspend fun checkUFuturesConnection(
        @Url url: String,
    ): JsonObject

    @GET
    suspend fun checkSpotConnection(
        @Url url: String,
    ): JsonObject


    /**
     * The configured converter serializes the map as the request body, and the response is parsed
     * into BaseModel.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun postBNSubAccountApi(
        @Url url: String, @Body params: Map<String, Any?>,
    ): BaseModel<BNCommonResponseBean>

    @POST
    @JvmSuppressWildcards
    suspend fun postBrokerApi(
        @Url url: String,
        @Body params: Map<String, Any?>,
    ): BaseModel<BNCommonResponseBean>


    /**
     * Not a suspend function: the caller has to execute or enqueue the returned Call.
     */
    @GET
    fun getSpotAllTickers(@Url url: String): Call<List<BNTickerBean>>


}
