/*
 * ViewModel for the forgot-password code step. It holds the account identity read from a Bundle,
 * requests a verification code by SMS or email, and then checks the code the user entered. setData
 * must run first, because both requests read username, countryCode and validate. Each request runs
 * inside the base class's launch and reports back through a callback.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import app.prefs.MarkDataStore
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.repository.RegisterRepository
import java.util.HashMap

class ForgetPwdCodeViewModel: BaseViewModel() {


    /**
     * Built on first access, so it is created only when a request actually needs it.
     */
    val repository: RegisterRepository by lazy(ForgetPwdCodeViewModelRepositoryClosure2)

    var smsDownTimer: CountDownTimer? = null
    var isSMSCountingDown: Boolean = false
    var emailDownTimer: CountDownTimer? = null
    var isEmailCountingDown: Boolean = false
    var isNeedCheckSMS = false
    var isNeedCheckEmail = false
    /**
     * Number of SMS code requests made so far, sent as the resend value: the first request sends 0
     * and the next sends 1. emailResendTime works the same way for email.
     */
    private var smsResendTime: Int = 0
    private var emailResendTime: Int = 0
    var validate = ""
    var countryCode = ""
    var username = ""


    /**
     * Missing keys fall back to empty strings, so these fields never become null.
     */
    fun setData(bundle: Bundle) {
        username = bundle.getString("username", "")
        countryCode = bundle.getString("countryCode", "")
        validate = bundle.getString("validate", "")
    }

    fun checkVCode(
        code: String,
        finished: (success: Boolean, verifyUuid: ForgetPwdCodeResultBean?) -> Unit,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // With no country code the account is the bare username; otherwise both are joined, so
        // country code "1" and username "abc" give "1-abc".
        if(TextUtils.isEmpty(countryCode))
            params["account"] = username
        else
            params["account"] = countryCode + "-" + username
        if (MarkDataStore.isNeteaseCaptcha())
            params["captchaType"] = "picClick"
        else
            params["captchaType"] = "slider"
        params["code"] = code
        // A rejected response and launch's second block both report finished(false, null).
        launch(
            {
                val response: BaseModel<ForgetPwdCodeResultBean> =
                    repository.verifyForgetPWDCodeV4(params)
                resolveResponse(response, { finished(true, response.data) }, {
                    finished(
                        false,
                        null
                    )
                })
            }, { finished(false, null) }
        )
    }

    fun getVCode(
        twoFAType: String, isVoice: Boolean, isWhatsApp: Boolean,
        finished: (success: Boolean, sendCodeFail: Boolean) -> Unit,
    ) {
        val jsonObject = GetVCodeRequestBean()
        jsonObject.userAccount = username
        jsonObject.userType = "1"
        jsonObject.countryCode = countryCode
        jsonObject.validate = validate
        if (MarkDataStore.isNeteaseCaptcha())
            jsonObject.captchaType = "picClick"
        else
            jsonObject.captchaType = "slider"
        jsonObject.isVoice = isVoice
        jsonObject.isWhatsapp = isWhatsApp
        // Any type other than "2" takes the email branch.
        if (twoFAType == "2") {//sms
            jsonObject.resend = smsResendTime
            jsonObject.codeType = 1
            jsonObject.accountType = "1"
            // The counter is raised after its value is copied, so each request sends the count
            // from before it, and it rises even if the request later fails.
            smsResendTime += 1
        } else { //email
            jsonObject.resend = emailResendTime
            jsonObject.codeType = 2
            jsonObject.accountType = "2"
            emailResendTime += 1
        }
        launch({
            val params: MutableMap<String, Any> =
                jsonObject.params
            val response =
                repository.getForgetPwdVCodeV2(params)
            resolveResponse(response, { finished(true, false) }, ForgetPwdCodeViewModelGetVCodeClosure1x2(response, finished))
        }, ForgetPwdCodeViewModelGetVCodeClosure2(finished))
    }

}
