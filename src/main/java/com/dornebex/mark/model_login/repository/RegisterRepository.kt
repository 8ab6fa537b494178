/*
 * Wraps login, registration, password-reset, captcha and user-info HTTP calls as suspend functions
 * that must run in a coroutine. Each method turns a relative path into a full URL with
 * UrlBuilder.getUrl, calls the matching LoginApiForService method inside the apiCall block
 * inherited from BaseRepository, and returns that block's BaseModel result. The one service proxy
 * is fetched when the repository is created and shared by every method. The class keeps no other
 * state, so it imposes no order between calls.
 */
package com.dornebex.mark.model_login.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_home.model.CountryIsoBean
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.CountryListBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_login.LoginApiForService
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.model.MetaMaskNonceBean
import com.dornebex.mark.model_login.model.NeteaseCaptchBean
import com.dornebex.mark.model_login.model.PreRegisterBean
import com.dornebex.mark.model_login.model.ResetLoginPwdResultBean
import com.dornebex.mark.model_login.model.ResetPwdRequestBean

class RegisterRepository : BaseRepository() {

    /**
     * Resolved once per repository instance from the ApiClient singleton, then reused by every
     * request method below.
     */
    private val service = ApiClient.getInstance().get(LoginApiForService::class.java)
    suspend fun getRegisterCountryList(): BaseModel<CountryListBean.DataBean> {

        // Building the URL and making the request both happen inside apiCall, so whatever apiCall
        // does around a call covers the whole step.
        return apiCall {
            service.getRegisterCountryList(UrlBuilder.getUrl("pfs/config/anon/countries"))
        }
    }

    suspend fun getCurrIPCountryCode(): BaseModel<CountryIsoBean.IsoCode> {
        return apiCall {
            service.getCurrIPCountryCode(UrlBuilder.getUrl("pfs/config/anon/country-iso-code"))
        }


    }

    /**
     * The params map goes to the service unchanged; this layer neither checks nor adds any keys,
     * so the caller must supply every field the endpoint needs.
     */
    suspend fun registerPre(
        params: Map<String, Any>
    ): BaseModel<PreRegisterBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/anon/matrix/pre-register")
            service.registerPre(url, params)
        }
    }

    suspend fun getRegisterVCode(
        params: Map<String, Any>
    ): BaseModel<Any> {
        // The payload is typed Any, so callers get only the BaseModel wrapper and no typed body.
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/anon/matrix/get-register-code")
            service.getRegisterVCode(url, params)
        }
    }

    suspend fun checkUsernamePwd(params: Map<String, Any>): BaseModel<CheckLoginResponseBean.DataBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/anon/v1/login")
            service.checkUsernamePwd(url, params)
        }
    }

    suspend fun verifyForgetPWDCodeV4(params: Map<String, Any>): BaseModel<ForgetPwdCodeResultBean> {

        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/anon/v4/verifyRestPwdCode")
            service.verifyForgetPWDCodeV4(url, params)
        }
    }


    /**
     * Only requestBean.params is sent; no other field of the request bean is read here.
     */
    suspend fun resetLoginPwd(requestBean: ResetPwdRequestBean): BaseModel<ResetLoginPwdResultBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/anon/v4/reset-pwd")
            service.resetLoginPwd(url, requestBean.params)
        }
    }

    suspend fun getForgetPwdVCodeV2(params: Map<String, Any>):BaseModel<Any>{
        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/anon/v2/getResetPwdVerifyCode")
            service.getForgetPwnVCode(url, params)
        }
    }

    /**
     * Unlike most methods here, this one takes a Map of String values, so callers cannot pass
     * non-string values.
     */
    suspend fun getNeteaseCaptcha(params: Map<String, String>): BaseModel<NeteaseCaptchBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/yd/anon/account/must-pic")
            service.getNeteaseCaptcha(url, params)
        }
    }

    /**
     * Takes no arguments; the request carries nothing beyond the URL this method builds.
     */
    suspend fun getWalletUserInfo(): BaseModel<WalletUserInfoBean> {
        return apiCall {
            service.getWalletUserInfo(
                UrlBuilder.getUrl(
                    "wallet/user/synUserInfo"
                )
            )
        }
    }

    suspend fun getUserInfo(): BaseModel<UserInfoBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("app/v1/user/status")
            service.getUserInfo(url)
        }
    }


    /**
     * Forwards the string params map to the service as given.
     */
    suspend fun getMetaMaskNonce(params: Map<String, String>): BaseModel<MetaMaskNonceBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("wallet/user/anon/v1/metamask/nonce")
            service.getMetaMaskNonce(url, params)
        }
    }


}
