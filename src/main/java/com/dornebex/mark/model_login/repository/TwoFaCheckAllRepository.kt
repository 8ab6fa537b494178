/*
 * Repository that forwards a caller-built parameter map to the login service's verify-code
 * endpoint through apiCall, returning an untyped BaseModel<Any>.
 */
package com.dornebex.mark.model_login.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_login.LoginApiForService

class TwoFaCheckAllRepository : BaseRepository() {

    private val service = ApiClient.instance.get(LoginApiForService::class.java)

    /**
     * The params map is passed through as given, with no encoding, and apiCall's second argument
     * keeps its default.
     */
    suspend fun getVerifyCode(params: Map<String,Any>): BaseModel<Any> {
        return apiCall(
            { service.getVerifyCode(UrlBuilder.getUrl("wallet/user/getVerifyCode"), params) })
    }

}
