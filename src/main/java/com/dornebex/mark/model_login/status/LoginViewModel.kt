/*
 * Holds login-screen state in a view model. setData fills the username, notice texts and flags
 * from a Bundle, falling back to the last stored login phone when no username arrives.
 * checkIsLPOAAccount asks the LPOA repository about an account and publishes the answer through
 * isLPOAAccountData. checkLogin sends the username, the validate value and an encrypted password,
 * and publishes the reply data through checkResultData. Each request runs through launch with a
 * separate catch block and reports back through the caller's finished callback.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.prefs.MarkDataStore
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_login.model.CheckLoginRequestBean
import com.dornebex.mark.model_login.repository.LPOARepository
import com.dornebex.mark.model_login.repository.RegisterRepository

class LoginViewModel : BaseViewModel() {
    var isInitWalletTab: Boolean = false
    var requestCode: Int = 0
    val repository: RegisterRepository by lazy(LoginViewModelRepositoryClosure2)
    private val lpoaRepository: LPOARepository by lazy(LoginViewModelLpoaRepositoryClosure2)
    var username: String = ""
    var lastPageErrMsg: String = ""
    var noticeTitle: String = ""
    var noticeContent: String = ""
    var noticeBtStr: String = ""

    val checkResultData = MutableLiveData<CheckLoginResponseBean.DataBean>()
    var validate = ""

    val isLPOAAccountData = MutableLiveData<Boolean>()
    var lastCheckAccount = ""

    fun checkIsLPOAAccount(account: String, finished: () -> Unit) {
        // Cleared first, so a failed or data-less reply leaves no account recorded as checked; it
        // is set again only when a success reply carries data.
        lastCheckAccount = ""
        launch({
            val baseModel = lpoaRepository.checkIsLPOAAccount(account)
            baseModel.resolveResponse(
                    successBlock = {
                        finished()
                        val lpoaEntity = baseModel.data
                        if (lpoaEntity != null) {
                            lastCheckAccount = account
                            // The error and catch paths post false, so observers see a non-LPOA
                            // result unless the server reports otherwise.
                            isLPOAAccountData.value = lpoaEntity.isLpoa
                        }
                    },
                    errorBlock = {
                        isLPOAAccountData.value = false
                        finished()
                    },
                )
        },
            catchBlock = {
                isLPOAAccountData.value = false
                finished()
            }
        )
    }

    fun checkLogin(password: String, finished: (Int, String) -> Unit) {
        launch({
            val requestBean = CheckLoginRequestBean().apply {
                this.account = this@LoginViewModel.username
                // The validate field is read when the request is built, so it must be stored
                // before checkLogin runs.
                validate = this@LoginViewModel.validate
                // picture-click captcha vs. slider captcha
                if (MarkDataStore.isNeteaseCaptcha()) {
                    captchaType = "picClick"
                } else {
                    captchaType = "slider"
                }
                // Only the encrypted form of the password goes into the request, as the token.
                token = PwdUtil.getEncryptedPwd(password)
            }
            val baseModel = repository.checkUsernamePwd(requestBean.params)
            baseModel.resolveResponse(
                    successBlock = {
                        baseModel.data?.let {
                            // A success reply without data leaves checkResultData untouched, but
                            // finished still gets the code and message.
                            checkResultData.value = it
                        }
                        finished(baseModel.code, baseModel.showMsg)
                    },
                    errorBlock = LoginViewModelCheckLoginClosure1x2(finished, baseModel)
                )
        }, catchBlock = LoginViewModelCheckLoginClosure2(finished))
    }

    fun getNeteaseCaptcha(
        account: String,
        countryCode: String,
        finished: (code: Int, showMsg: String) -> Unit
    ) {
        launch(
            LoginViewModelGetNeteaseCaptchaClosure(account, countryCode, this, finished),
            LoginViewModelGetNeteaseCaptchaClosure2(finished),
        )
    }

    fun setData(bundle: Bundle?) {
        // A null bundle leaves every field at its current value.
        bundle?.run {
            requestCode = getInt("requestCode", 0)
            username = getString("username", "")
            lastPageErrMsg = getString("errorMessage", "")
            isInitWalletTab = getBoolean("isConnectWallet", false)
            // The notice texts are read only when a noticeTitle key exists; otherwise all three
            // keep their current values.
            if (containsKey("noticeTitle")) {
                noticeTitle = getString("noticeTitle", "")
                noticeContent = getString("noticeContent", "")
                noticeBtStr = getString("noticeBtStr", "")
            }
            // A bundle with no username, or an empty one, falls back to the last login phone from
            // MarkDataStore.
            if (TextUtils.isEmpty(username)) {
                username = MarkDataStore.getLastLoginPhone()
            }
        }
    }
}
