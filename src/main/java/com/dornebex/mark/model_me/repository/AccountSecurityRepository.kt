/*
 * Exposes two account-security requests as suspend functions; each turns a relative path into a
 * URL through UrlBuilder, then calls a service obtained from the shared ApiClient inside the
 * inherited apiCall block, returning its BaseModel.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.common_base.twofa.TwoFaApiForService
import com.dornebex.mark.model_me.MeApiForService
import app.resource.UrlBuilder

class AccountSecurityRepository : BaseRepository() {
    private val service: MeApiForService = ApiClient.getInstance().get(MeApiForService::class.java)
    /**
     * Code requests go to the two-factor service rather than MeApiForService; both are fetched
     * once per repository instance.
     */
    private val twoFaService: TwoFaApiForService = ApiClient.getInstance().get(TwoFaApiForService::class.java)

    suspend fun bindPhone(params: MutableMap<String, Any>): BaseModel<Any> {
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/v2/bindPhone")
            service.bindPhone(url, params)
        }
    }

    suspend fun getLoggedVerifyCode(params: Map<String, Any>): BaseModel<Any> {
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/getVerifyCode")
            twoFaService.getLoginVerifyCode(url, params)
        }
    }
}
