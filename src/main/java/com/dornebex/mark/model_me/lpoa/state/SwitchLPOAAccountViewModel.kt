/*
 * Backs the screen that switches the logged-in user to an LPOA main account. initData reads the
 * chosen account from the bundle into selectedMainAccount. checkSelfLogin checks a username and
 * password through the login provider, and getAppUserInfo reloads the user and its cached state.
 * changeMainAccount posts the switch for that account with an encrypted password. Results reach
 * the UI through the LiveData fields and the finished callbacks, and changeMainAccount needs
 * initData to have set an account first.
 */
package com.dornebex.mark.model_me.lpoa.state

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean

import app.core.UserPrefs
import app.login.route.LoginRouter
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.me.MeApi

import retrofit2.Response

class SwitchLPOAAccountViewModel : BaseViewModel() {

    var selectedMainAccount = MutableLiveData<LPOAMainAccountBean>()
    val changeStatusData = MutableLiveData<Boolean>()
    val userInfoData = MutableLiveData<UserInfoBean>()
    val checkResultData = MutableLiveData<CheckLoginResponseBean.DataBean>()

    fun initData(bundle: Bundle?) {
        bundle?.let {
            // A missing key or a null value stores null, which later makes changeMainAccount do
            // nothing.
            val mainAccount = it.getSerializable("LPOAAccount") as LPOAMainAccountBean?
            selectedMainAccount.value = mainAccount
        }
    }

    /**
     * 校验用户密码
     */
    fun checkSelfLogin(
        username: String,
        password: String,
        finished: (errorCode: Int, errorMsg: String) -> Unit,
    ) {
        launch({
            val result =
                LoginRouter.getLoginProvider().checkUsernamePwd(username, password)
            // Success and error both report the response code and showMsg, but only success stores
            // the returned data.
            resolveResponse(result, {
                val checkResult = result.data
                checkResult?.let {
                    checkResultData.value = it
                }
                finished(result.code, result.showMsg)
            }) {
                finished(result.code, result.showMsg)
            }
        }, {
            // A failure in the launched block reports code 0 with an empty message.
            finished(0, "")
        })
    }

    fun getAppUserInfo(finished: () -> Unit) {
        launch({
            val result = LoginRouter.getLoginProvider().getUserInfo()
            // On success, finished runs before the user data is stored, so the caller runs before
            // userInfoData is updated.
            resolveResponse(result, errorBlock = SwitchLPOAAccountViewModelGetAppUserInfoClosure1x2(finished), successBlock = {
                finished()
                result.data?.let {
                    // Resets the gesture attempts to 3 and marks the user as logged in before the
                    // user cache is updated.
                    UserPrefs.setGestureLeftTimes(3)
                    UserPrefs.setLogin(true)
                    LoginRouter.getLoginProvider().userCacheSPUpdateCurrUserCache(it.user_id)
                    AppRouter.getUserInfoProvider().updateUserInfo(it)
                    userInfoData.value = it
                }
            })
        }, SwitchLPOAAccountViewModelGetAppUserInfoClosure2(finished))
    }

    /**
     * 切换主账号
     */
    fun changeMainAccount(password: String, finished: (errorCode: Int, errorMsg: String) -> Unit) {
        // With no selected account, no request is sent and finished is never called.
        selectedMainAccount.value?.apply {
            CallbackApiClient.getInstance().createService(MeApi::class.java).postWalletUserInfo(
                UrlBuilder.buildUrl("wallet/user/lpoa/lpoa-change-owner"),
                ArrayMap<String, String>().apply {
                    put("lpoaId", lpoaId)
                    put("password", PwdUtil.getEncryptedPwd(password))
                    put("userAgent", "dornebex")
                }).enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>>() {
                // A null message is passed on as an empty string.
                override fun onError(code: Int, msg: String?) {
                    changeStatusData.value = false
                    finished(code, msg ?: "")
                }

                override fun onSuccess(data: Response<BaseModel<WalletUserInfoBean>>?) {
                    // The wallet user cache changes only when the body carries data, but the
                    // status is set to true either way.
                    data?.body()?.data?.let {
                        LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(it)
                    }
                    changeStatusData.value = true
                    finished(0, "")
                }
            })
        }
    }

}
