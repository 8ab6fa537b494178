/*
 * Repository that asks the login service whether an account is an LPOA account, building the full
 * endpoint URL from a relative path and wrapping the call in apiCall.
 */
package com.dornebex.mark.model_login.repository

import androidx.collection.arrayMapOf
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_login.LoginApiForService
import com.dornebex.mark.model_login.model.LPOACheckBean
import java.net.URLEncoder

class LPOARepository : BaseRepository() {
    private val service = ApiClient.instance.get(LoginApiForService::class.java)

    suspend fun checkIsLPOAAccount(account: String): BaseModel<LPOACheckBean> {
        // The account is URL-encoded as UTF-8 before it goes into the map, so "a@b" is stored as
        // "a%40b".
        val params = arrayMapOf<String, String>(
            "account" to URLEncoder.encode(account, "UTF-8")
        )
        // The second apiCall argument is false here, while TwoFaCheckAllRepository leaves it at
        // its default.
        return apiCall({
            service.checkIsLPOAAccount(UrlBuilder.getUrl("wallet/user/lpoa/anon/is-lpoa"), params)
        }, false)
    }
}
