/*
 * Wraps wallet endpoints in suspend functions. Each one builds a full URL from a relative wallet
 * path with UrlBuilder.getUrl, calls the matching WalletApiForService method inside a lambda, and
 * passes that lambda to apiCall from BaseRepository, returning its BaseModel. The functions share
 * only the service field and keep no state between calls, so they can be called in any order. Any
 * parameters are handed to the service unchanged.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService
import com.dornebex.mark.model_wallet.model.CurrencyConditionBean
import com.dornebex.mark.model_wallet.model.KycUsedBean
import com.dornebex.mark.model_wallet.model.TokenSwithsBean

class TransferRepository : BaseRepository() {

    /**
     * Fetched once per repository instance from the shared ApiClient and reused by every call
     * below.
     */
    val service: WalletApiForService = ApiClient.instance.get(WalletApiForService::class.java)

    suspend fun getCurrencyToken(): com.dornebex.frame.BaseModel<MutableList<CurrencyTokenItemBean>> {
        return apiCall({ service.getCurrencyToken(UrlBuilder.getUrl("wallet/client/anon/v2/getSupportToken")) })
    }

    suspend fun getWalletAssets(): com.dornebex.frame.BaseModel<WalletAssetsBean.DataBean> {
        return apiCall({ service.getWalletAssets(UrlBuilder.getUrl("wallet/client/assets")) })
    }

    suspend fun getKycUsed(currency:String): com.dornebex.frame.BaseModel<KycUsedBean.DateBean> {
        return apiCall({ service.getKycUsed(UrlBuilder.getUrl("wallet/client/userWithdrawLimit"),currency) })
    }

    /**
     * The params map goes to the service as given, with no checks here, and the payload comes back
     * typed as a String.
     */
    suspend fun walletCheckIsCanWithdraw(params:Map<String,Any>): com.dornebex.frame.BaseModel<String> {
        return apiCall({ service.walletCheckIsCanWithdraw(UrlBuilder.getUrl("wallet/client/CanWithdraw"),params) })
    }

    suspend fun checkIsUserCanWithdraw(): com.dornebex.frame.BaseModel<Any> {
        // This is the only call here that passes a second argument, false, to apiCall; the others
        // rely on its default.
        return apiCall({ service.checkIsUserCanWithdraw(UrlBuilder.getUrl("wallet/client/userCanWithdraw")) }, false)
    }

    suspend fun getDepositWithdrawCondition(): com.dornebex.frame.BaseModel<MutableList<CurrencyConditionBean>> {
        return apiCall({ service.getDepositWithdrawCondition(UrlBuilder.getUrl("wallet/client/dw-option-v2")) })
    }

    suspend fun queryTokenSwitchs(): com.dornebex.frame.BaseModel<TokenSwithsBean.DataBean> {
        return apiCall({ service.queryTokenSwitchs(UrlBuilder.getUrl("/wallet/client/tokenSwitchs-v2")) })
    }

}
