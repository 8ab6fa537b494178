/*
 * Declares a Retrofit service for the account-area requests of this module. Every method is a
 * suspend call whose full address is supplied at run time through @Url, and every response is
 * decoded into BaseModel wrapping the payload type. Request data travels as a query map, as a map
 * serialized into the request body, or as a single multipart part. Some calls take only the
 * address.
 */
package com.dornebex.mark.model_me

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.FeedbackResultBean
import com.dornebex.mark.api_common.model.FeedbackSceneBean
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.model_me.lpoa.model.LPOAAccountListBean
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountListBean
import com.dornebex.mark.model_me.lpoa.model.LPOAPreVerifyTokenBean
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean
import com.dornebex.mark.model_me.model.MsgLogBean
import com.dornebex.mark.model_me.model.ReferralCodeDataBean
import com.dornebex.mark.model_me.model.ReferralConfigDataBean
import com.dornebex.mark.model_me.model.ReferralFriend
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import com.dornebex.mark.model_me.model.ReferralInfoBean
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import com.dornebex.mark.model_me.model.ReferralSubDataBean
import com.dornebex.mark.model_me.model.ResetGACheckOldResponseBean
import com.dornebex.mark.model_me.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_me.model.WalletWeb3SummaryBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MeApiForService {
    /**
     * Takes only the address and declares no body parameter, so any parameters must already be in
     * the URL.
     */
    @POST
    suspend fun markUnreadMessage(@Url url: String): BaseModel<Any>

    /**
     * Each map entry becomes one name=value query parameter appended to the given URL.
     */
    @GET
    suspend fun getFeedbackScene(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): BaseModel<FeedbackSceneBean>

    @GET
    suspend fun getFeedbackOption(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): BaseModel<FeedbackLevelOptionBean>

    @POST
    @JvmSuppressWildcards
    suspend fun submitFeedback(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): BaseModel<Any>


    /**
     * Query values typed Any are sent in their string form, so numbers and booleans can be passed
     * directly.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun inquiryFeedback(
        @Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): BaseModel<FeedbackResultBean>


    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String, @Part part: MultipartBody.Part
    ): BaseModel<List<FileBean>>

    /**
     * This DELETE carries its data only in the query map, since no body is declared.
     */
    @DELETE
    suspend fun deleteLPOAAccount(
        @Url url: String, @QueryMap params: Map<String, String>
    ): BaseModel<String>


    @GET
    @JvmSuppressWildcards
    suspend fun getMessageLogs(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<MsgLogBean>

    /**
     * The body map is serialized by the converter set on the Retrofit instance, so its values must
     * be types that converter can encode.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun stopFinancePassword(
        @Url url: String,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    /**
     * Unlike the Any maps, this body accepts only string values.
     */
    @POST
    suspend fun web3Operate(
        @Url url: String, @Body params: Map<String, String>,
    ): BaseModel<Any>

    @POST
    suspend fun resetGACheckOld(
        @Url url: String, @Body params: Map<String, String>,
    ): BaseModel<ResetGACheckOldResponseBean>

    @POST
    suspend fun web3UpdateAlias(
        @Url url: String, @Body params: Map<String, String>,
    ): BaseModel<Any>

    @POST
    suspend fun checkLPOAVerifyCode(
        @Url url: String, @Body params: Map<String, String>
    ): BaseModel<LPOAPreVerifyTokenBean>

    /**
     * Decodes the same LPOAMainAccountListBean as getLPOAMainAccountList, but this variant also
     * sends a query map.
     */
    @GET
    suspend fun getAnonLPOAMainAccountList(
        @Url url: String, @QueryMap params: Map<String, String>
    ): BaseModel<LPOAMainAccountListBean>

    @GET
    suspend fun getLPOAMainAccountList(@Url url: String): BaseModel<LPOAMainAccountListBean>


    @GET
    suspend fun getCurrLPOAAccountList(@Url url: String): BaseModel<LPOAAccountListBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getLPOAVerifyCode(
        @Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<String>

    @POST
    @JvmSuppressWildcards
    suspend fun bindPhone(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    /**
     * Decodes into DeviceListBean.DataBean, while UnbindDeviceDialog in this module takes
     * List<DeviceListBean.Bean> items.
     */
    @GET
    suspend fun getDeviceList(@Url url: String): BaseModel<DeviceListBean.DataBean>

    @POST
    suspend fun unBindDevice(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>


    /**
     * A POST with only the address, like markUnreadMessage.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun getWalletUserInfo(@Url url: String): BaseModel<WalletUserInfoBean>


    @GET
    suspend fun referralGetLink(@Url url: String): BaseModel<ReferralCodeDataBean>

    @GET
    suspend fun referralGetInfo(@Url url: String): BaseModel<ReferralInfoBean>


    @GET
    suspend fun referralConfig(@Url url: String): BaseModel<ReferralConfigDataBean>


    @GET
    suspend fun referralInviteHistory(@Url url: String): BaseModel<ReferralInviteHistoryDataBean>

    /**
     * The referral friend and subagent list and detail calls share this shape, an address plus an
     * Any query map, and differ only in payload type.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun referralFriendList(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<ReferralFriendDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun referralFriendDetail(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<ReferralFriend>

    /**
     * The referral write calls return BaseModel<Any>, so callers can rely only on the wrapper, not
     * on a typed payload.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun referralAddLink(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun referralApply(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun referralSetAlias(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun referralSetSub(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>

    @GET
    @JvmSuppressWildcards
    suspend fun referralSubagentList(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<ReferralSubDataBean>

    /**
     * Decodes into ReferralFriend, the same type as referralFriendDetail.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun referralSubagentDetail(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<ReferralFriend>


    @POST
    @JvmSuppressWildcards
    suspend fun largeWithdrawSwitch(
        @Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Any>



    @GET
    @JvmSuppressWildcards
    suspend fun getBNOrderMessages(@Url url: String,
                                   @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<BNOrderRecordListDataBean>


    /**
     * Same address-plus-query shape as getBNOrderMessages, but decodes
     * ExchangeTransferOrderListBean.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBNTransferMessages(@Url url: String,
                                      @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<ExchangeTransferOrderListBean>


    /**
     * Takes a String-only query map, so callers convert numbers to strings themselves.
     */
    @GET
    suspend fun getBlockchainSummary(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): BaseModel<WalletWeb3SummaryBean>

    /**
     * An address-only GET, so any selection must be encoded in the URL.
     */
    @GET
    suspend fun getBlockchainAddress(@Url url: String): BaseModel<WalletWeb3AddressDataBean>

}
