/*
 * Declares suspend HTTP calls, run through Retrofit, for a trading-person profile area: follow
 * requests and their approval, profile and privacy settings, asset and order history, ranking and
 * search, analysis charts, module settings, file uploads and view counts. Every method takes its
 * target through @Url, so the path is chosen at each call site instead of being fixed in an
 * annotation. Read calls pass filters as @QueryMap entries, which become query parameters. Write
 * calls send a map or an object as the request body through the converter Retrofit was built with.
 * Each result arrives wrapped in BaseModel, and the caller decides how to handle it.
 */
package com.dornebex.mark.model_trade.persion

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.api_trade.model.persion.PositionBean
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.model_trade.model.UserPrivacyBean
import com.dornebex.mark.model_trade.persion.modle.ApplyListDataBean
import com.dornebex.mark.model_trade.persion.modle.ApplyNoticeBean
import com.dornebex.mark.model_trade.persion.modle.AssetOpenBean
import com.dornebex.mark.model_trade.persion.modle.AssetOrderListBean
import com.dornebex.mark.model_trade.persion.modle.ContractPnlCalendarBean
import com.dornebex.mark.model_trade.persion.modle.CountSymbolsBean
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import com.dornebex.mark.model_trade.persion.modle.DotBean
import com.dornebex.mark.model_trade.persion.modle.DotSymbolBean
import com.dornebex.mark.model_trade.persion.modle.ModuleConfigBean
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import com.dornebex.mark.model_trade.persion.modle.PersonPublicEnableBean
import com.dornebex.mark.model_trade.persion.modle.PersonSearchDataBean
import com.dornebex.mark.model_trade.persion.modle.PersonVerifySubCodeResultBean
import com.dornebex.mark.model_trade.persion.modle.ProfitTop5Bean
import com.dornebex.mark.model_trade.persion.modle.RevenueCalendarBean
import com.dornebex.mark.model_trade.persion.modle.TradeAbstractBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.modle.TrendBtcKlineBean
import com.dornebex.mark.model_trade.persion.modle.VolumesBean


import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations; since no method has a fixed path, one
 * instance can reach any endpoint passed in.
 */
interface TradePersonApiForService {
    /**
     * The body map allows null values; how a null entry is written depends on the converter
     * Retrofit was built with.
     */
    @POST
    suspend fun applyFollow(@Url url: String, @Body map: Map<String, String?>): BaseModel<Any?>

    /**
     * No body is declared, so this DELETE carries its arguments only as query parameters.
     */
    @DELETE
    suspend fun cancelFollow(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): BaseModel<Any?>

    /**
     * Values are Long, so each entry goes into the query string as its decimal text.
     */
    @GET
    suspend fun applyNotice(
        @Url url: String,
        @QueryMap map: Map<String, Long>
    ): BaseModel<ApplyNoticeBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getMyApply(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<ApplyListDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getOtherApply(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<ApplyListDataBean>

    /**
     * This call updates with PUT and a body, while applyAccess below uses POST; in both the
     * payload type is Any, so the data is left untyped.
     */
    @PUT
    @JvmSuppressWildcards
    suspend fun applyAccept(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<Any>

    @POST
    suspend fun applyAccess(
        @Url url: String,
        @Body map: Map<String, String>
    ): BaseModel<Any>

    /**
     * This sends a POST with no declared body and reads the user back as WalletUserInfoBean.
     */
    @POST
    suspend fun getUserInfo(@Url url: String): BaseModel<WalletUserInfoBean>

    @POST
    suspend fun editUserInfo(
        @Url url: String,
        @Body map: Map<String, String>
    ): BaseModel<Any>

    @GET
    suspend fun personInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseModel<PersonInfoBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAssetList(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<AssetOpenBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBTCKline(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<TrendBtcKlineBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAssetHistoryOrder(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<AssetOrderListBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getFollowed(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<TradePersonDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getRankingList(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<TradePersonDataBean>

    /**
     * There is no query map, so only the parameters already written into url are sent.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getRecommend(@Url url: String): BaseModel<TradePersonDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun searchPerson(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<PersonSearchDataBean>

    @PUT
    suspend fun editUserPrivacyMode(
        @Url url: String,
        @Body map: Map<String, String>
    ): BaseModel<Any>

    @GET
    suspend fun getUserPrivacyMode(@Url url: String): BaseModel<UserPrivacyBean>

    @POST
    suspend fun publicEnable(@Url url: String): BaseModel<Any>

    @GET
    suspend fun getPublicEnable(@Url url: String): BaseModel<PersonPublicEnableBean>

    /**
     * Unlike the other PUT calls, this one returns a typed result, so the outcome is read from
     * PersonVerifySubCodeResultBean.
     */
    @PUT
    suspend fun verifySubCode(@Url url: String, @Body map: Map<String, String>): BaseModel<PersonVerifySubCodeResultBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAnalyseCount(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<VolumesBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAnalyseProfitsTop5(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<ProfitTop5Bean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAnalyseRevenueTrend(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<RevenueTrendBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAnalyseRevenueCalender(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<RevenueCalendarBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPositionData(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<PositionBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getCurPositionData(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<CurPositionBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getPreferenceData(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<PreferenceBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getCountSymbols(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<CountSymbolsBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getTradePersonAnalyseDotSymbols(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<DotSymbolBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getTradePersonAnalyseDot(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<DotBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getContractPnlCalendar(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<ContractPnlCalendarBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getModuleConfigs(@Url url: String, @QueryMap map: Map<String, Any>): BaseModel<ModuleConfigBean>

    /**
     * Settings are written back here as a body, while getModuleConfigs reads them through query
     * parameters.
     */
    @PUT
    @JvmSuppressWildcards
    suspend fun putModuleConfigs(@Url url: String, @Body map: Map<String, Any>): BaseModel<Any>

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part part: MultipartBody.Part,
        @Part("bizType") body: RequestBody
    ): BaseModel<String>

    /**
     * The part is nullable, and Retrofit skips a null part, so the request can go out with no file
     * at all; the answer maps to FileBean.
     */
    @Multipart
    @POST
    suspend fun uploadHeaderFile(
        @Url url: String,
        @Part part: MultipartBody.Part?
    ): BaseModel<FileBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getAbstract(
        @Url url:String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<TradeAbstractBean>

    @PUT
    suspend fun personViewAdd(
        @Url url: String,
        @Body map: Map<String, String>
    ): BaseModel<Any?>

    /**
     * The body is typed Any, so the converter serializes whatever object the caller passes; no
     * wildcard marker is needed because no generic type is involved.
     */
    @POST
    suspend fun uploadShareUrl(@Url url: String, @Body body: Any): BaseModel<Any?>
}
