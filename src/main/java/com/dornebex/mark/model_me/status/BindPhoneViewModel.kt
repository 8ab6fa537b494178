/*
 * Drives the bind-phone screen by taking a snapshot of the current user and their email and GA
 * binding state on creation, sending verification-code requests and submitting the bind request
 * through the account-security repository. Both network calls report back through a finished
 * callback taking a success flag and a message. Verification-code requests reuse one shared
 * request bean whose resend value is set from per-channel counters before each send.
 */
package com.dornebex.mark.model_me.status

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.model.TwoFaDataInt
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean
import com.dornebex.mark.model_me.repository.AccountSecurityRepository

class BindPhoneViewModel : BaseViewModel() {
    val repository: AccountSecurityRepository by lazy(BindPhoneViewModelRepositoryClosure2)
    val userInfo = MutableLiveData<UserInfoBean>()
    val getVCodeRequestBean = GetVCodeRequestBean()
    var signature: String = ""

    /**
     * Read once when the view model is built, so later binding changes are not seen unless these
     * flags are reassigned.
     */
    var isBoundEmail = AppRouter.getUserInfoProvider().isBoundEmail()
    var isBoundGA = AppRouter.getUserInfoProvider().isBoundGA()
    private var getEmailCodeTimes = 0
    private var getSMSCodeTimes = 0
    private var getVoiceCodeTimes = 0

    var phoneTimer: CountDownTimer? = null
    var emailTimer: CountDownTimer? = null

    init {
        userInfo.value = AppRouter.getUserInfoProvider().getUserInfo()
    }

    // call repository to bind phone
    fun bindPhone(
        phoneNum: String,
        smsCode: String,
        countryCode: String,
        twoFaData: List<TwoFaDataInt>,
        finished: (Boolean, String) -> Unit
    ) {
        val map: HashMap<String, Any> = HashMap()
        map["account"] = phoneNum
        map["actType"] = 1
        map["code"] = smsCode
        map["countryCode"] = countryCode
        map["twoFaData"] = twoFaData
        // A rejected response passes the server's showMsg to the callback, while a failure caught
        // here passes the fixed text below.
        launch(tryBlock = {
            repository.bindPhone(map).apply {
                resolveResponse(successBlock = {
                    finished.invoke(true, this@apply.showMsg)
                }, errorBlock = {
                    finished.invoke(false, this@apply.showMsg)
                })
            }
        }, catchBlock = {
            finished(false, "request failed")
        })
    }

    fun getVerifyCode(sendType: String, isVoice: Boolean, finished: (Boolean, String) -> Unit) {
        // Only "1" selects the phone channels, and any other sendType counts as email. Each
        // channel keeps its own count: the first SMS request sends resend 0 and the second sends
        // 1, while voice requests never advance the SMS count.
        when (sendType) {
            "1" -> {
                if (isVoice) {
                    getVCodeRequestBean.setResend(getVoiceCodeTimes)
                    getVoiceCodeTimes++
                } else {
                    getVCodeRequestBean.setResend(getSMSCodeTimes)
                    getSMSCodeTimes++
                }
            }
            else -> {
                getVCodeRequestBean.setResend(getEmailCodeTimes)
                getEmailCodeTimes++
            }
        }
        launch(tryBlock = {
            repository.getLoggedVerifyCode(getVCodeRequestBean.getParams()).apply {
                // Only a voice request gets a toast text on success, and SMS or email success
                // passes an empty message.
                resolveResponse(successBlock = {
                    val msg = if (isVoice)
                        ResourceUtil.getString(R.string.voice_verification_success_toast) else ""
                    finished.invoke(true, msg)
                }, errorBlock = {
                    finished.invoke(false, this@apply.showMsg)
                })
            }
        }, catchBlock = BindPhoneViewModelGetVerifyCodeClosure2(finished))
    }

    /**
     * True only when neither email nor GA is bound, judged from the flags captured above.
     */
    fun isOnlyBoundWallet() = !isBoundEmail && !isBoundGA
}
