/*
 * Wraps wallet, savings, recurring-purchase, loan-agreement, announcement and gift-card HTTP
 * endpoints as suspend functions that each return a BaseModel result. Most methods resolve a
 * relative path through UrlBuilder.getUrl, pass it and any caller-supplied parameter map to the
 * matching WalletApiForService method, and run that call inside apiCall inherited from
 * BaseRepository. One service instance, fetched from ApiClient when the repository is created, is
 * shared by every method. The methods keep no other state and do not call one another.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService
import com.dornebex.mark.model_wallet.model.FlexSavingBalanceBean
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import com.dornebex.mark.model_wallet.model.FlexSavingLimitBean
import com.dornebex.mark.model_wallet.model.GiftCardRecordBean
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import com.dornebex.mark.model_wallet.model.WalletProductDataBean
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import com.dornebex.mark.model_wallet.model.WalletTransferringBean

class WalletRepository : BaseRepository() {
    /**
     * Created once per repository instance, so every call made through this repository goes
     * through the same service object.
     */
    val service = ApiClient.getInstance().get(WalletApiForService::class.java)

    suspend fun getWalletAssets(): BaseModel<WalletAssetsBean.DataBean> =
        apiCall { service.getWalletAssets(UrlBuilder.getUrl("wallet/client/assets")) }


    suspend fun checkFiatSupport(): BaseModel<Any> =
        apiCall { service.checkFiatSupport(UrlBuilder.getUrl("wallet/fiat-dw/user-enable-wt")) }

    /**
     * Parameter values may be null and are handed to the service unchanged, with no filtering
     * here.
     */
    suspend fun getIsBalanceRecord(param: Map<String, Any?>): BaseModel<Boolean> =
        apiCall { service.getIsBalanceRecord(UrlBuilder.getUrl("app/v1/guest/anon/lite/home/has-record"), param) }

    suspend fun getBalances(): BaseModel<AssetDataBean> =
        apiCall { service.getAssets(UrlBuilder.getUrl("wallet/client/m-assets")) }

    /**
     * The String-to-String map type means neither keys nor values can be null when passed to the
     * service.
     */
    suspend fun getFlexSaving(param: Map<String, String>): BaseModel<FlexSavingDataBean> =
        apiCall { service.getFlexSavingAssets(UrlBuilder.getUrl("flexible/api/v2/wallet/products-with-user-asset"), param) }

    suspend fun getFlexSavingBalance(param: Map<String, String>): BaseModel<FlexSavingBalanceBean> =
        apiCall { service.getFlexSavingAvailable(UrlBuilder.getUrl("flexible/api/v2/deposit-redeem/user/redeem-balance"), param) }

    suspend fun getStakingSubject(param: Map<String, String>): BaseModel<List<String>> =
        apiCall { service.getStakingSubjects(UrlBuilder.getUrl("flexible/api/v2/wallet/user-staking-subjects"), param) }

    /**
     * The caller supplies the whole query map, and nullable values are allowed.
     */
    suspend fun getDcaPlanList(param: Map<String, Any?>): BaseModel<DcaPlanListJavaBean> =
        apiCall { service.getWalletDcaPlan(UrlBuilder.getUrl("fairy/v1/aip/plan"), param) }

    /**
     * Takes no parameters, so the request depends only on the resolved path.
     */
    suspend fun getDcaSupportPairs(): BaseModel<List<DcaPairBean>> =
        apiCall { service.getDcaSupportPairs(UrlBuilder.getUrl("fairy/v1/guest/anon/aip/pair")) }

    suspend fun getServiceAsset(): BaseModel<WalletProductDataBean> =
        apiCall { service.getWalletService(UrlBuilder.getUrl("assets-cgi/v1/product-summary-assets")) }

    suspend fun getTransferring(): BaseModel<List<WalletTransferringBean>> =
        apiCall { service.getWalletTransferring(UrlBuilder.getUrl("trader/v2/on-way/balance")) }

    suspend fun getTokenAsset(): BaseModel<WalletTokenAssetDataBean> =
        apiCall { service.getWalletTokenAsset(UrlBuilder.getUrl("assets-cgi/v1/token-summary-assets")) }

    suspend fun getPageAnnouncement(): BaseModel<List<PerPageAnnouncementItemBean>> =
        apiCall { service.getPerPageAnnouncement(UrlBuilder.getUrl("app/v1/guest/anon/announcement")) }

    suspend fun getAgreement(param: Map<String, Any?>): BaseModel<LoanAgreementListBean.DataBean> =
        apiCall { service.getLoanAgreement(UrlBuilder.getUrl("loan-operation/v1/agreements"), param) }

    /**
     * Shares its path with setAutoFlex below. The two are told apart only by which service method
     * is called.
     */
    suspend fun getAutoFlexStatus(): BaseModel<FlexSavingStatusBean> =
        apiCall { service.getAutoFlexConfig(UrlBuilder.getUrl("flexible/api/v3/wallet/auto-deposit-setting")) }

    /**
     * Writes to the same path that getAutoFlexStatus reads. The Any result carries no typed
     * payload.
     */
    suspend fun setAutoFlex(param: Map<String, Any?>): BaseModel<Any> =
        apiCall { service.setAutoFlexConfig(UrlBuilder.getUrl("flexible/api/v3/wallet/auto-deposit-setting"), param) }

    // The path is passed as is, without being resolved through the URL builder
    suspend fun getAutoFlexCurrency(): BaseModel<List<String>> =
        apiCall { service.getAutoFlexCurrency("flexible/api/v2/wallet/valid/currencies") }

    /**
     * Passes false as the second argument to apiCall, unlike most methods here, which use the
     * single-lambda form. The map type Map<String, Any> rejects null values, whereas flexToBalance
     * accepts them.
     */
    suspend fun transferToFlex(param: Map<String, Any>): BaseModel<TransferToFlexBean> =
        apiCall({ service.balanceToFlex(UrlBuilder.getUrl("cefi/api/v1/deposit"), param) }, false)

    /**
     * Uses the same two-argument apiCall form with false as transferToFlex does, and expects an
     * untyped Any result.
     */
    suspend fun inquiryFlexStatus(param: Map<String, String>): BaseModel<Any> =
        apiCall({ service.inquiryFlexStatus(UrlBuilder.getUrl("cefi/api/v1/deposit-redeem"), param) }, false)

    /**
     * Redeems through the flexible v2 path, while transferToFlex deposits through the cefi path,
     * so the two directions reach different services.
     */
    suspend fun flexToBalance(param: Map<String, Any?>): BaseModel<TransferToFlexBean> =
        apiCall { service.flexToBalance(UrlBuilder.getUrl("flexible/api/v2/redeem"), param) }

    /**
     * Reads its limit from the cefi deposit-redeem path rather than the flexible path used by
     * getFlexSavingBalance.
     */
    suspend fun flexSavingLimit(param: Map<String, String>): BaseModel<FlexSavingLimitBean> =
        apiCall { service.getFlexSavingLimit(UrlBuilder.getUrl("cefi/api/v1/deposit-redeem/user/available-balance"), param) }

    /**
     * Builds a new map on every call with status fixed to LOCK, so callers cannot request records
     * with any other status.
     */
    suspend fun getGiftCardRecord(): BaseModel<GiftCardRecordBean> {
        val param = HashMap<String, String>()
        param["status"] = "LOCK"
        return apiCall { service.getGiftCardRecord(UrlBuilder.getUrl("act/gift-card/customer-receive-gc-record"), param) }
    }

}
