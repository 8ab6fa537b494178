/*
 * Wraps the wallet service's LPOA endpoints in suspend calls that list, delete and verify
 * accounts. Each method builds its URL with UrlBuilder and adds a request body when the endpoint
 * takes one. It then hands the service call to apiCall, which returns a BaseModel. The anonymous
 * flow runs in order: request a code, check it to get a pre-verify token, then pass that token to
 * list main accounts.
 */
package com.dornebex.mark.model_me.lpoa

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import com.dornebex.mark.model_me.lpoa.model.LPOAAccountListBean
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountListBean
import com.dornebex.mark.model_me.lpoa.model.LPOAPreVerifyTokenBean
import java.net.URLEncoder

class LPOARepository : BaseRepository() {

    // Number of verification code requests so far, sent as the "resend" value
    private var resendTime = 0

    /**
     * Obtained from ApiClient when the repository is constructed, and every method here calls
     * through it.
     */
    val service: MeApiForService = ApiClient.getInstance().get(MeApiForService::class.java)

    suspend fun getCurrLPOAAccountList(): BaseModel<LPOAAccountListBean> {
        return apiCall { service.getCurrLPOAAccountList(UrlBuilder.getUrl("wallet/user/lpoa/owner-lpoa")) }
    }

    suspend fun deleteLPOAAccount(lpoaId: String): BaseModel<String> {
        val body = arrayMapOf("lpoaId" to lpoaId)
        return apiCall { service.deleteLPOAAccount(UrlBuilder.getUrl("wallet/user/lpoa/delete_lpoa"), body) }
    }

    suspend fun getLPOAMainAccountList(): BaseModel<LPOAMainAccountListBean> {
        return apiCall { service.getLPOAMainAccountList(UrlBuilder.getUrl("wallet/user/lpoa/lpoa-owner-list")) }
    }

    suspend fun getLPOAVerifyCode(account: String): BaseModel<String> {
        val body = ArrayMap<String, Any>()
        // The account is URL-encoded as UTF-8, so characters such as @ are sent escaped.
        body["account"] = URLEncoder.encode(account, "UTF-8")
        body["twofaType"] = "Login"
        // The value is read before the increment, so the first request sends 0 and the second
        // sends 1. The counter lasts as long as this repository instance and nothing here resets
        // it.
        body["resend"] = resendTime
        resendTime++
        return apiCall { service.getLPOAVerifyCode(UrlBuilder.getUrl("wallet/user/lpoa/anon/send-twofa-code"), body) }
    }

    suspend fun checkLPOAVerifyCode(lpoaAccount: String, twofaCaptcha: String): BaseModel<LPOAPreVerifyTokenBean> {
        val body = ArrayMap<String, String>()
        body["lpoaAccount"] = lpoaAccount
        body["twofaCaptcha"] = twofaCaptcha
        return apiCall { service.checkLPOAVerifyCode(UrlBuilder.getUrl("wallet/user/lpoa/anon/verify-login-code"), body) }
    }

    suspend fun getAnonLPOAMainAccountList(preVerifyToken: String): BaseModel<LPOAMainAccountListBean> {
        val body = arrayMapOf("preVerifyToken" to preVerifyToken)
        return apiCall { service.getAnonLPOAMainAccountList(UrlBuilder.getUrl("wallet/user/lpoa/anon/lpoa-owner-list"), body) }
    }
}
