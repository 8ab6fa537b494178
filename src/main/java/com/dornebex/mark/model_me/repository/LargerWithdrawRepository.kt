/*
 * Handles two independent requests through apiCall and the shared MeApiForService proxy: turning
 * the large-withdrawal audit switch on or off with the caller's params, and fetching the wallet
 * user info.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import app.resource.UrlBuilder

class LargerWithdrawRepository : BaseRepository() {


    private val service = ApiClient.getInstance().get(
        MeApiForService::class.java
    )


    suspend fun switchStatus(params: Map<String, Any>): BaseModel<Any> {
        return apiCall { service.largeWithdrawSwitch(UrlBuilder.getUrl("wallet/user/large-withdraw-audit-switch"), params) }
    }

    /**
     * Takes no params, so the synUserInfo request carries only its URL.
     */
    suspend fun getUserInfo(): BaseModel<WalletUserInfoBean> {
        return apiCall {
            service.getWalletUserInfo(UrlBuilder.getUrl("wallet/user/synUserInfo"))
        }
    }

}
