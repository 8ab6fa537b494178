/*
 * Runs a wallet-signature login flow and publishes each step's result through LiveData.
 * getMetaMaskNonce and loginByMetaMask both send walletAddress, so it must be set before either is
 * called. The nonce and user-info requests run through launch and the repository. The login
 * request is enqueued on a callback-based Retrofit service. Each method also takes a finished
 * callback so the caller can end its loading state.
 */
package com.dornebex.mark.model_login.status

import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.login.data.LoginApi
import login.session.AccountConfig
import login.session.UserManager
import app.login.route.LoginRouter
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_login.repository.RegisterRepository
import retrofit2.Response

class WCTransferViewModel: BaseViewModel() {

    /**
     * Created on first use, which is the first call to getMetaMaskNonce or getUserInfo.
     */
    private val repository: RegisterRepository by lazy(WCTransferViewModelRepositoryClosure2)

    var walletAddress = ""

    val nonceData = MutableLiveData<String>()
    val validate = ""

    val loginStatus = MutableLiveData<Boolean>()
    val userInfoData = MutableLiveData<UserInfoBean>()

    /**
     * meta mask 登录时，获取 nonce
     * */
    fun getMetaMaskNonce(validate: String, finished: () -> Unit) {
        launch(
            {
                // For example, validate "v1" sends {validate=v1, address=walletAddress,
                // captchaType=slider}.
                val param = HashMap<String, String>()
                param["validate"] = validate
                param["address"] = walletAddress
                param["captchaType"] = "slider"
                val result = repository.getMetaMaskNonce(param)
                resolveResponse(result, {
                    val nonce = result.data?.nonce
                    // finished runs before nonceData is set, so the caller's loading state ends
                    // before nonce observers fire.
                    if (nonce != null) {
                        finished.invoke()
                        nonceData.value = nonce
                    }
                }, {
                    finished.invoke()
                    // An empty string marks failure, so observers can tell it apart from a real
                    // nonce.
                    nonceData.value = ""
                })
            }, {
                finished.invoke()
                nonceData.value = ""
            })
    }

    /**
     * 获取用户信息
     * */
    fun getUserInfo(finished: () -> Unit) {
        launch({
            val result = repository.getUserInfo()
            resolveResponse(result, {
                finished.invoke()
                val data = result.data
                if (data != null) {
                    // Login flags, the cached user id and the saved user info are all stored
                    // before userInfoData is posted, so observers see the session already
                    // persisted.
                    UserPrefs.setGestureLeftTimes(3)
                    UserPrefs.setLogin(true)
                    AccountConfig.addUserCache(data.user_id)
                    UserManager.getInstance().saveUserInfo(data)
                    userInfoData.value = data
                }
            }, {
                finished.invoke()
            })

        }, WCTransferViewModelGetUserInfoClosure2(finished))
    }

    /**
     * 通过metaMask账号登录
     * @param signature 签名
     * */
    fun loginByMetaMask(signature: String, finished: (code: Int, msg: String) -> Unit) {
        val param = HashMap<String, String>()
        param["address"] = walletAddress
        param["signature"] = signature
        param["source"] = "dornebex"
        // The callback reports code 0 for success, -1 for a body without data, and the server's
        // errorCode for other failures.
        val iservice = CallbackApiClient.getInstance().createService(LoginApi::class.java)
        iservice.updateWalletUserInfo(UrlBuilder.buildUrl("wallet/user/anon/v1/metamask/login"), param)
            .enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>>() {

                override fun onSuccess(response: Response<BaseModel<WalletUserInfoBean>>?) {
                    // A missing body or data counts as a failure: loginStatus becomes false and
                    // finished gets code -1, as no wallet info or auto token can be stored.
                    val data = response?.body()?.data
                    if (data == null) {
                        loginStatus.value = false
                        finished.invoke(-1, "")
                        return
                    }
                    // Wallet info and the auto token are stored before loginStatus turns true, so
                    // observers can rely on them.
                    LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(data)
                    AccountConfig.updateAutoToken(data.userNo, data.bind_device_token)
                    loginStatus.value = true
                    finished.invoke(0, "")
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    loginStatus.value = false
                    // A null errorMsg is passed on as an empty string, so finished never receives
                    // null.
                    finished.invoke(errorCode, errorMsg ?: "")
                }
            })
    }
}
