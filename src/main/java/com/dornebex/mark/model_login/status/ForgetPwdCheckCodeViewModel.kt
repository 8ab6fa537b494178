/*
 * Holds the state of the forgot-password verification step and runs its two network calls. setData
 * is meant to run first: it reads the reset request and the first-step result from a Bundle, fills
 * username and countryCode, and posts to the LiveData which of GA, SMS and email to show. getVCode
 * then uses those fields to request SMS or email codes. resetLoginPwd attaches the entered codes
 * to the same requestBean and sends the reset, reporting every outcome through its callback.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.prefs.MarkDataStore

import com.dornebex.mark.api_common.model.TwoFaData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.model.ResetPwdRequestBean
import com.dornebex.mark.model_login.repository.RegisterRepository

/**
 * 忘记登录密码的验证码ViewModel
 */
class ForgetPwdCheckCodeViewModel : BaseViewModel() {
    /**
     * Per-channel resend counters: each getVCode call sends the current value and then increments
     * it, so the first SMS request sends 0 and the second sends 1. The counter rises even if the
     * request later fails.
     */
    private var smsResendTime = 0
    private var emailResendTime = 0
    val repository by lazy { RegisterRepository() }
    var validate = ""
    var countryCode = ""
    var username = ""
    val twoFASMSData: MutableLiveData<String> = MutableLiveData()
    val twoFAEmailData: MutableLiveData<String> = MutableLiveData()
    val twoFAGAData: MutableLiveData<Boolean> = MutableLiveData()
    var isNeedCheckSMS = false  //是否需要检查短信验证码
    var isNeedCheckEmail = false  //是否需要检查邮件验证码
    var isNeedCheckGA = false  //是否需要检查GA验证码
    var bean: ForgetPwdCodeResultBean? = null  //第一步返回的数据 包含需要校验的信息
    var requestBean: ResetPwdRequestBean? = null  //重置密码的请求数据
    var isSMSCountingDown = false
    var isEmailCountingDown = false
    var smsDownTimer: CountDownTimer? = null
    var emailDownTimer: CountDownTimer? = null

    /**
     * 获取验证码
     */
    fun getVCode(
        twoFAType: String,
        isVoice: Boolean,
        isWhatsApp: Boolean,
        finished: (isSuccess: Boolean, isTimeOutTen: Boolean) -> Unit
    ) {
        val requestVCodeBean = GetVCodeRequestBean()
        requestVCodeBean.userAccount = username
        requestVCodeBean.countryCode = countryCode
        // Falls back to "1" when setData has not supplied a requestBean.
        requestVCodeBean.accountType = requestBean?.accountType ?: "1"
        requestVCodeBean.validate = validate
        if (MarkDataStore.isNeteaseCaptcha()) {
            requestVCodeBean.captchaType = "picClick"
        } else {
            requestVCodeBean.captchaType = "slider"
        }
        requestVCodeBean.isVoice = isVoice
        requestVCodeBean.isWhatsapp = isWhatsApp
        // Only "2" selects SMS with codeType 1; every other twoFAType value takes the email branch
        // with codeType 2.
        if (twoFAType == "2") {
            //短信验证码
            requestVCodeBean.resend = smsResendTime
            requestVCodeBean.codeType = 1
            smsResendTime++
        } else {
            //邮件验证码
            requestVCodeBean.resend = emailResendTime
            requestVCodeBean.codeType = 2
            emailResendTime++
        }
        launch({
            val result = repository.getForgetPwdVCodeV2(requestVCodeBean.params)
            resolveResponse(result, {
                finished.invoke(true, false)
            }, {
                //这两个错误码时第二个参数回传true
                val errorCode = result.code
                // Only these two codes set the second callback flag to true; any other failed
                // response reports false for both flags.
                if (errorCode == -10113 || errorCode == -10114) {
                    finished.invoke(false, true)
                } else {
                    finished.invoke(false, false)
                }
            })
        }, {
            // The launch error handler reports a plain failure.
            finished.invoke(false, false)
        })
    }

    /**
     * 重置登录密码
     */
    fun resetLoginPwd(emailVCode: String, smsVCode: String, gaVCode: String, finished: (isSuccess: Boolean, isNeedBindGA: Boolean, msg: String) -> Unit) {
        // Without a requestBean the method returns early and finished is never invoked.
        val requestBean = requestBean ?: return
        val list = arrayListOf<TwoFaData>()
        // Codes are added in the order email "3", SMS "2", GA "1". For example, with only SMS and
        // GA needed, the list is [(smsVCode,"2"), (gaVCode,"1")].
        if (isNeedCheckEmail) {
            list.add(TwoFaData(emailVCode, "3"))
        }
        if (isNeedCheckSMS) {
            list.add(TwoFaData(smsVCode, "2"))
        }
        if (isNeedCheckGA) {
            list.add(TwoFaData(gaVCode, "1"))
        }
        // This writes into the shared requestBean, so each retry replaces the previous list.
        requestBean.twoFaData = list
        launch({
            val result = repository.resetLoginPwd(requestBean)
            resolveResponse(
                result,
                ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x1x1(finished, result, requestBean),
                ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x1x2(finished)
            )
        }, ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x2(finished))
    }

    /**
     * 设置数据
     */
    fun setData(bundle: Bundle?) {
        bundle?.let {
            // The keys "requestBean" and "content" must match the ones the sender used. A missing
            // value leaves the field null.
            requestBean = it.getSerializable("requestBean") as ResetPwdRequestBean?
            requestBean?.let {
                countryCode = it.countryCode
                username = it.account
            }
            val result = it.getParcelable("content") as ForgetPwdCodeResultBean?
            bean = result
            bean?.let {
                // Comparing with true treats a null bind_ga as false. Each LiveData is set only
                // when its factor is present, so absent factors never emit.
                if (it.bind_ga == true) {
                    //需要验证GA 拿到GA信息
                    twoFAGAData.value = true
                }
                if (!TextUtils.isEmpty(it.phone)) {
                    //需要验证短信 拿到短信信息
                    twoFASMSData.value = it.phone
                }
                if (!TextUtils.isEmpty(it.email)) {
                    //需要验证邮件 拿到邮件信息
                    twoFAEmailData.value = it.email
                }
            }
        }
    }
}
