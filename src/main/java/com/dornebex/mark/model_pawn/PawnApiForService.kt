/*
 * Declares Retrofit suspend endpoints for pawn investing and pawn-shop loans. Each takes its full
 * address through @Url, so the caller picks the endpoint on every call instead of relying on a
 * fixed path. Reads use GET with a @QueryMap of parameters, while writes and calculations use POST
 * with a map serialized as the request body. Every reply comes wrapped in BaseModel, so callers
 * unwrap its payload themselves once the coroutine resumes.
 */
package com.dornebex.mark.model_pawn

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.api_invest.model.PawnInvestProductListBean
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.model.PawnInvestOrderListBean
import com.dornebex.mark.model_pawn.model.PawnInvestResultBean
import com.dornebex.mark.model_pawn.model.PawnLoanOrderDataBean
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PawnApiForService {
    @POST
    suspend fun getBalance(@Url url: String, @Body body: Map<String, String>): BaseModel<BalanceListModel>

    @POST
    suspend fun createPawnInvestOrder(@Url url: String, @Body body: Map<String, String>): BaseModel<PawnInvestResultBean>

    @GET
    suspend fun getPawnInvestProductInfo(@Url url: String): BaseModel<PawnInvestProductBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPawnInvestProductList(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<PawnInvestProductListBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPawnInvestOrderList(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<PawnInvestOrderListBean>

    @GET
    suspend fun getPawnInvestOrderDetail(@Url url: String): BaseModel<PawnInvestOrderBean>

    @POST
    @JvmSuppressWildcards
    suspend fun queryMatrixIndex(@Url url: String, @Body map: Map<String, Any?>): BaseModel<List<MatrixIndexBean>>

    /**
     * No wildcard annotation is needed here, because String is final and Kotlin emits Map<String,
     * String> unchanged.
     */
    @GET
    suspend fun getPawnInvestStatistics(@Url url: String, @QueryMap request: Map<String, String>): BaseModel<InvestStatisticsItemBean>

    @POST
    @JvmSuppressWildcards
    suspend fun pawnShopTrial(@Url url: String, @Body body: Map<String, Any?>): BaseModel<PawnShopTrialDataBean>

    @POST
    @JvmSuppressWildcards
    suspend fun pawnShopCreate(@Url url: String, @Body body: Map<String, Any?>): BaseModel<PawnShopLoanOrderBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPawnLoanOrderList(@Url url: String, @QueryMap map: Map<String, Any?>): BaseModel<PawnLoanOrderDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPawnLoanOrderDetail(@Url url: String): BaseModel<PawnShopLoanOrderBean>

    /**
     * The payload type is Any, so callers can rely only on the BaseModel wrapper and not on a
     * typed body.
     */
    @POST
    suspend fun pawnRepay(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>

    @POST
    suspend fun pawnEndSubscription(@Url url: String, @Body map: Map<String, String>):BaseModel<PawnShopLoanOrderBean>

    @GET
    suspend fun getPawnShopPair(@Url url: String): BaseModel<PawnPairDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridRisk(@Url url: String, @QueryMap map: Map<String, Any?>): BaseModel<String>


}
