/*
 * Declares Retrofit endpoints for an OKX broker and sub-account trading backend, each a suspend
 * call that the caller awaits inside a coroutine. Every method takes its full target address
 * through @Url, so callers build the host and path, and any query string a method has no map for.
 * Signing or auth headers are passed in per call through @HeaderMap rather than set here.
 * Responses are parsed into BaseModel wrappers around either typed beans, raw strings or a Gson
 * JsonArray.
 */
package com.dornebex.mark.api_trade

import com.google.gson.JsonArray
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAccountBalanceItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLeverageBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean

import java.util.LinkedHashMap

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime, and each method is checked when
 * it is first called.
 */
interface OKBrokerApi {

    @POST
    @JvmSuppressWildcards
    suspend fun postOKXSubAccountApi(@Url url : String, @Body params: Map<String, Any>
    ): BaseModel<BNCommonResponseBean>

    /**
     * Takes only a url, so any parameters must already be part of it.
     */
    @GET
    suspend fun getOKXHostList(@Url url : String

    ): BaseModel<String>

    /**
     * Returns an untyped JsonArray, so the caller has to read the fields itself.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getOKXSubAccountApi(@Url url : String,@HeaderMap headerMap : Map<String, String>, @QueryMap params: Map<String, Any>
    ): BaseModel<JsonArray>

    /**
     * The generic broker calls return BaseModel<String>, leaving the parsing of the payload to the
     * caller.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun postBrokerApi(@Url url : String, @Body params: Map<String, Any>,@HeaderMap headerMap : Map<String, String>
    ): BaseModel<String>

    @GET
    @JvmSuppressWildcards
    suspend fun getBrokerApi(@Url url : String, @QueryMap params: Map<String, Any>,@HeaderMap headerMap : Map<String, String>
    ): BaseModel<String>

    @GET
    @JvmSuppressWildcards
    suspend fun getPairData(@Url url : String, @QueryMap params: Map<String, Any>, @HeaderMap headerMap : Map<String, String>
    ): BaseModel<List<OKXContractPairBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getAssetBalanceBrokerApi(@Url url : String, @HeaderMap headerMap : Map<String, String>
    ): BaseModel<List<OKAssetBalanceItemBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getAccountBalanceBrokerApi(@Url url : String, @HeaderMap headerMap : Map<String, String>
    ): BaseModel<List<OKAccountBalanceItemBean>>

    @GET
    suspend fun getOKSubAccountInfo(@Url url : String
    ): BaseModel<BNAccountBean>

    @POST
    suspend fun cancelAlgoOrder(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXCancelOrderBean>>

    @POST
    suspend fun cancelOrder(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXCancelOrderBean>>

    /**
     * The order, deal and history lookups below get their filters from the url alone, because none
     * of them takes a query map.
     */
    @GET
    suspend fun getOrderInfo(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXOrderDetailBean>>

    @GET
    suspend fun getDealList(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXDealOrderBean>>

    @GET
    suspend fun getPendingOrders(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXOpenOrderBean>>

    @GET
    suspend fun getHistoryOrders(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXHistoryOrderBean>>


    /**
     * The algo-order lookups reuse the same beans as the plain order lookups above.
     */
    @GET
    suspend fun getAlgoPendingOrders(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXOpenOrderBean>>

    @GET
    suspend fun getAlgoOrderInfo(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXOrderDetailBean>>

    @GET
    suspend fun getAlgoHistoryOrders(@Url url: String, @HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKXHistoryOrderBean>>

    /**
     * The query map is typed Map<String, String>, unlike the Map<String, Any> used by the other
     * query maps.
     */
    @GET
    suspend fun getLeverage(@Url url: String, @QueryMap params: Map<String, String>,@HeaderMap headerMap: Map<String, String>
    ): BaseModel<List<OKLeverageBean>>
}
