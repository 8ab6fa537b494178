/*
 * Runs a two-factor verification screen where the user enters a GA, phone or email code, with the
 * screen drawn by this fragment and the flags and requests held by TwoFaViewModel.
 * mViewModel.currFAType ("1" GA, "2" phone, "3" email) is the shared state: almost every method
 * branches on it, and the tab handlers and the view model write it. A phone or email code request
 * goes from the input's right button or the voice link, through the optional captcha in
 * showNeteaseDunCheck, to getVerifyCode, and then to the view model with getVerifyCodeFinish as
 * the completion callback. The public update methods read their flags from mViewModel, so they
 * rely on init having run in initView.
 */
package com.dornebex.mark.common_base.twofa

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.utils.WhatsAppUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.FragmentTwoFaBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import app.decimal.TextFormat
import captcha.CaptchaCallback
import captcha.CaptchaManager
import app.resource.SupportHelper
import lib.shared.core.module.widget.ErrorTextUtil
import unnamed.click
import unnamed.gone
import unnamed.isGone
import unnamed.visible

class TwoFaFragment: BaseVmFragment<TwoFaViewModel>() {

    /**
     * Passed as the first argument of the view model's getVerifyCode for phone codes; the right
     * button resets it to 0 and the voice link sets it to the value that setSpanClick reports.
     */
    private var isVoice = 0//是否是语音验证

    private val binding: FragmentTwoFaBinding by FragmentViewBindingDelegate(FragmentTwoFaBinding::class.java, this)

    override fun provideVMClass(): Class<TwoFaViewModel>? {
        return TwoFaViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // Hands the fragment and its arguments to the view model before checkScenes is read on the
        // next line.
        mViewModel?.init(this, requireArguments())
        // When checkScenes is 8 the voice link starts hidden, and the later visibility checks in
        // this class keep it from being shown again.
        if (mViewModel?.checkScenes == 8) {
            binding.tvVoiceVerification.gone()
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        // Every content change goes to the view model so the code can be checked as it is typed.
        binding.editVCode.setOnContentChangeListener {
            mViewModel?.toCheckVCode(it)
        }
        binding.editVCode.setRightClickListener {
            // Reset so that a plain press asks for a normal code even after the voice link set
            // isVoice earlier.
            isVoice = 0
            if (mViewModel?.currFAType == "1") {
                // 当前选择的是ga
                getVerifyCode()
            } else {
                // 判断是否需要网易盾验证
                if (mViewModel?.isNeedNeteaseDunCheck == true) {
                    // The captcha runs first and its success callback calls getVerifyCode, so no
                    // code is requested when the captcha fails.
                    showNeteaseDunCheck(true)
                } else {
                    // 不需要网易盾 直接获取验证码
                    getVerifyCode()
                }
            }
        }
        // 语音验证
        WhatsAppUtil.setSpanClick(binding.tvVoiceVerification){
            isVoice = it
            // The voice link always passes through the captcha, whatever isNeedNeteaseDunCheck
            // says.
            showNeteaseDunCheck(true)
        }
        // 如果 ga 无法使用
        binding.tvGAUnavailable.click {
            val title = Applanga.d(this, R.string.ga_unavailable)
            val content = Applanga.d(this, R.string.ga_unavailable_desc)
            // The dialog's right button opens online support and then calls onBack on the view
            // model.
            CommonDialog().setTitle(title).setContent(content).setButtonContent(Applanga.d(this, R.string.online_service)).setRightListener {
                SupportHelper.openOnlineService(requireContext())
                mViewModel?.onBack()
            }.show(activity?.supportFragmentManager!!)
        }
    }

    private fun getVerifyCode() {
        // A phone or email request is sent only while that channel's countdown is not running, so
        // presses during a countdown do nothing; email always passes 0 as the voice flag. For GA
        // nothing is sent: the clipboard text parsed by CopyUtil is put into the input, matching
        // the paste label.
        mViewModel?.apply {
            if (currFAType == "2") {
                if (!isPhoneCountDown) {
                    getVerifyCode(isVoice, getVerifyCodeFinish)
                }
            } else if (currFAType == "3") {
                if (!isEmailCountDown){
                    getVerifyCode(0, getVerifyCodeFinish)
                }
            } else if (currFAType == "1") {
                binding.editVCode.setContent(CopyUtil.parseInput(context))
            }
        }
    }

    /**
     * Shared by every code request: it hides the loading indicator and shows msg as a toast only
     * when it is non-empty, whatever isSuccess is.
     */
    val getVerifyCodeFinish: (isSuccess: Boolean, msg: String) -> Unit = { isSuccess: Boolean, msg: String ->
        dismissLoading()
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg)
        }
    }

    fun showSoftKeyboardDelay(view: View) {
        // Focuses view and opens the keyboard after 100 ms, posted on the window's decor view; if
        // the activity, window or input method service is missing, nothing happens.
        try {
            activity?.let { activity->
                activity.window?.let {
                    it.decorView?.let { decorView->
                        decorView.postDelayed({
                            // The activity is looked up again inside the delayed block, because
                            // the fragment can lose it during the 100 ms.
                            val imm = this@TwoFaFragment.activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                            if (imm != null) {
                                view.requestFocus()
                                imm.showSoftInput(view, 0)
                            }
                        }, 100)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateFATypeView() {
        //check ga
        if (mViewModel?.isBoundGA == true) {
            binding.tvTypeGA.click {
                resetTypesStatus()
                binding.tvTypeGA.setSelected(true)
                binding.tvTypePhone.setSelected(false)
                binding.tvTypeEmail.setSelected(false)
                mViewModel?.currFAType = "1"
            }
        } else {
            binding.tvTypeGA.gone()
        }
        //check phone
        if (mViewModel?.isBoundPhone == true) {
            binding.tvTypePhone.click {
                resetTypesStatus()
                // Example: phone tapped with no countdown, isEverGetSMSCode true and checkScenes
                // not 8 shows the voice link; during a countdown or before any SMS request it is
                // hidden.
                if (mViewModel?.isPhoneCountDown == true) {
                    binding.tvVoiceVerification.gone()
                } else {
                    if (mViewModel?.isEverGetSMSCode == true) {
                        if(mViewModel?.checkScenes == 8){
                            binding.tvVoiceVerification.gone()
                        }else{
                            binding.tvVoiceVerification.visible()
                        }
                    } else {
                        binding.tvVoiceVerification.gone()
                    }
                }
                binding.tvTypeGA.setSelected(false)
                binding.tvTypePhone.setSelected(true)
                binding.tvTypeEmail.setSelected(false)
                mViewModel?.currFAType = "2"
            }
        } else {
            binding.tvTypePhone.gone()
        }
        //check email
        if (mViewModel?.isBoundGA == true || mViewModel?.isBoundPhone == true) {
            binding.tvTypeEmail.gone()
        } else if (mViewModel?.isBoundEmail == true) {
            binding.tvTypeEmail.click {
                resetTypesStatus()
                binding.tvVoiceVerification.gone()
                binding.tvTypeGA.setSelected(false)
                binding.tvTypePhone.setSelected(false)
                binding.tvTypeEmail.setSelected(true)
                mViewModel?.currFAType = "3"
            }
        } else {
            binding.tvTypeEmail.gone()
        }
    }

    private fun resetTypesStatus() {
        binding.tvTypeGA.setSelected(false)
        binding.tvTypePhone.setSelected(false)
        binding.tvTypeEmail.setSelected(false)
        // Selection changes also clear the error text, by passing an empty message.
        paddingError("")
    }


    /**
     * error view 展示
     */
    fun paddingError(errorMsg: String) {
        ErrorTextUtil.showError(binding.tvVCodeError, errorMsg)
    }


    /**
     * 获取验证码成功后聚焦输入框并更新标题
     */
    fun getVCodeSuccess() {
        // Clearing focus before requesting it again puts the cursor back in the input after a
        // send.
        binding.editVCode.clearFocus()
        binding.editVCode.requestToFocus()
        showSoftKeyboardDelay(binding.editVCode.getEditText())
        // The masked destination goes into the title only when the tabs are hidden, the
        // single-method layout from updateViewByTwoFAType; in GA mode the title is not changed.
        if (binding.layoutType.isGone()){
            if (mViewModel?.currFAType == "2") {
                binding.tvTitle.text = String.format(Applanga.d(this,R.string.sms_has_sent_notice), TextFormat.maskBankCard(mViewModel?.bindPhoneStr))
            } else if (mViewModel?.currFAType == "3") {
                binding.tvTitle.text = String.format(Applanga.d(this,R.string.email_code_has_sent_notice), TextFormat.maskEmail(mViewModel?.bindEmailStr))
            }
        }
    }

    /**
     * vCode输入框状态更新
     */
    fun updateVCodeViewStatus(isCountDown: Boolean) {
        // Returns early once the fragment is no longer attached to its activity.
        if (isDetached || !isAdded){
            return
        }
        // The view changes run on the UI thread whatever thread calls this.
        activity?.runOnUiThread {
            // The right label is restored only when the countdown ends; while it runs,
            // updateGetVCodeView writes the seconds there.
            if (!isCountDown) {
                if (mViewModel?.currFAType == "1") {
                    binding.editVCode.setRightText(Applanga.d(this,R.string.paste))
                } else {
                    binding.editVCode.setRightText(Applanga.d(this,R.string.send))
                }
            }
            if (mViewModel?.currFAType == "1") {
                binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_ga_describe)
            } else if (mViewModel?.currFAType == "2") {
                if (isCountDown) {
                    binding.tvTypeNotice.text = Applanga.d(this,R.string.please_input_sms_code)
                    binding.tvVoiceVerification.gone()
                } else {
                    binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_phone_describe)
                    if (mViewModel?.currFAType == "2") {
                        if (mViewModel?.isEverGetSMSCode == true) {
                            // With checkScenes 8 the visibility is left as it is rather than being
                            // hidden.
                            if (mViewModel?.checkScenes != 8) {
                                binding.tvVoiceVerification.visible()
                            }
                        }else{
                            binding.tvVoiceVerification.gone()
                        }
                    }
                }
            } else {
                if (isCountDown) {
                    binding.tvTypeNotice.text = Applanga.d(this,R.string.please_input_email_code)
                } else {
                    binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_email_describe)
                }
            }
        }

    }

    /** 获取code 秒数 */
    fun updateGetVCodeView(leftSeconds: Int) {
        if (isDetached || !isAdded){
            return
        }
        // Example: leftSeconds 42 shows "42s"; the label is not cleared at zero,
        // updateVCodeViewStatus(false) replaces it.
        binding.editVCode.setRightText("${leftSeconds}s")
    }

    /** 网易盾 */
    fun showNeteaseDunCheck(isGetVCode: Boolean) {
        // The light captcha instance is used unless checkScenes is 8, which picks the dark one.
        var neteaseDunEntity = CaptchaManager.getLightInstance()
        if (mViewModel?.checkScenes == 8){
            neteaseDunEntity = CaptchaManager.getDarkInstance()
        }
        neteaseDunEntity.validate(context, object : CaptchaCallback {
            override fun success(validate: String) {
                // The validate string is stored in the view model before getVerifyCode runs.
                mViewModel?.setValidate(validate)
                if (isGetVCode) getVerifyCode()
            }

            // On failure nothing is requested and no message is shown.
            override fun failed() {
            }
        })
    }


    /**
     *  根据 【type】 更新页面状态
     */
    fun updateViewByTwoFAType(isOnlySupportOneWay: Boolean, twoFAType: String) {
        // Single method: the tabs and notice are hidden and the title names the method. For phone
        // or email, unless checkScenes is 8, a code is requested right away with voice flag 0,
        // going straight to the view model rather than through the countdown check in
        // getVerifyCode; with 8 the user must press send.
        if (isOnlySupportOneWay) {
            binding.layoutType.gone()
            // 单一验证方式
            binding.tvTypeNotice.gone()
            if (twoFAType == "1") { // GA
                binding.tvTitle.text = String.format(Applanga.d(this,R.string.please_input_ga_code))
                binding.editVCode.setHintStr(Applanga.d(this,R.string.six_digit_code))
                binding.editVCode.setRightText(Applanga.d(this,R.string.paste))
                binding.tvGAUnavailable.visible()
            } else if (twoFAType == "2") {//手机
                binding.editVCode.setHintStr(Applanga.d(this,R.string.sms_code))
                val title = if (mViewModel?.checkScenes == 8){
                    Applanga.d(this,R.string.twofa_verify_sms)
                }else{
                    mViewModel?.getVerifyCode(0, getVerifyCodeFinish)
                    Applanga.d(this,R.string.sms_has_sent_notice)
                }
                // The bound phone string is masked with maskBankCard before it is formatted into
                // the title.
                binding.tvTitle.text = String.format(title, TextFormat.maskBankCard(mViewModel?.bindPhoneStr))
                binding.tvGAUnavailable.gone()
            } else {//email
                binding.editVCode.setHintStr(Applanga.d(this,R.string.email_code))
                val title = if (mViewModel?.checkScenes == 8){
                    Applanga.d(this,R.string.twofa_verify_mail)
                }else{
                    mViewModel?.getVerifyCode(0, getVerifyCodeFinish)
                    Applanga.d(this,R.string.email_code_has_sent_notice)
                }
                binding.tvTitle.text = String.format(title, TextFormat.maskEmail(mViewModel?.bindEmailStr))
                binding.tvGAUnavailable.gone()
            }
        } else {
            // Several methods: the general title is shown, resetTypesStatus clears the selection
            // and error, and then the tab for twoFAType is marked; no code is requested here.
            binding.layoutType.visible()
            binding.tvTypeNotice.visible()
            binding.tvTitle.text = Applanga.d(this,R.string.two_factor_auth)
            resetTypesStatus()
            if (twoFAType == "1") { // GA
                binding.tvTypeGA.setSelected(true)
                binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_ga_describe)
                binding.editVCode.setHintStr(Applanga.d(this,R.string.six_digit_code))
                binding.editVCode.setRightText(Applanga.d(this,R.string.paste))
                binding.tvVoiceVerification.gone()
                binding.tvGAUnavailable.visible()
            } else if (twoFAType == "2") {//手机
                binding.tvTypePhone.setSelected(true)
                binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_phone_describe)
                binding.editVCode.setHintStr(Applanga.d(this,R.string.sms_code))
                binding.tvGAUnavailable.gone()
                if (mViewModel?.isPhoneCountDown == true) {
                    binding.tvVoiceVerification.gone()
                } else {
                    if (mViewModel?.isEverGetSMSCode == true) {
                        if(mViewModel?.checkScenes != 8){
                            binding.tvVoiceVerification.visible()
                        }
                    } else {
                        binding.tvVoiceVerification.gone()
                    }
                }
            } else {//email
                binding.tvTypeEmail.setSelected(true)
                binding.tvTypeNotice.text = Applanga.d(this,R.string.two_fa_type_check_email_describe)
                binding.editVCode.setHintStr(Applanga.d(this,R.string.email_code))
                binding.tvVoiceVerification.gone()
                binding.tvGAUnavailable.gone()
            }
        }
    }


}
