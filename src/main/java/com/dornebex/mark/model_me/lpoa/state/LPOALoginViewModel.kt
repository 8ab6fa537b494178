/*
 * Runs a multi-step login for the account being acted for, using an email taken from the opening
 * Bundle. The flow goes: request a verification code, check that code to get preVerifyToken, load
 * the main-account list with that token, pick an account, then log in with an encrypted password.
 * The shared fields carry the state between steps, so checkLPOAVerifyCode must succeed before
 * getMainAccountList and lpoaLogin, and lpoaLogin also needs updateSelectedAccount called first.
 * Results reach the UI through the LiveData fields and the finished callbacks.
 */
package com.dornebex.mark.model_me.lpoa.state

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.login.route.LoginRouter
import app.me.MeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.lpoa.LPOARepository
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountListBean
import retrofit2.Response

class LPOALoginViewModel : BaseViewModel() {
    /**
     * Built on first access by the given initializer, so no repository exists until a request
     * method runs.
     */
    val repository: LPOARepository by lazy(LPOALoginViewModelRepositoryClosure2)

    /**
     * Both verification-code requests send whatever value is here, so initData should run before
     * them.
     */
    var email: String = ""
    val getVCodeStatus: MutableLiveData<Boolean> = MutableLiveData()
    val checkVerifyCodeStats: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    var preVerifyToken: String = ""

    val mainAccountData = MutableLiveData<LPOAMainAccountListBean>()
    var selectedMainAccount = MutableLiveData<LPOAMainAccountBean>()
    var optionList: MutableList<LPOAMainAccountBean> = arrayListOf()

    val loginStatus: MutableLiveData<Boolean> = MutableLiveData()
    val userInfoData: MutableLiveData<UserInfoBean> = MutableLiveData()

    val checkResultData: MutableLiveData<CheckLoginResponseBean.DataBean> = MutableLiveData()


    /**
     * A null bundle leaves email unchanged. A bundle without the key falls back to the default
     * given here.
     */
    fun initData(bundle: Bundle?) {
        bundle?.let {
            email = it.getString("email", "")
        }
    }

    fun getLPOAVerifyCode(finished: () -> Unit) {
        launch({
            val response = repository.getLPOAVerifyCode(email)
            resolveResponse(
                response,
                LPOALoginViewModelGetLPOAVerifyCodeClosure1x1(finished, this@LPOALoginViewModel),
                LPOALoginViewModelGetLPOAVerifyCodeClosure1x2(finished, this@LPOALoginViewModel)
            )
        }, LPOALoginViewModelGetLPOAVerifyCodeClosure2(finished, this))
    }


    fun checkLPOAVerifyCode(twofaCaptcha: String, finished: () -> Unit) {
        launch({
            val response = repository.checkLPOAVerifyCode(email, twofaCaptcha)
            // finished runs before the token is stored, so code in that callback still sees the
            // old preVerifyToken.
            resolveResponse(response, {
                finished()
                // If the response has no data, the previous token stays and checkVerifyCodeStats
                // is not updated.
                response.data?.let {
                    preVerifyToken = it.preVerifyToken
                    checkVerifyCodeStats.value = !TextUtils.isEmpty(it.preVerifyToken)
                }
            }, LPOALoginViewModelCheckLPOAVerifyCodeClosure1x2(finished, this@LPOALoginViewModel))
        }, LPOALoginViewModelCheckLPOAVerifyCodeClosure2(finished, this))
    }


    fun getMainAccountList(finished: () -> Unit) {
        launch({
            val resp = repository.getAnonLPOAMainAccountList(preVerifyToken)
            resolveResponse(
                resp,
                LPOALoginViewModelGetMainAccountListClosure1x1(finished, resp, this@LPOALoginViewModel),
                LPOALoginViewModelGetMainAccountListClosure1x2(finished)
            )
        }, LPOALoginViewModelGetMainAccountListClosure2(finished))

    }


    /**
     * Unlike the other requests, this one is enqueued on a callback client instead of going
     * through launch and resolveResponse.
     */
    fun lpoaLogin(password: String, finished: (Int, String) -> Unit) {
        val params: MutableMap<String, String?> = ArrayMap()
        // This is null when no account has been selected, and the map accepts null values.
        params["lpoaId"] = selectedMainAccount.value?.lpoaId
        params["password"] = PwdUtil.getEncryptedPwd(password)
        params["preVerifyToken"] = preVerifyToken
        params["userAgent"] = "northwind"


        val service = CallbackApiClient.getInstance().createService(MeApi::class.java)
        val call = service.postWalletUserUpdate(UrlBuilder.buildUrl("wallet/user/lpoa/anon/lpoa-login"), params)

        call.enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>>() {
            override fun onSuccess(response: Response<BaseModel<WalletUserInfoBean>>?) {
                // Wallet user info is saved only when the body has data.
                response?.body()?.data?.let {
                    LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(it)
                }
                // This is set to true even when the body or its data is null.
                loginStatus.value = true
                finished(0, "")
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                loginStatus.value = false
                // A null error message is passed on as an empty string so the callback never
                // receives null.
                finished(errorCode, errorMsg ?: "")
            }

        })


    }


    /**
     * All request and error handling is done by the two closures passed to launch.
     */
    fun checkSelfLogin(username: String, password: String, finished: (Int, String) -> Unit) {
        launch(
            LPOALoginViewModelCheckSelfLoginClosure(username, password, this, finished),
            LPOALoginViewModelCheckSelfLoginClosure2(finished)
        )
    }

    fun getAppUserInfo(finished: () -> Unit) {
        launch({
            val loginService = LoginRouter.getLoginProvider()
            val response = loginService.getUserInfo()
            resolveResponse(
                response,
                LPOALoginViewModelGetAppUserInfoClosure1x1(finished, response, this@LPOALoginViewModel),
                LPOALoginViewModelGetAppUserInfoClosure1x2(finished)
            )
        }, LPOALoginViewModelGetAppUserInfoClosure2(finished))

    }


    fun updateSelectedAccount(accountBean: LPOAMainAccountBean?) {
        // Null is ignored, so the earlier selection remains.
        accountBean?.let {
            selectedMainAccount.value = it
        }
    }


}
