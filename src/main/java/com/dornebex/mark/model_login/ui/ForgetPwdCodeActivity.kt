/*
 * Runs the forgot-password verification-code step. An empty countryCode extra selects an email
 * flow; any other value selects an SMS flow, and the other layout is hidden. On start it requests
 * a code, and on success it starts a 60-second countdown shown as the input's right-hand text.
 * When a request reports that a captcha check is needed, the captcha runs, its token is stored in
 * the view model, and the code is requested again. Once the active field holds six or more
 * characters the code is checked; on success the incoming intent is forwarded to
 * ResetLoginPwdActivity.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.decimal.TextFormat
import captcha.CaptchaCallback
import captcha.CaptchaManager
import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.WhatsAppUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityForgetPwdCodeBinding
import com.dornebex.mark.model_login.status.ForgetPwdCodeViewModel
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class ForgetPwdCodeActivity : BaseVMActivity<ForgetPwdCodeViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityForgetPwdCodeBinding::class.java)

    /**
     * Chooses the SMS channel in getSmsVCode: 0 is plain SMS, 1 is passed as isVoice and 2 as
     * isWhatsApp. A resend tap sets 0, and WhatsAppUtil's span click sets the value it hands back.
     */
    private var mIsVoice = 0

    /**
     * Returns true only when each field the current flow requires holds at least six characters.
     * For example, in the email flow "12345" gives false and "123456" gives true. Null contents
     * count as empty, and a missing view model gives false.
     */
    private fun checkInput(): Boolean = viewBinding.run {
        val emailCode = editEmailCode.content ?: ""
        val smsCode = editSMSCode.content ?: ""
        mViewModel?.run {
            if (isNeedCheckEmail && emailCode.length < 6)
                return false
            if (isNeedCheckSMS && smsCode.length < 6)
                return false
            return true
        }
        return false
    }

    private fun getEmailVCode() = viewBinding.run {
        mViewModel?.run {

            showLoading()

            getVCode("3", isVoice = false, isWhatsApp = false) { success, neteaseDunCheck ->
                dismissLoading()
                if (success) {

                    tvEmailDesc.visible()

                    // The flag is set before the timer starts so that resend taps are ignored
                    // while the countdown runs.
                    isEmailCountingDown = true
                    // Counts 60000 ms in 100 ms ticks and shows whole seconds left, so 4999 ms
                    // displays "4s". onFinish clears the flag and restores the resend text.
                    emailDownTimer = object : CountDownTimer(60 * 1000, 100) {
                                         override fun onFinish() {
                                                           isEmailCountingDown = false
                                                           editEmailCode.setRightText(getString(R.string.resend))
                                                                                                                        }

                                   override fun onTick(millisUntilFinished: Long) {
                                                           // Once the flag is cleared, ticks stop updating the
                                                           // label even though the timer keeps running.
                                                           if (!isEmailCountingDown) return
                                                           editEmailCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
                                                                                   }
                                                                         }.start()

                } else if (neteaseDunCheck) {
                    // A failure flagged for captcha opens the captcha, whose success calls this
                    // method again. A failure without the flag only hides the loading.
                    showEmailNeteaseDun()
                }
            }
        }
    }

    private fun getSmsVCode() = viewBinding.run {
        mViewModel?.run {

            showLoading()
            // mIsVoice is read at request time, so the channel from the last tap decides both the
            // request and the success toast.
            getVCode("2", mIsVoice == 1, mIsVoice == 2) { success, neteaseDunCheck ->
                dismissLoading()
                if (success) {
                    if (mIsVoice == 1) {
                       showToast(getString(R.string.voice_verification_success_toast))
                    }else if (mIsVoice == 2) {
                        showToast(getString(R.string.login_verify_whatsapp_success_toast))
                    }

                    tvSMSDesc.visible()
                    isSMSCountingDown = true // 显示倒计时
                    // The alternative-channel link keeps its space but is hidden during the
                    // countdown, and onFinish shows it again.
                    tvSMSVoiceCode.inVisible()
                    smsDownTimer = object : CountDownTimer(60 * 1000, 100) {
                        override fun onFinish() {
                            isSMSCountingDown = false
                            editSMSCode.setRightText(getString(R.string.resend))
                            tvSMSVoiceCode.visible()
                        }

                                                                       override fun onTick(millisUntilFinished: Long) {
                            if (!isSMSCountingDown) return
                            editSMSCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
                                                                       }
                                                                         }.start()

                } else if (neteaseDunCheck) {
                    showNeteaseDunCheck()
                }
            }
        }
    }

    private fun showEmailNeteaseDun() {
        val captchaManager = CaptchaManager.getInstanceByConfig()
        // On success the captcha token goes into the view model's validate field and the email
        // request is repeated.
        captchaManager.validate(this, object : CaptchaCallback {

            override fun success(validate: String) {
                // 校验成功，回调中获取密钥以供业务流程使用
                mViewModel?.validate = validate
                getEmailVCode()
            }

            override fun failed() {
            }
        })
    }

    private fun showNeteaseDunCheck() {
        val captchaManager =  CaptchaManager.getInstanceByConfig()
        // On success the captcha token is stored and getSmsVCode runs again with the current
        // mIsVoice.
        captchaManager.validate(this, object : CaptchaCallback {

            override fun success(validate: String) {
                // 校验成功，回调中获取密钥以供业务流程使用
                mViewModel?.validate = validate
                getSmsVCode()
            }

            override fun failed() {
            }
        })
    }

    /**
     * Listeners are registered in initView instead, where the flow is already known.
     */
    @SuppressLint("SetTextI18n")
    override fun setListener() {

    }


    /**
     * 校验验证码
     */
    private  fun toCheckVCode() {
        showLoading()
        // Uses the same empty-countryCode test as initView to pick which field's text to send.
        val content = if (TextUtils.isEmpty(intent.getStringExtra("countryCode"))){
            viewBinding.editEmailCode.content
        }else{
            viewBinding.editSMSCode.content
        }
        mViewModel?.checkVCode(content) { success, bean ->
            dismissLoading()

            if (success) {

                // The incoming intent, still carrying countryCode, username and validate, gets the
                // result bean under "content" and starts the reset screen.
                intent.putExtra("content", bean)
                ResetLoginPwdActivity.startActivity(this,intent)
            }
        }
    }

    override fun initData() {

        mViewModel?.run(fun ForgetPwdCodeViewModel.() {
            // The !! means the activity must be started with extras, which startActivity below
            // always sets. setData runs first because the branch below reads countryCode from the
            // view model.
            setData(intent.extras!!)
        })
        // The first code is requested without a captcha. A captcha comes only when a request
        // reports it is needed, or on resend.
        if (TextUtils.isEmpty(mViewModel?.countryCode)) {
            getEmailVCode()
        } else {
            getSmsVCode()
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(ForgetPwdCodeViewModel::class.java)
    }

    override fun initView(): Unit = viewBinding.run {
        setTitleBarGone()
        ivBack.click { finish() }
        // This whole setup is skipped when mViewModel is null.
        mViewModel?.run {
            if (TextUtils.isEmpty(intent.getStringExtra("countryCode"))) {
                layoutSMS.gone()
                isNeedCheckEmail = true
                tvEmailDesc.text = String.format(getString(R.string.email_code_has_sent_notice), TextFormat.maskEmail(intent.getStringExtra("username")))
                // Every edit re-runs checkInput, so each change made while the field holds six or
                // more characters sends another check.
                editEmailCode.setOnContentChangeListener {
                    if (checkInput()) {
                        toCheckVCode()
                    }
                }
                // Taps during the countdown are ignored; otherwise every resend goes through the
                // captcha first.
                editEmailCode.setRightClickListener {
                    if (isEmailCountingDown) return@setRightClickListener
                    showEmailNeteaseDun()
                }
            } else {
                layoutEmail.gone()
                isNeedCheckSMS = true
                // The username is masked with maskBankCard here, and with maskEmail in the email
                // branch, before it is formatted into the notice.
                tvSMSDesc.text = String.format(getString(R.string.sms_has_sent_notice), TextFormat.maskBankCard(intent.getStringExtra("username")))
                editSMSCode.setOnContentChangeListener {
                    if (checkInput()) {
                        toCheckVCode()
                    }
                }
                editSMSCode.setRightClickListener {
                    // The channel is reset to plain SMS before the countdown check, so even an
                    // ignored tap still affects the next request.
                    mIsVoice = 0
                    if (isSMSCountingDown) return@setRightClickListener
                    showNeteaseDunCheck()
                }
                WhatsAppUtil.setSpanClick(tvSMSVoiceCode) { it ->
                        mIsVoice = it
                        if (isSMSCountingDown) return@setSpanClick
                        showNeteaseDunCheck()

                }
            }
        }
    }


    companion object {

        @JvmStatic
        fun startActivity(context: Context, countryCode: String, username: String,validate: String) {
            val intent = Intent(context, ForgetPwdCodeActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            intent.putExtra("username", username)
            intent.putExtra("validate", validate)
            context.startActivity(intent)

        }

    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(newBase: Context?) {
        // Because the base context is wrapped before super, getString calls in this activity
        // resolve through the context that Applanga.u returns.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
