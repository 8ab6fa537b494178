/*
 * Runs a two-factor verification screen. `init` reads the scene from the bundle and the user's
 * bindings, picks the starting type and tells the fragment what to show, so it must run before the
 * other calls. Scene 8 sends code requests to the AI captcha endpoint and every other scene uses
 * the common endpoint; both keep a resend counter for each channel. A successful send starts a
 * 60-second countdown for phone or email, which keeps running while another type is shown. Typed
 * codes are wrapped in a `Verify` and posted on the event bus under "twofa_verifycode".
 */
package com.dornebex.mark.common_base.twofa

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import app.core.RxEventBus
import app.navigation.AppRouter
import app.decimal.TextFormat
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.common_base.BaseViewModel

class TwoFaViewModel : BaseViewModel() {
    /**
     * Every code request carries this value. `setValidate` ignores empty input, so the last
     * non-empty value stays.
     */
    private var validate: String? = null
    /**
     * `init` sets this to true for scene 8. `setValidate` clears it only outside scene 8, so in
     * scene 8 it stays true.
     */
    var isNeedNeteaseDunCheck: Boolean = false

    /**
     * Each timer is created on the first successful send for its type and then reused. `onCleared`
     * cancels both.
     */
    private var emailTimer: CountDownTimer? = null
    private var phoneTimer: CountDownTimer? = null
    /**
     * Every UI call goes through `?.`, so calls after `onCleared` nulls this do nothing.
     */
    var fragment: TwoFaFragment? = null

    fun onBack() {
        fragment?.activity?.finish()
    }

    // 1：谷歌验证，2：手机，3：邮箱
    var currFAType: String
    var isEverGetSMSCode: Boolean = false

    // 初始化参数
    var checkScenes: Int = 0
        private set
    var isBoundGA: Boolean = false
    var bindEmailStr: String? = null
    var isBoundEmail: Boolean = false
    var bindPhoneStr: String? = null
    var isBoundPhone: Boolean = false
    /**
     * This is true unless both Google auth and phone are bound; email binding plays no part. It is
     * passed to the fragment each time the type view is rebuilt.
     */
    private var isOnlyShowOneCheckType = false
    var isEmailCountDown: Boolean = false
    var isPhoneCountDown: Boolean = false
    /**
     * This records that a full-length code was posted, so shortening the input posts the empty
     * `Verify` only once.
     */
    private var isHaveCode = false

    // 获取验证码的次数
    var getSMSVCodeTimes: Int = 0
    private var getVoiceCodeTimes: Int
    private var getWhatsAppCodeTimes: Int
    private var getEmailVCodeTimes: Int
    private val repository: TwoFaRepository by lazy(TwoFaViewModelRepositoryClosure2)
    /**
     * This is read once when the view model is built. Later profile changes are not seen here.
     */
    val userInfoBean: UserInfoBean = AppRouter.getUserInfoProvider().userInfo

    init {
        getVoiceCodeTimes = 0
        getWhatsAppCodeTimes = 0
        getEmailVCodeTimes = 0
        // Type "2" is the default until `init` chooses a type from the bindings.
        currFAType = ("2")
    }

    fun setValidate(validate: String?) {
        if (TextUtils.isEmpty(validate)) {
            return
        }
        if (checkScenes != 8) {
            isNeedNeteaseDunCheck = false
        }
        this.validate = validate
    }

    /**
     * The request is built for phone (send type 1) or email (send type 2). For type "1" neither
     * branch runs, so the request has no account and no counter moves. On success the countdown
     * starts and `finish(true, "")` is called.
     */
    private fun getAIVerifyCode(finish: ((Boolean, String) -> Unit)) {
        fragment?.showLoading()
        val bean = GetAIVCodeRequestBean()
        if (currFAType == "2") {
            bean.country_code = userInfoBean.country_code
            bean.phone = TextFormat.afterDash(userInfoBean.phone)
            bean.setSend_type(Integer.parseInt("1"))
            bean.setResend(this.getSMSVCodeTimes)
            this.getSMSVCodeTimes++
        } else if (currFAType == "3") {
            bean.setSend_type(Integer.parseInt("2"))
            bean.email = userInfoBean.email
            bean.setResend(this.getEmailVCodeTimes)
            this.getEmailVCodeTimes++
        }
        bean.validate = (validate)
        launch({
            val httpResponse =
                repository.getLoginVerifyCode("/ai/v1/action/send-captcha", bean.params)
            resolveResponse(httpResponse, {
                getVerifyCodeSuccess()
                fragment?.getVCodeSuccess()
                finish.invoke(true, "")
            }, TwoFaViewModelGetAIVerifyCodeClosure1x2(httpResponse, this@TwoFaViewModel, finish))
        }, TwoFaViewModelGetAIVerifyCodeClosure2(finish))
    }


    /**
     * The account starts as the phone and is replaced by the email for type "3". For phone,
     * `codeType` picks the counter. For example, `codeType` 0 after two SMS sends carries resend
     * 2.
     */
    private fun getCommonVerifyCode(
        codeType: Int, finish: (Boolean, String) -> Unit,
    ) {
        fragment?.showLoading()
        val bean = GetVCodeRequestBean()
        bean.setAccount(TextFormat.afterDash(userInfoBean.phone))
        if (currFAType == "2") {
            bean.setAccountType("1")
            // 1：语音，2：WhatsApp，其他：短信
            when (codeType) {
                1 -> {
                    bean.setResend(this.getVoiceCodeTimes)
                    getVoiceCodeTimes++
                }

                2 -> {
                    bean.setResend(this.getWhatsAppCodeTimes)
                    getWhatsAppCodeTimes++
                }

                else -> {
                    bean.setResend(this.getSMSVCodeTimes)
                    getSMSVCodeTimes++
                }
            }
        } else if (currFAType == "3") {
            bean.setAccountType("2")
            bean.setAccount(userInfoBean.email)
            bean.setResend(this.getEmailVCodeTimes)
            this.getEmailVCodeTimes++
        }
        bean.setCountryCode(userInfoBean.country_code)
        bean.setCodeType(7)
        bean.setValidate(validate)
        // The voice and WhatsApp flags come from `codeType` alone, whatever the current type is.
        bean.setVoice(codeType == 1)
        bean.setWhatsapp(codeType == 2)
        launch({
            val httpResponse =
                repository.getLoginVerifyCode("wallet/user/getVerifyCode", bean.params)
            resolveResponse(
                httpResponse,
                TwoFaViewModelGetCommonVerifyCodeClosure1x1(this@TwoFaViewModel, codeType, finish),
                TwoFaViewModelGetCommonVerifyCodeClosure1x2(httpResponse, this@TwoFaViewModel, finish),
            )
        }, TwoFaViewModelGetCommonVerifyCodeClosure2(finish))
    }

    /**
     * This puts the send control into its counting state and starts the timer for the current
     * type. For type "1" only the view status changes.
     */
    fun getVerifyCodeSuccess() {
        fragment?.updateVCodeViewStatus(true)
        if (currFAType == "2") {
            if (phoneTimer == null) {
                initPhoneDownTimer()
            }
            this.isPhoneCountDown = true
            this.isEverGetSMSCode = true
            phoneTimer?.start()
        } else if (currFAType == "3") {
            if (emailTimer == null) {
                initEmailDownTimer()
            }
            this.isEmailCountDown = true
            emailTimer?.start()
        }
    }

    private fun initEmailDownTimer() {
        // The timer runs 60000 ms in 100 ms ticks. The shown seconds are floored, so 59999 ms
        // shows 59 and the last second shows 0.
        emailTimer = object : CountDownTimer(60000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks after the flag is cleared do not redraw the view.
                if (!isEmailCountDown) return
                if (currFAType == "3") {
                    fragment?.updateGetVCodeView((millisUntilFinished / 1000).toInt())
                }
            }

            override fun onFinish() {
                // The countdown ends even while another type is selected; only the shown view is
                // updated.
                isEmailCountDown = false
                if (currFAType == "3") {
                    fragment?.updateVCodeViewStatus(false)
                }
            }
        }
    }

    private fun initPhoneDownTimer() {
        phoneTimer = object : CountDownTimer(60000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isPhoneCountDown) return
                if ("2" != currFAType) return
                fragment?.updateGetVCodeView((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // Same rule as the email timer: the flag is cleared while another type is shown.
                isPhoneCountDown = false
                if ("2" != currFAType) return
                fragment?.updateVCodeViewStatus(false)
            }
        }
    }

    /**
     * The send control of the selected type is restored from that type's countdown flag. Google
     * auth has no send, so it is always false. Any other type string only rebuilds the view.
     */
    fun changeFAType(twoFAType: String) {
        currFAType = twoFAType
        fragment?.updateViewByTwoFAType(isOnlyShowOneCheckType, twoFAType)
        if ("2" != currFAType) {
            if ("3" == currFAType) {
                fragment?.updateVCodeViewStatus(isEmailCountDown)
            } else if ("1" == currFAType) {
                fragment?.updateVCodeViewStatus(false)
            }
        } else {
            fragment?.updateVCodeViewStatus(isPhoneCountDown)
        }
    }

    /**
     * The `isVoice` value is passed on as the channel code (1 voice, 2 WhatsApp). Scene 8 ignores
     * it.
     */
    fun getVerifyCode(isVoice: Int, finished: ((Boolean, String) -> Unit)) {
        // 场景 8 使用 AI 验证码
        if (checkScenes == 8) {
            getAIVerifyCode(finished)
        } else getCommonVerifyCode(isVoice, finished)
    }

    fun init(fragment: TwoFaFragment, bundle: Bundle) {
        this.fragment = fragment
        checkScenes = bundle.getInt("twoFACheckScenes", 0)
        this.isBoundGA = userInfoBean.isGoogle_auth

        bindEmailStr = userInfoBean.email
        this.isBoundEmail = !TextUtils.isEmpty(userInfoBean.email)
        bindPhoneStr = userInfoBean.phone
        this.isBoundPhone = !TextUtils.isEmpty(userInfoBean.phone)
        // For example, Google auth bound with no phone gives true, and only one type is shown.
        this.isOnlyShowOneCheckType = !(isBoundGA && isBoundPhone)
        // The priority is Google auth, then phone, then email. With nothing bound, "2" from the
        // initializer stays.
        if (isBoundGA) {
            this.currFAType = "1"
        } else if (isBoundPhone) {
            this.currFAType = "2"
        } else if (isBoundEmail) {
            this.currFAType = "3"
        }
        if (checkScenes == 8) {
            this.isNeedNeteaseDunCheck = true
        }
        fragment.updateViewByTwoFAType(isOnlyShowOneCheckType, this.currFAType)
        fragment.updateFATypeView()
    }

    /**
     * Cancelling the timers stops ticks that would call the fragment after the view model is gone.
     */
    override fun onCleared() {
        emailTimer?.cancel()
        phoneTimer?.cancel()
        fragment = null
        super.onCleared()
    }

    /**
     * An input shorter than 6 characters posts an empty `Verify` with type 0, but only if a full
     * code was posted before. An input of 6 or more characters is posted whole, and nothing caps
     * its length.
     */
    fun toCheckVCode(verifyCode: String) {
        val msg = Message.obtain()

        if (verifyCode.length < 6) {
            msg.obj = Verify(0, "", "", "", "")
            if (isHaveCode) {
                isHaveCode = false
                RxEventBus.getInstance().post("twofa_verifycode", msg)
            }
            return
        }

        isHaveCode = true
        // The type number sent is 1 for phone (with country code and number), 2 for email and 3
        // for any other type.
        if (currFAType == "2") {
            msg.obj = Verify(
                Integer.parseInt("1"), "",
                userInfoBean.country_code, TextFormat.afterDash(userInfoBean.phone), verifyCode
            )
        } else if (currFAType == "3") {
            msg.obj = Verify(Integer.parseInt("2"), userInfoBean.email, "", "", verifyCode)
        } else {
            msg.obj = Verify(Integer.parseInt("3"), "", "", "", verifyCode)
        }
        RxEventBus.getInstance().post("twofa_verifycode", msg)
    }
}
