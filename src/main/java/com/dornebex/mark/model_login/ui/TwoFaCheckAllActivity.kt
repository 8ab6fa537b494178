/*
 * Collects email, SMS and authenticator codes on a verification screen and returns them to the
 * caller as result extras. Observers on TwoFaCheckAllViewModel reveal each input section only when
 * its hint arrives, and mark that factor as required. checkInput then uses those flags to gate the
 * continue button. Email and SMS code requests go through getEmailVCode or getSmsVCode, either
 * directly or after a CaptchaManager validate step that first stores its token on the view model.
 * A successful request starts a countdown timer held by the view model, and the counting flags
 * make the send buttons ignore taps while set.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import captcha.CaptchaCallback
import captcha.CaptchaManager
import app.decimal.TextFormat
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common.utils.WhatsAppUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckAllBinding
import com.dornebex.mark.model_login.status.TwoFaCheckAllViewModel
import unnamed.click
import unnamed.inVisible
import unnamed.visible

@Route(path = "/model_login/TwoFACheckAllActivity")
class TwoFaCheckAllActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // No "requestCode" extra is added here, so an activity started this way reads the
            // default 6006 in initView rather than 1019.
            val intent = Intent(activity, TwoFaCheckAllActivity::class.java)
            activity.startActivityForResult(intent, 6006)
        }
    }

    /**
     * Stays null until initExtendsVM runs. initView and setListener wire everything inside
     * viewModel?.let, so if it is still null there, no handlers or observers are attached.
     */
    var viewModel: TwoFaCheckAllViewModel? = null
    val viewBinding: ActivityTwoFaCheckAllBinding by ActivityViewBindingDelegate(ActivityTwoFaCheckAllBinding::class.java)

    /**
     * Each getVCode callback overwrites this with its isNeteaseDun flag. When true, the next email
     * send tap goes through the captcha step even if requestCode is 1019.
     */
    var isNeedNeteaseDunMail = false
    var isNeedNeteaseDunPhone = false
    /**
     * Holds 0 for the plain SMS button, otherwise the value the span click passes in. getSmsVCode
     * turns 1 and 2 into its two boolean arguments and uses them to pick the success toast.
     */
    private var mIsVoice = 0

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(TwoFaCheckAllViewModel::class.java)
    }

    override fun initData() {
        viewModel?.init()
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        // Falls back to 6006 when the launching intent carries no "requestCode" extra.
        viewModel?.requestCode = intent.getIntExtra("requestCode", 6006)

        val binding = viewBinding
        setTitleBarGone()

        binding.ivBack.click {
            finish()
        }
        viewModel?.let { viewModel ->
            binding.editEmailCode.setRightClickListener {
                // Taps are ignored while an email countdown is running, so a second code cannot be
                // requested early.
                if (viewModel.isEmailCountingDown) return@setRightClickListener
                // The captcha step is skipped only when requestCode is 1019 and no earlier
                // response has asked for it. Every other case validates first.
                if (viewModel.requestCode == 1019 && !isNeedNeteaseDunMail) {
                    getEmailVCode()
                } else {
                    showEmailNeteaseDun()
                }
            }
            binding.editEmailCode.setOnContentChangeListener {
                checkInput()
            }
            binding.editSMSCode.setRightClickListener {
                // Reset so that a plain SMS tap after a voice or WhatsApp request does not resend
                // through that channel.
                mIsVoice = 0
                if (viewModel.isSMSCountingDown) return@setRightClickListener
                if (viewModel.requestCode == 1019 && !isNeedNeteaseDunPhone) {
                    getSmsVCode()
                } else {
                    showNeteaseDunCheck()
                }
            }
            binding.editSMSCode.setOnContentChangeListener {
                checkInput()
            }
            WhatsAppUtil.setSpanClick(binding.tvSMSVoiceCode) {
                mIsVoice = it
                if (viewModel.isSMSCountingDown) return@setSpanClick
                // Unlike the SMS button, this path always runs the captcha step, whatever the
                // requestCode.
                showNeteaseDunCheck()
            }
            binding.editGACode.setRightClickListener {
                // The right-side action fills the authenticator field from CopyUtil.parseInput
                // instead of sending a code.
                binding.editGACode.content = CopyUtil.parseInput(this@TwoFaCheckAllActivity)
            }
            binding.editGACode.setOnContentChangeListener {
                checkInput()
            }
            binding.tvGAUnavailable.click {
                CommonDialog()
                    .setTitle(Applanga.d(this, R.string.ga_unavailable))
                    .setContent(Applanga.d(this, R.string.ga_unavailable_desc))
                    .setButtonContent(Applanga.d(this, R.string.online_service))
                    .setRightListener(TwoFaCheckAllActivityInitViewClosure1x2x8x1(this))
                    .show(supportFragmentManager)
            }
            binding.tvContinue.click {
                // This repeats the length check at tap time, so a background left clickable from
                // an earlier state cannot bypass it.
                if (checkInput()) {
                    val intent = Intent().apply {
                        // A field that was never filled may put a null extra, and the caller
                        // receives all three keys either way.
                        putExtra("email", binding.editEmailCode.content)
                        putExtra("phone", binding.editSMSCode.content)
                        putExtra("ga", binding.editGACode.content)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        viewModel?.let { viewModel ->
            viewModel.twoFAEmailData.observe(this) { hint ->
                hint?.let {
                    with(viewBinding) {
                        // The flag is set before the section becomes visible, so checkInput starts
                        // demanding a 6-character email code from now on.
                        viewModel.isNeedCheckEmail = true
                        layoutEmail.visible()
                        Applanga.r(
                            tvEmailDesc,
                            Applanga.d(this@TwoFaCheckAllActivity, R.string.verify_by_email) + " " + TextFormat.maskEmail(hint)
                        )
                    }
                }
            }
            viewModel.twoFASMSData.observe(this) { hint ->
                hint?.let {
                    with(viewBinding) {
                        viewModel.isNeedCheckSMS = true
                        layoutSMS.visible()
                        Applanga.r(
                            tvSMSDesc,
                            Applanga.d(this@TwoFaCheckAllActivity, R.string.verify_by_phone) + " " + TextFormat.maskBankCard(hint)
                        )
                    }
                }
            }
            viewModel.twoFAGAData.observe(this) { hint ->
                hint?.let {
                    with(viewBinding) {
                        viewModel.isNeedCheckGA = true
                        layoutGA.visible()
                    }
                }
            }
        }
    }

    /**
     * For example, with only SMS required, sms "12345" greys the button and returns false, while
     * "123456" turns the button active and returns true. Required factors are checked in the order
     * email, SMS, authenticator.
     */
    private fun checkInput(): Boolean {
        val email = viewBinding.editEmailCode.content ?: ""
        val sms = viewBinding.editSMSCode.content ?: ""
        val ga = viewBinding.editGACode.content ?: ""
        val viewModel = viewModel ?: return false
        with(viewBinding) {
            if (viewModel.isNeedCheckEmail && email.length < 6) {
                tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            } else if (viewModel.isNeedCheckSMS && sms.length < 6) {
                tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            } else if (viewModel.isNeedCheckGA && ga.length < 6) {
                tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            } else if (email.length < 6 && sms.length < 6 && ga.length < 6) {
                return false
            }
            tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
        }
        return true
    }

    //获取验证码验证
    private fun showNeteaseDunCheck() {
        CaptchaManager.getLightInstance().validate(this, object : CaptchaCallback {
            override fun success(validate: String) {
                // The captcha token is stored on the view model before getSmsVCode, which
                // presumably reads it when sending the request.
                viewModel?.validate = validate
                getSmsVCode()
            }

            // Failure does nothing, so the user has to tap the send button again to retry.
            override fun failed() {
            }
        })
    }

    //获取邮箱验证码验证
    private fun showEmailNeteaseDun() {
        CaptchaManager.getLightInstance().validate(this, object : CaptchaCallback {
            override fun success(validate: String) {
                viewModel?.validate = validate
                getEmailVCode()
            }

            override fun failed() {
            }
        })
    }

    private fun getEmailVCode() {
        with(viewBinding) {
            viewModel?.let { viewModel ->
                showLoading()
                // Email requests pass "3" with both channel flags false.
                viewModel.getVCode("3", false, false) { isSuccess, isNeteaseDun ->
                    dismissLoading()
                    isNeedNeteaseDunMail = isNeteaseDun
                    if (!isSuccess) {
                        // A failure that asks for captcha reopens validation, and its success
                        // calls getEmailVCode again. This loop runs until a request succeeds or
                        // captcha fails.
                        if (isNeteaseDun) showEmailNeteaseDun()
                    } else {
                        viewModel.isEmailCountingDown = true
                        // The timer object is kept on the view model, where the counting flag that
                        // blocks repeat taps also lives.
                        viewModel.emailDownTimer =
                            TwoFaCheckAllActivityGetEmailVCodeClosure1x1x1x1(viewModel, this, this@TwoFaCheckAllActivity)
                        viewModel.emailDownTimer?.start()
                    }
                }
            }
        }
    }

    private fun getSmsVCode() {
        with(viewBinding) {
            viewModel?.let { viewModel ->
                showLoading()
                // SMS requests pass "2", plus whether mIsVoice is 1 or 2.
                viewModel.getVCode("2", mIsVoice == 1, mIsVoice == 2) { isSuccess, isNeteaseDun ->
                    dismissLoading()
                    isNeedNeteaseDunPhone = isNeteaseDun
                    if (isSuccess) {
                        if (mIsVoice == 1) {
                            showToast(Applanga.d(this@TwoFaCheckAllActivity, R.string.voice_verification_success_toast))
                        } else if (mIsVoice == 2) {
                            showToast(Applanga.d(this@TwoFaCheckAllActivity, R.string.login_verify_whatsapp_success_toast))
                        }
                        viewModel.isSMSCountingDown = true
                        // The voice and WhatsApp link is hidden while the SMS countdown runs.
                        tvSMSVoiceCode.inVisible()
                        viewModel.smsDownTimer =
                            TwoFaCheckAllActivityGetSmsVCodeClosure1x1x1x1(viewModel, this, this@TwoFaCheckAllActivity)
                        viewModel.smsDownTimer?.start()
                    } else {
                        if (isNeteaseDun) showNeteaseDunCheck()
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Applanga.u before the activity attaches it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
