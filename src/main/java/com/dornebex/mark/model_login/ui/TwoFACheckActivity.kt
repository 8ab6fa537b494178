/*
 * Shows a two-factor check screen where the user picks or is given one method, gets or pastes a
 * six-digit code, and submits it through TwoFAPresenter. The activity builds the presenter in
 * initView and passes it the launch extras in initData. It then serves as the presenter's
 * FastLoginView, so the presenter drives the screen through callbacks such as
 * updateViewByTwoFAType, updateVCodeViewStatus and the success hooks. Requesting a code can first
 * pass a captcha, whose token is stored in the presenter before the code is sent. After a login
 * success the screen may go through fingerprint or gesture setup before onActivityResult returns a
 * result or opens the main tab.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_login.model.AddLPOARequestBean
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.UpdateLPOARequestBean
import com.dornebex.mark.common.utils.WhatsAppUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckBinding
import app.account.TwoFAPresenter
import app.core.UserPrefs
import app.decimal.TextFormat
import app.login.data.LoginProviderHelper
import app.login.view.FastLoginView
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ViewTextUtil
import app.security.fingerprint.FingerprintUtil
import app.route.me.DialogManager
import login.session.UserManager
import captcha.CaptchaCallback
import captcha.CaptchaManager
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 2fa校验方式选择界面
 */
@Route(path = "/model_login/TwoFACheckActivity")
class TwoFACheckActivity : BaseActivity(), FastLoginView {
    /**
     * Built lazily by the delegate from the generated binding class; provideViewBinding returns
     * this same instance.
     */
    val viewBinding: ActivityTwoFaCheckBinding by ActivityViewBindingDelegate(ActivityTwoFaCheckBinding::class.java)

    /**
     * Value passed to sendCode for phone codes. The right-side button resets it to 0, while the
     * voice link sets it from its span callback before the captcha runs, so getVerifyCode reads
     * whichever path started the request.
     */
    private var isVoice = 0

    /**
     * Assigned in initView, so anything that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TwoFAPresenter

    override fun getStatusBarColor() = getColor(R.color.bgLight)

    /**
     * Relies on initView having already created the presenter, because loadArguments is called on
     * it.
     */
    override fun initData() {
        presenter.loadArguments(intent.extras)
    }

    /**
     * The presenter must be created before any listener below can fire, because every listener
     * calls into it.
     */
    override fun initView() {
        presenter = TwoFAPresenter(context, this)
        viewBinding.ivBack.click {
            finish()
        }
        // Submission is automatic: typing "12345" does nothing, and the sixth digit, as in
        // "123456", calls submitTwoFA without a confirm button.
        viewBinding.editVCode.setOnContentChangeListener { content ->
            if (!TextUtils.isEmpty(content) && content.length == 6) {
                presenter.submitTwoFA(content)
            }
        }
        // Once a code has been sent, a later tap goes through the captcha first. Only the first
        // request calls getVerifyCode directly.
        viewBinding.editVCode.setRightClickListener {
            isVoice = 0
            if (presenter.isCodeSent()) {
                //弹网易盾
                showNeteaseDunCheck(true)
            } else {
                getVerifyCode()
            }
        }

        // A voice request always needs the captcha, and isVoice keeps the choice until the captcha
        // success callback calls getVerifyCode.
        WhatsAppUtil.setSpanClick(viewBinding.tvVoiceVerification) { voice ->
            isVoice = voice
            showNeteaseDunCheck(true)
        }

        viewBinding.tvGAUnavailable.click {
            // The dialog's right button gets a closure that holds this activity.
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.ga_unavailable))
                .setContent(Applanga.d(this, R.string.ga_unavailable_desc))
                .setButtonContent(Applanga.d(this, R.string.online_service))
                .setRightListener(TwoFACheckActivityInitViewClosure1x5x1(this))
                .show(supportFragmentManager)
        }
    }

    /**
     * Acts on the presenter's current type. For "2" (phone) and "3" (email) it sends only while
     * that channel's timer is idle, so repeated taps during a countdown send nothing. For "1" it
     * fills the field from the clipboard, which can submit at once if the pasted text is six
     * characters long.
     */
    private fun getVerifyCode() {
        if (presenter.getTwoFAType() == "2") {
            //手机验证码
            if (!presenter.isPhoneTimerRunning()) {
                presenter.sendCode(isVoice)
            }
        } else if (presenter.getTwoFAType() == "3") {
            //邮箱验证码
            if (!presenter.isEmailTimerRunning()) {
                // Email has no voice option, so 0 is passed whatever isVoice holds.
                presenter.sendCode(0)
            }
        } else if (presenter.getTwoFAType() == "1") {
            //获取剪贴板
            viewBinding.editVCode.setContent(CopyUtil.parseInput(this))
        }
    }

    /**
     * Deselects all three method tabs and passes an empty message to the error view before
     * updateViewByTwoFAType selects one tab.
     */
    private fun resetTypesStatus() {
        viewBinding.tvTypeGA.isSelected = false
        viewBinding.tvTypePhone.isSelected = false
        viewBinding.tvTypeEmail.isSelected = false
        paddingError("")
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    /**
     * Chooses where to go after login from the launch request code. For example, 3010 falls in
     * 3001..3016 and 3045 is listed, so the screen returns RESULT_OK to its caller and closes. Any
     * other code, such as 3017 or 0, opens main tab 0 and leaves this activity open.
     */
    private fun switchToAimResult() {
        when (presenter.getRequestCode()) {
            3021, 3045, 3047, 3051, in 3001..3016, in 3023..3032 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
                AppRouter.openMainTab(0)
            }
        }
    }

    /**
     * Offers fingerprint setup when the device supports it, otherwise gesture setup. The result
     * comes back to onActivityResult as 3019 or 3020.
     */
    private fun toSetFingerprintOrGesture() {
        if (FingerprintUtil.isFingerprintLoginReady(context)){
            FingerprintSettingActivity.startActivity(context, true, 3019)
        } else {
            GestureSettingActivity.startActivity(context, true, 3020)
        }
    }

    override fun bindWalletSuccess() {
        DialogManager.getInstance().dismissBindDialog()
        finish()
    }

    /**
     * Called after a failed submission: it empties the field, refocuses it and opens the keyboard
     * so the user can type again.
     */
    override fun clearVCode() {
        viewBinding.editVCode.setContent("")
        viewBinding.editVCode.requestToFocus()
        showSoftKeyboard(viewBinding.editVCode.getEditText())
    }

    override fun createLPOAAccountSuccess() {
        DialogManager.getInstance().dismissLpoaDialog()
        finish()
    }

    /**
     * Clears focus and then requests it again so the field is refocused, then opens the keyboard
     * with a delay.
     */
    override fun getVCodeSuccess() {
        viewBinding.editVCode.clearFocus()
        viewBinding.editVCode.requestToFocus()
        showSoftKeyboardDelay(viewBinding.editVCode.getEditText())
    }

    override fun isDarkStatusBar() = false

    /**
     * Records the username, clears the auth flag and notifies the login provider before choosing
     * the next step. The screen skips setup only when fingerprint or gesture is already enabled
     * and a private key is stored. If either condition fails, the user is sent to setup.
     */
    override fun loginSuccess() {
        ToastUtil.showToast(context, Applanga.d(resources, R.string.login_success))
        MarkDataStore.setLastLoginPhone(presenter.getUsername())
        UserManager.getInstance().setNeedAuth(false)
        LoginProviderHelper.getLoginProvider().onLoginSuccess()
        if (UserPrefs.isFirstLogin()) {
            UserPrefs.setFirstLogin(false)
        }
        val fingerprintEnabled = UserManager.getInstance().isFingerprintEnabled
        val gestureEnabled = UserManager.getInstance().isGestureEnabled
        if ((fingerprintEnabled || gestureEnabled) && !TextUtils.isEmpty(UserPrefs.getPrivateKey())) {
            switchToAimResult()
        } else {
            toSetFingerprintOrGesture()
        }
    }

    /**
     * Completes the setup detour from toSetFingerprintOrGesture. If either setup succeeds,
     * switchToAimResult runs. Cancelling fingerprint (3019) falls back to gesture setup (3020),
     * and cancelling gesture moves on anyway. Any other request code is passed only to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    3019, 3020 -> {
                        switchToAimResult()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    3019 -> {
                        GestureSettingActivity.startActivity(context, true, 3020)
                    }
                    3020 -> {
                        switchToAimResult()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Refocuses the code field each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.editVCode.requestToFocus()
    }

    /**
     * Shows errorMsg in the error view, or that helper's placeholder when there is none.
     */
    override fun paddingError(errorMsg: String) {
        ViewTextUtil.setTextOrPlaceholder(viewBinding.tvVCodeError, errorMsg)
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * 弹网易盾
     * @param isGetVCode 是否获取验证码
     */
    override fun showNeteaseDunCheck(isGetVCode: Boolean) {
        val listener = object: CaptchaCallback {
            override fun failed() {

            }

            override fun success(validate: String) {
                presenter.setValidate(validate)
                if (isGetVCode) {
                    getVerifyCode()
                }
            }
        }
        if (presenter.getTwoFAScenes() ==1) {
            CaptchaManager.getInstanceByConfig()
        } else {
            CaptchaManager.getLightInstance()
        }.validate(context, listener)
    }

    /**
     * Closing this dialog closes the whole screen.
     */
    override fun showProTokenExpiryDialog() {
        CommonDialog()
            .setTitle(Applanga.d(this, R.string.reminder))
            .setContent(Applanga.d(this, R.string.pro_token_expiry_notice))
            .setButtonContent(Applanga.d(this, R.string.got_it))
            .setRightListener{
                finish()
            }.show(supportFragmentManager)
    }

    /**
     * Returns the check scene to the caller under the same "twoFACheckScenes" key the builders use
     * for input.
     */
    override fun showWeb3OperateResult(checkScenes : Int) {
        val intent = Intent()
        intent.putExtra("twoFACheckScenes", checkScenes)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The GA and phone tabs are shown on their own flags. The email tab gets a listener only when
     * neither GA nor phone is enabled and email is enabled, and in every other case it is hidden.
     */
    override fun updateFATypeView() {
        if (presenter.isGoogleAuthOpen()) {
            viewBinding.tvTypeGA.click(TwoFACheckActivityUpdateFATypeViewClosure1x1(viewBinding, this))
        } else {
            viewBinding.tvTypeGA.gone()
        }
        if (presenter.isPhoneEnabled()) {
            viewBinding.tvTypePhone.click(TwoFACheckActivityUpdateFATypeViewClosure1x2(viewBinding, this))
        } else {
            viewBinding.tvTypePhone.gone()
        }
        if (!presenter.isGoogleAuthOpen() && !presenter.isPhoneEnabled()) {
            if (presenter.isEmailEnabled()) {
                viewBinding.tvTypeEmail.click(TwoFACheckActivityUpdateFATypeViewClosure1x3(viewBinding, this))
            } else {
                viewBinding.tvTypeEmail.gone()
            }
        } else {
            viewBinding.tvTypeEmail.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateGetVCodeView(leftSeconds: Int) {
        viewBinding.editVCode.setRightText("${leftSeconds}s")
    }

    /**
     * The body runs through runOnUiThread, so callers off the main thread can still update views.
     * When the countdown ends, the right-side button is reset to paste for type "1" or send for
     * other types. The notice text follows the type and whether a countdown is running. For phone,
     * the voice link appears only when no countdown runs and a code was already sent.
     */
    override fun updateVCodeViewStatus(isCountDown: Boolean) {
        runOnUiThread {
            if (!isCountDown) {
                if (presenter.getTwoFAType() == "1") {
                    viewBinding.editVCode.setRightText(Applanga.d(this, R.string.paste))
                } else {
                    viewBinding.editVCode.setRightText(Applanga.d(this, R.string.send))
                }
            }
            if (presenter.getTwoFAType() == "1") {
                Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_ga_describe))
            } else if (presenter.getTwoFAType() == "2") {
                if (isCountDown) {
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.please_input_sms_code))
                    viewBinding.tvVoiceVerification.gone()
                } else {
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_phone_describe))
                    if (presenter.getTwoFAType() == "2") {
                        if (presenter.isCodeSent()) {
                            viewBinding.tvVoiceVerification.visible()
                        } else {
                            viewBinding.tvVoiceVerification.gone()
                        }
                    }
                }
            } else {
                if (isCountDown) {
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.please_input_email_code))
                } else {
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_email_describe))
                }

            }
        }
    }

    /**
     * With a single method, the tab row and notice are hidden. Phone and email codes are then sent
     * at once with mode 0, and the title shows the masked destination. With several methods, every
     * tab is reset and only the active one is selected. Any type other than "1" or "2" is treated
     * as email in both branches.
     */
    override fun updateViewByTwoFAType(isOnlySupportOneWay: Boolean, twoFAType: String) {
        if (isOnlySupportOneWay) {
            viewBinding.layoutType.gone()
            viewBinding.tvTypeNotice.gone()
            when (twoFAType) {
                "1" -> {
                    Applanga.r(viewBinding.tvTitle, String.format(Applanga.d(this, R.string.please_input_ga_code)))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.six_digit_code))
                    viewBinding.editVCode.setRightText(Applanga.d(this, R.string.paste))
                    viewBinding.tvGAUnavailable.visible()
                }
                "2" -> {
                    Applanga.r(viewBinding.tvTitle, String.format(Applanga.d(this, R.string.sms_has_sent_notice), presenter.phoneAccount))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.sms_code))
                    presenter.sendCode(0)
                    viewBinding.tvGAUnavailable.gone()
                }
                else -> {
                    Applanga.r(viewBinding.tvTitle, String.format(Applanga.d(this, R.string.email_code_has_sent_notice), TextFormat.maskEmail(presenter.email)))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.email_code))
                    presenter.sendCode(0)
                    viewBinding.tvGAUnavailable.gone()
                }
            }
        } else {
            viewBinding.layoutType.visible()
            viewBinding.tvTypeNotice.visible()
            Applanga.r(viewBinding.tvTitle, Applanga.d(this, R.string.two_factor_auth))
            resetTypesStatus()
            when (twoFAType) {
                "1" -> {
                    viewBinding.tvTypeGA.isSelected = true
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_ga_describe))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.six_digit_code))
                    viewBinding.editVCode.setRightText(Applanga.d(this, R.string.paste))
                    viewBinding.tvVoiceVerification.gone()
                    viewBinding.tvGAUnavailable.visible()
                }
                "2" -> {
                    viewBinding.tvTypePhone.isSelected = true
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_phone_describe))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.sms_code))
                    viewBinding.tvGAUnavailable.gone()
                    // The voice link is hidden while the phone countdown runs and shown only after
                    // a code was sent with no countdown left.
                    if (presenter.isPhoneTimerRunning()) {
                        viewBinding.tvVoiceVerification.gone()
                    } else if (presenter.isCodeSent()) {
                        viewBinding.tvVoiceVerification.visible()
                    } else {
                        viewBinding.tvVoiceVerification.gone()
                    }
                }
                else -> {
                    viewBinding.tvTypeEmail.isSelected = true
                    Applanga.r(viewBinding.tvTypeNotice, Applanga.d(this, R.string.two_fa_type_check_email_describe))
                    viewBinding.editVCode.setHintStr(Applanga.d(this, R.string.email_code))
                    viewBinding.tvVoiceVerification.gone()
                    viewBinding.tvGAUnavailable.gone()
                }
            }
        }
    }

    companion object {

        /**
         * Starts the scene 2 flow. The signature is carried under the "privateKey" extra key.
         */
        @JvmStatic
        fun bindWalletAddress(context: Context, walletAddress: String?, signature: String?, walletName: String?) {
            val intent = Intent(context, TwoFACheckActivity::class.java).apply {
                putExtra("twoFACheckScenes", 2)
                putExtra("address", walletAddress)
                putExtra("privateKey", signature)
                putExtra("walletName", walletName)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, checkScenes: Int, username: String, validate: String, preLoginBean: CheckLoginResponseBean.DataBean, requestCode: Int) {
            val intent = Intent(context, TwoFACheckActivity::class.java).apply {
                putExtra("username", username)
                putExtra("twoFACheckScenes", checkScenes)
                putExtra("validate", validate)
                putExtra("proLoginResponseBean", preLoginBean)
                putExtra("requestCode", requestCode)
            }
            if (requestCode != 0) {
                (context as Activity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun addLPOA2FaCheck(context: Context, checkScenes: Int, validate: String?, requestBean: AddLPOARequestBean?) {
            val intent = Intent(context, TwoFACheckActivity::class.java).apply {
                putExtra("twoFACheckScenes", checkScenes)
                putExtra("validate", validate)
                putExtra("addLPOARequestBean", requestBean)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun updateLPOA2FaCheck(context: Context, checkScenes: Int, validate: String?, requestBean: UpdateLPOARequestBean?) {
            val intent = Intent(context, TwoFACheckActivity::class.java).apply {
                putExtra("twoFACheckScenes", checkScenes)
                putExtra("validate", validate)
                putExtra("addLPOARequestBean", requestBean)
            }
            context.startActivity(intent)
        }
    }
}
