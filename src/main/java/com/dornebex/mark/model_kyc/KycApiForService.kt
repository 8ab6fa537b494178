/*
 * Declares the Retrofit calls for investor and verification data as suspend functions, each
 * returning its payload wrapped in BaseModel. None carries a fixed path: the caller passes the
 * full endpoint through @Url on every call, and each method adds only its own query parameters,
 * JSON body or multipart part. Responses are deserialized into the listed bean types, and the save
 * and PEP calls type their payload as Any.
 */
package com.dornebex.mark.model_kyc

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.api_wallet.model.AddressBean
import com.dornebex.mark.model_kyc.model.InvestorAmountBean
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.model.InvestorCheckAddress
import com.dornebex.mark.model_kyc.model.InvestorCoinChainBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface KycApiForService {

    @GET
    suspend fun getVerifyInfo(
        @Url url: String,
    ): BaseModel<InvestorSaveInfoBean>

    /**
     * The Kotlin parameter currencyName is sent as the query key tokenName, so the names differ
     * between caller and server.
     */
    @GET
    suspend fun getInvestorCheckAddress(
        @Url url: String, @Query("tokenName") currencyName: String, @Query("address") address: String
    ): BaseModel<InvestorCheckAddress>

    @POST
    @JvmSuppressWildcards
    suspend fun getInvestorAmount(
        @Url url: String, @Body param: Map<String, String>
    ): BaseModel<InvestorAmountBean>

    @GET
    suspend fun getInvestorRule(
        @Url url: String,
    ): BaseModel<InvestorRuleBean>

    /**
     * The annotation keeps Kotlin from writing Map<String, Any> as a wildcard type in the Java
     * signature, which Retrofit cannot turn into a body converter.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun saveKycPep(
        @Url url: String, @Body params: Map<String, Any>
    ): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun saveVerifyInfo(
        @Url url: String,
        @Body param: InvestorSaveParamBean
    ): BaseModel<Any>

    /**
     * The file goes up as a single multipart part, and the server reply is read as a list of
     * FileBean.
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part part: MultipartBody.Part
    ): BaseModel<List<FileBean>>

    @GET
    suspend fun getMAssets(
        @Url url: String,
    ): BaseModel<InvestorAssetsInfoBean>

    @GET
    suspend fun getWeb3Assets(
        @Url url: String,
    ): BaseModel<InvestorAssetsInfoBean>

    /**
     * Unlike the other calls, the endpoint is typed as a nullable String, and the Kotlin parameter
     * currencyCode is sent as the integer query key tokenCode.
     */
    @GET
    suspend fun getDepositAddress(
        @Url url: String?,
        @Query("tokenCode") currencyCode: Int,
    ): BaseModel<List<AddressBean>>

    @GET
    suspend fun getInvestorCoin(
        @Url url: String,
    ): BaseModel<InvestorCoinChainBean>
}
