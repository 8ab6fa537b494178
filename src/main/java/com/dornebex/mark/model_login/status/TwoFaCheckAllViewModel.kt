/*
 * Holds the state for verifying a signed-in user with a second factor (Google Authenticator, email
 * or SMS) and requests verification codes. init reads the current user from UserManager and
 * publishes the factors that user has set up through the three LiveData fields. getVCode builds a
 * request from the stored country code and validate value plus per-channel resend counters, then
 * reports the outcome through its callback.
 */
package com.dornebex.mark.model_login.status

import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean
import com.dornebex.mark.model_login.repository.TwoFaCheckAllRepository

import app.decimal.TextFormat
import login.session.UserManager

class TwoFaCheckAllViewModel : BaseViewModel() {

    val repository by lazy {
        TwoFaCheckAllRepository()
    }

    var isNeedCheckGA = false
    var isNeedCheckSMS = false
    var isNeedCheckEmail = false
    var emailDownTimer: CountDownTimer? = null
    var smsDownTimer: CountDownTimer? = null
    /**
     * Copied into every code request, so set it before calling getVCode.
     */
    var validate = ""

    val twoFASMSData = MutableLiveData<String>()
    val twoFAEmailData = MutableLiveData<String>()
    val twoFAGAData = MutableLiveData<Boolean>()

    var phone = ""
    var countryCode = ""
    var email = ""

    var requestCode = 0
    // 重新发送次数
    private var smsResendTime = 0
    /**
     * Counts code requests per channel; each request sends the count before incrementing, so the
     * first sends 0 and the second sends 1.
     */
    private var emailResendTime = 0
    // 是否正在倒计时
    var isSMSCountingDown = false
    var isEmailCountingDown = false

    fun init() {
        UserManager.getInstance().getUserInfo()?.let {
            // twoFAGAData is only ever set to true here, so a user without Google Authenticator
            // leaves it with no value.
            if (it.isGoogle_auth) {
                twoFAGAData.value = true
            }
            if (!TextUtils.isEmpty(it.email)) {
                email = it.email
                twoFAEmailData.value = it.email
            }
            if (!TextUtils.isEmpty(it.phone)) {
                phone = it.phone
                // countryCode is only filled when the user has a phone, otherwise it stays empty
                // for code requests.
                countryCode = it.country_code
                twoFASMSData.value = it.phone
            }
        }
    }


    /**
     * 获取验证码 2：短信 其他：邮箱
     */
    fun getVCode(twoFAType: String, isVoice: Boolean, isWhatsApp: Boolean, finished: (isSuccess: Boolean, isFrequently: Boolean) -> Unit) {
        val requestBean = GetVCodeRequestBean()
        requestBean.apply {
            // account is built from the full phone number for both SMS and email requests.
            account = TextFormat.afterDash(UserManager.getInstance().getFullPhone())
            countryCode = this@TwoFaCheckAllViewModel.countryCode
            codeType = 7
            validate = this@TwoFaCheckAllViewModel.validate
            this.isVoice = isVoice
            this.isWhatsapp = isWhatsApp
            // Type "2" selects SMS (accountType "1"); any other value, such as "1", selects email
            // (accountType "2").
            if (twoFAType == "2") {
                accountType = "1" // 手机验证码
                this.resend = smsResendTime++
            } else {
                accountType = "2" // 邮箱验证码
                this.resend = emailResendTime++
            }
        }
        launch({
            val response = repository.getVerifyCode(requestBean.params)
            resolveResponse(response, {
                finished.invoke(true, false)
            }, {
                // Codes -10113 and -10114 are reported with isFrequently = true; every other error
                // code reports false.
                if (response.code == -10113 || response.code == -10114) {
                    finished.invoke(false, true)
                } else {
                    finished.invoke(false, false)
                }
            })
        }, {
            // An exception during the request is reported as a plain failure.
            finished.invoke(false, false)
        })
    }

}
