/*
 * Runs the code-entry step of a password reset: the user types the email, SMS or authenticator
 * codes the view model asks for, then submits them with resetLoginPwd. The observers in
 * setListener show each required section and set its isNeedCheck flag, which checkInput reads to
 * style the continue button and to gate submission. An email or SMS code request that comes back
 * asking for a captcha opens the captcha, saves its token on the view model and repeats the
 * request. On success a countdown timer is started and kept on the view model. Most handlers do
 * nothing while viewModel is still null.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import captcha.CaptchaCallback
import captcha.CaptchaManager
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common.utils.WhatsAppUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityForgetPwdCheckCodeBinding
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.model.ResetPwdRequestBean
import com.dornebex.mark.model_login.status.ForgetPwdCheckCodeViewModel
import unnamed.click
import unnamed.inVisible
import unnamed.visible

/**
 * 描述：验证码，忘记密码
 */
class ForgetPwdCheckCodeActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding: ActivityForgetPwdCheckCodeBinding by ActivityViewBindingDelegate(ActivityForgetPwdCheckCodeBinding::class.java)

    /**
     * Null until initExtendsVM assigns it, so every later use checks for null first.
     */
    var viewModel : ForgetPwdCheckCodeViewModel? = null
    /**
     * 0 asks for a plain SMS. 1 and 2 become the two boolean flags of getVCode and pick the voice
     * or WhatsApp success toast.
     */
    private var mIsVoice = 0

    companion object{
        @JvmStatic
        fun startActivity(context: Context, requestBean: ResetPwdRequestBean, bean: ForgetPwdCodeResultBean) {
            val intent = Intent(context, ForgetPwdCheckCodeActivity::class.java)
            intent.putExtra("requestBean", requestBean)
            intent.putExtra("content", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Each section that is marked as needed must hold at least 6 characters, and null content
     * counts as empty. For example, if email is needed and "12345" is typed, the button gets the
     * unclickable background and this returns false. It also returns false when viewModel is null.
     */
    private fun checkInput(): Boolean {
        val emailCode = viewBinding.editEmailCode.content ?: ""
        val smsCode = viewBinding.editSMSCode.content ?: ""
        val gaCode = viewBinding.editGACode.content ?: ""

        viewModel?.let {
            if (it.isNeedCheckEmail && emailCode.length < 6) {
                viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            }
            if (it.isNeedCheckSMS && smsCode.length < 6) {
                viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            }
            if (it.isNeedCheckGA && gaCode.length < 6) {
                viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                return false
            }
            viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
            return true
        }
        return false
    }

    /**
     * 获取邮箱验证码
     */
    private fun getEmailVCode() {
        val binding = viewBinding
        val model = viewModel ?: return
        showLoading()
        // A failed request with showDun set opens the captcha, whose success path calls this
        // method again with the token saved.
        model.getVCode("3", false, false) { result, showDun ->
            dismissLoading()
            if (!result) {
                if (showDun) {
                    showEmailNeteaseDun()
                }
                return@getVCode
            }

            // The flag is set before the timer starts, so further taps on the email field's right
            // icon are ignored during the countdown.
            model.isEmailCountingDown = true
            model.emailDownTimer = ForgetPwdCheckCodeActivityGetEmailVCodeClosure1x1x1x1(model, binding, this)
            model.emailDownTimer?.start()
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getSmsVCode() {
        val binding = viewBinding
        val model = viewModel ?: return
        showLoading()
        // mIsVoice maps to the flags like this: 0 gives (false, false), 1 gives (true, false) and
        // 2 gives (false, true).
        model.getVCode("2", mIsVoice == 1, mIsVoice == 2) { result, showDun ->
            dismissLoading()
            if (!result) {
                if (showDun) {
                    showNeteaseDunCheck()
                }
                return@getVCode
            }
            if (mIsVoice == 1) {
                showToast(Applanga.d(this, R.string.voice_verification_success_toast))
            } else if (mIsVoice == 2) {
                showToast(Applanga.d(this, R.string.login_verify_whatsapp_success_toast))
            }
            model.isSMSCountingDown = true
            // The voice/WhatsApp link is hidden while the SMS countdown runs, so no second request
            // can start from it.
            binding.tvSMSVoiceCode.inVisible()
            model.smsDownTimer = ForgetPwdCheckCodeActivityGetSmsVCodeClosure1x1x1x1(model, binding, this)
            model.smsDownTimer?.start()
        }
    }

    /**
     * 网易易盾验证
     */
    private fun showEmailNeteaseDun() {
        // failed() does nothing, so a cancelled captcha requests no code and changes nothing.
        CaptchaManager.getInstanceByConfig().validate(this, object : CaptchaCallback {
            override fun success(validate: String) {
                viewModel?.validate = validate
                getEmailVCode()
            }

            override fun failed() {}
        })
    }

    /**
     * 网易易盾验证
     */
    private fun showNeteaseDunCheck() {
        CaptchaManager.getInstanceByConfig().validate(this, object : CaptchaCallback {
            override fun success(validate: String) {
                viewModel?.validate = validate
                getSmsVCode()
            }

            override fun failed() {}
        })
    }

    override fun initData() {
        // The extras may be null if the activity was opened without them.
        viewModel?.setData(intent.extras)
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(ForgetPwdCheckCodeViewModel::class.java)
    }

    override fun initView() {
        val binding = viewBinding
        val model = viewModel

        setTitleBarGone()
        binding.ivBack.click {
            finish()
        }
        // Back navigation is wired before this return, so the screen can still be closed without a
        // view model.
        model ?: return
        binding.editEmailCode.setRightClickListener {
            if (!model.isEmailCountingDown) {
                showEmailNeteaseDun()
            }
        }
        binding.editEmailCode.setOnContentChangeListener {
            checkInput()
        }
        binding.editSMSCode.setRightClickListener {
            // Resetting to 0 makes the right icon always ask for a plain SMS, even after an
            // earlier voice or WhatsApp choice.
            mIsVoice = 0
            if (!model.isSMSCountingDown) {
                showNeteaseDunCheck()
            }
        }
        binding.editSMSCode.setOnContentChangeListener {
            checkInput()
        }
        // The value given by the span click is stored in mIsVoice before the captcha, and
        // getSmsVCode reads it later.
        WhatsAppUtil.setSpanClick(binding.tvSMSVoiceCode) {
            mIsVoice = it

            if (!model.isSMSCountingDown) {
                showNeteaseDunCheck()
            }
        }
        binding.editGACode.setRightClickListener {
            // The authenticator field is filled with whatever CopyUtil.parseInput returns for this
            // context.
            binding.editGACode.setContent(CopyUtil.parseInput(this))
        }
        binding.editGACode.setOnContentChangeListener {
            checkInput()
        }
        binding.tvGAUnavailable.click {
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.ga_unavailable))
                .setContent(Applanga.d(this, R.string.ga_unavailable_desc))
                .setButtonContent(Applanga.d(this, R.string.online_service))
                .setRightListener(ForgetPwdCheckCodeActivityInitViewClosure1x2x8x1(this))
                .show(supportFragmentManager)
        }
        binding.tvContinue.click {
            // The button is only restyled, never disabled, so the same checks run again here
            // before submitting.
            if (!checkInput()) {
                return@click
            }
            showLoading()
            // Content of hidden sections is passed as it is. The result goes to the closure
            // object, which gets this activity.
            model.resetLoginPwd(
                    binding.editEmailCode.content,
                    binding.editSMSCode.content,
                    binding.editGACode.content,
                    ForgetPwdCheckCodeActivityInitViewClosure1x2x9x1(this))
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        viewModel?.let {
            // Null values are skipped, so a section stays hidden and not required until a non-null
            // value arrives. That value is added after the description text.
            it.twoFAEmailData.observe(this) { value ->
                value ?: return@observe
                val binding = viewBinding
                it.isNeedCheckEmail = true
                binding.layoutEmail.visible()
                Applanga.r(binding.tvEmailDesc, "${Applanga.d(this, R.string.verify_by_email)} $value")
            }
            it.twoFASMSData.observe(this) { value ->
                value ?: return@observe
                val binding = viewBinding
                it.isNeedCheckSMS = true
                viewBinding.layoutSMS.visible()
                Applanga.r(binding.tvSMSDesc, "${Applanga.d(this, R.string.verify_by_phone)} $value")
            }
            it.twoFAGAData.observe(this) { value ->
                value ?: return@observe
                // The authenticator section only becomes visible and required. It gets no
                // description text.
                it.isNeedCheckGA = true
                viewBinding.layoutGA.visible()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Applanga.u before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
