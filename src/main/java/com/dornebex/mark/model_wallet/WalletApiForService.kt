/*
 * Declares the Retrofit endpoints the wallet module calls as coroutine functions: assets, Web3
 * data, fund records, deposit and withdraw checks, flexible savings and DCA plans. Every method
 * takes its address through @Url, so callers build the paths, and the base URL is used only when
 * that address is relative. Each response is parsed into a BaseModel that wraps the typed payload.
 * A suspended call resumes with that object, or throws when the request fails or returns a non-2xx
 * status. The interface holds no state, so calls can run in any order.
 */
package com.dornebex.mark.model_wallet

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.model_wallet.model.AssetSummaryBean
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import com.dornebex.mark.model_wallet.model.CMCBlackCurrency
import com.dornebex.mark.model_wallet.model.CurrencyConditionBean
import com.dornebex.mark.model_wallet.model.CurrencyTypes
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import com.dornebex.mark.model_wallet.model.FlexSavingBalanceBean
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import com.dornebex.mark.model_wallet.model.FlexSavingLimitBean
import com.dornebex.mark.model_wallet.model.FundFlowRecordListBean
import com.dornebex.mark.model_wallet.model.GiftCardRecordBean
import com.dornebex.mark.model_wallet.model.KycUsedBean
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import com.dornebex.mark.model_wallet.model.WalletProductDataBean
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import com.dornebex.mark.model_wallet.model.WalletTransferringBean
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_wallet.model.WalletWeb3SummaryBean
import com.dornebex.mark.model_wallet.model.Web3NFTsDataBean
import com.dornebex.mark.model_wallet.model.Web3TokenDataBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations and checks each method when
 * it is first invoked, so a bad annotation fails at that call rather than at startup.
 */
interface WalletApiForService {
    @GET
    suspend fun getWalletService(@Url url: String): BaseModel<WalletProductDataBean>

    @GET
    suspend fun getAssets(@Url url: String): BaseModel<AssetDataBean>

    @GET
    suspend fun getAssetsSummary(@Url url: String): BaseModel<AssetSummaryBean>

    @GET
    suspend fun getAsset(@Url url: String?, @QueryMap params: Map<String, String?>): BaseModel<AssetDataBean>

    @GET
    suspend fun getBnPrice(@Url url: String): BaseModel<BnLastPriceBean>

    @GET
    suspend fun getBlockchainSummary(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<WalletWeb3SummaryBean>

    @GET
    suspend fun getBlockchainToken(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<Web3TokenDataBean>

    @GET
    suspend fun getBlockchainNFTs(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<Web3NFTsDataBean>

    @GET
    suspend fun getBlockchainAddress(@Url url: String): BaseModel<WalletWeb3AddressDataBean>

    @GET
    suspend fun getGiftCardRecord(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<GiftCardRecordBean>

    @GET
    suspend fun getBlacklist(@Url url: String?): BaseModel<CMCBlackCurrency>

    @GET
    suspend fun getWalletTokenAsset(@Url url: String): BaseModel<WalletTokenAssetDataBean>

    @GET
    suspend fun getWalletTransferring(@Url url: String): BaseModel<List<WalletTransferringBean>>

    @GET
    suspend fun getTxType(@Url url: String?): BaseModel<List<CurrencyTypes>>

    @GET
    suspend fun getUsage(@Url url: String?, @QueryMap params: Map<String, String>): BaseModel<CurrencyUsage>

    @GET
    @JvmSuppressWildcards
    suspend fun getRecords(@Url url: String?, @QueryMap params: Map<String, Any?>): BaseModel<FundFlowRecordListBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getWalletDcaPlan(@Url url: String, @QueryMap params: Map<String, Any?>): BaseModel<DcaPlanListJavaBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getDcaPlan(@Url url: String, @QueryMap params: Map<String, Any?>): BaseModel<DcaPlanListJavaBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getCurrencyToken(@Url url: String): BaseModel<MutableList<CurrencyTokenItemBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun getWalletAssets(@Url url: String): BaseModel<WalletAssetsBean.DataBean>

    /**
     * 检查是否符合提现的条件
     */
    @GET
    @JvmSuppressWildcards
    suspend fun checkIsUserCanWithdraw(@Url url: String): BaseModel<Any>

    /**
     * BaseModel<Any> leaves the payload untyped, so only the wrapper is read as a known shape; the
     * same applies to the other BaseModel<Any> calls here.
     */
    @GET
    suspend fun checkFiatSupport(@Url url: String): BaseModel<Any>

    @GET
    @JvmSuppressWildcards
    suspend fun getDepositWithdrawCondition(@Url url: String): BaseModel<MutableList<CurrencyConditionBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun balanceToFlex(@Url url: String, @Body params: Map<String, Any>): BaseModel<TransferToFlexBean>

    @POST
    @JvmSuppressWildcards
    suspend fun flexToBalance(@Url url: String, @Body params: Map<String, Any?>): BaseModel<TransferToFlexBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getIsBalanceRecord(@Url url: String?, @QueryMap params: Map<String, Any?>): BaseModel<Boolean>

    @GET
    @JvmSuppressWildcards
    suspend fun getLoanAgreement(
        @Url url: String,
        @QueryMap params: Map<String, Any?>
    ): BaseModel<LoanAgreementListBean.DataBean>

    @POST
    suspend fun unbindBank(@Url url: String, @Body params: Map<String, String>): BaseModel<Any>

    @GET
    suspend fun inquiryFlexStatus(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<Any>

    @GET
    @JvmSuppressWildcards
    suspend fun walletCheckIsCanWithdraw(@Url url: String, @QueryMap params: Map<String, Any?>): BaseModel<String>

    @GET
    @JvmSuppressWildcards
    suspend fun getKycUsed(@Url url: String, @Query("tokenShowName") currency: String): BaseModel<KycUsedBean.DateBean>

    @GET
    suspend fun getPerPageAnnouncement(@Url url: String): BaseModel<List<PerPageAnnouncementItemBean>>

    @GET
    suspend fun getFlexSavingAssets(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<FlexSavingDataBean>

    @GET
    suspend fun getFlexSavingAvailable(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<FlexSavingBalanceBean>

    @GET
    suspend fun getFlexSavingLimit(@Url url: String, @QueryMap params: Map<String, String?>): BaseModel<FlexSavingLimitBean>

    @GET
    suspend fun getStakingSubjects(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): BaseModel<List<String>>

    /**
     * The annotation can only affect the generic response type here, because the only declared
     * parameter is a String.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun queryTokenSwitchs(@Url url: String): BaseModel<TokenSwithsBean.DataBean>

    @GET
    suspend fun getAutoFlexConfig(@Url url: String): BaseModel<FlexSavingStatusBean>

    @GET
    suspend fun getAutoFlexCurrency(@Url url: String): BaseModel<List<String>>

    /**
     * The map is serialized as the request body, and the converter decides how any null values are
     * written.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun setAutoFlexConfig(@Url url: String, @Body params: Map<String, Any?>): BaseModel<Any>

    @GET
    suspend fun getDcaSupportPairs(@Url url: String): BaseModel<List<DcaPairBean>>
}
