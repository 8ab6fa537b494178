/*
 * Drives the wallet connection flow: it fetches and caches the regular and wallet user profiles,
 * and logs in or registers with a wallet signature. Screen code fills walletAddress, signature,
 * walletName and inviteCode before calling loginByMetaMask. That call reports its outcome both
 * through its callback and through loginStatus. The profile fetches go through launch and
 * resolveResponse with the repository, while login goes directly through CallbackApiClient.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_login.repository.RegisterRepository
import app.login.route.LoginRouter
import app.core.UserPrefs
import app.network3.BaseCallback
import app.network3.CallbackApiClient
import app.resource.UrlBuilder
import app.login.data.LoginApi
import app.login.data.WalletInfoStore
import login.session.AccountConfig
import login.session.UserManager
import retrofit2.Response

class ConnectWalletViewModel : BaseViewModel() {

  private val repository: RegisterRepository by lazy(ConnectWalletViewModelRepositoryClosure2)

  var walletAddress: String = ""
  var isNewAddress: Boolean = false
  var signature: String = ""  //签名
  val signatureData: MutableLiveData<String?> = MutableLiveData()
  var requestCode = 0
  val validate: String = ""
  var inviteCode: String = ""
  var clickWallet: String = ""
  var walletName: String = ""

  val loginStatus = MutableLiveData<Boolean>()
  /**
   * A missing "requestCode" key leaves requestCode at 0.
   */
  fun setData(bundle: Bundle) {
    requestCode = bundle.getInt("requestCode", 0)
  }

  val userInfoData = MutableLiveData<UserInfoBean?>()
  /**
   * Each path here invokes finished, including the second block given to launch, so a caller's
   * loading state is always cleared.
   */
  fun getUserInfo(finished: () -> Unit) {
    launch({
      val result = repository.getUserInfo()
      resolveResponse(
        result = result,
        successBlock = {
          finished.invoke()
          val data = result.data
          if (data != null) {
            // A successful profile fetch resets the gesture attempt counter to 3, marks the
            // session logged in and records this user id before saving the full profile.
            UserPrefs.setGestureLeftTimes(3)
            UserPrefs.setLogin(true)
            AccountConfig.addUserCache(data.user_id)
            UserManager.getInstance().saveUserInfo(data)
            userInfoData.value = data
          }
        },
        errorBlock = {
          finished.invoke()
        },
      )
    }, {
      finished.invoke()
    })
  }

  fun getWalletUserInfo(finished: () -> Unit) {
    launch({
      val result = repository.getWalletUserInfo()
      resolveResponse(
        result = result,
        successBlock = {
          val data = result.data
          if (data != null) {
            WalletInfoStore.saveWalletInfo(data)
          }
          // On success finished is called whether or not data is present.
          finished.invoke()
        },
        errorBlock = {
          finished.invoke()
        },
      )
    }, ConnectWalletViewModelGetWalletUserInfoClosure2(finished))
  }

  /**
   * 签名注册和登录绑定
   */
  fun loginByMetaMask(finished: (errCode: Int, errMsg: String) -> Unit) {
    // Without a signature no request is sent and the callback gets (-1, "").
    if (TextUtils.isEmpty(signature)) {
      finished.invoke(-1, "")
      return
    }
    val parameters: MutableMap<String, String> = HashMap()
    parameters["address"] = walletAddress
    parameters["signature"] = signature
    parameters["source"] = "dornebex"
    parameters["wallet"] = walletName
    //如果邀请码为空时，不传
    if (!TextUtils.isEmpty(inviteCode)) {
      parameters["invite_code"] = inviteCode
    }
    // The path is relative and is turned into a full address by UrlBuilder.
    val build = UrlBuilder.buildUrl("wallet/user/anon/v1/metamask/login")
    CallbackApiClient.getInstance().createService(LoginApi::class.java)
      .updateWalletUserInfo(build, parameters)
      .enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>?>() {
        override fun onSuccess(response: Response<BaseModel<WalletUserInfoBean>?>?) {
          // A null response, body or data counts as failure and yields loginStatus false with code
          // -1.
          val userInfoBean = response?.body()?.data
          if (userInfoBean != null) {
            LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(userInfoBean)
            AccountConfig.updateAutoToken(
              userInfoBean.userNo,
              userInfoBean.bind_device_token
            )
          } else {
            loginStatus.value = false
            finished.invoke(-1, "")
            return
          }
          // loginStatus becomes true only when the body has data and wallet info and token are saved.
          loginStatus.value = true
          finished.invoke(0, "")
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
          loginStatus.value = false
          // The server error code is passed through unchanged, and a null message becomes an empty
          // string so the callback never sees null.
          finished.invoke(errorCode, errorMsg ?: "")
        }
      })
  }
}
