/*
 * Fetches a login verification code through TwoFaApiForService. UrlBuilder turns the relative path
 * into a full URL, and BaseRepository's apiCall wraps the request.
 */
package com.dornebex.mark.common_base.twofa

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository

import app.resource.UrlBuilder

class TwoFaRepository : BaseRepository() {

    /**
     * Built from ApiClient.instance when the repository is created.
     */
    val service = ApiClient.instance.get(TwoFaApiForService::class.java)

    /**
     * Callers may pass another relative path, and params go unchanged as the request body.
     */
    suspend fun getLoginVerifyCode(
        url: String = "wallet/user/getVerifyCode",
        params: Map<String, Any>
    ): BaseModel<Any> = apiCall { service.getLoginVerifyCode(UrlBuilder.getUrl(url), params) }

}
