/*
 * Runs the login screen: it checks the username (email or phone) and the password, passes a
 * captcha, then submits through LoginViewModel. Input listeners keep the inline error texts and
 * the continue button in step with the two fields. Focusing the password field starts an
 * account-type check, whose result either opens a separate login dialog or brings up the keyboard.
 * A passed credential check opens TwoFACheckActivity, and an OK result from it finishes
 * LoginNewActivity. viewModel is set in initExtendsVM and every use is null-safe, so calls made
 * before that point do nothing.
 */
package com.dornebex.mark.model_login.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import app.route.me.DialogManager
import app.navigation.AppRouter
import app.resource.SupportHelper
import app.resource.ViewTextUtil
import captcha.CaptchaCallback
import captcha.CaptchaManager
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.CheckUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonVDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.FragmentLoginBinding
import com.dornebex.mark.model_login.status.LoginViewModel
import unnamed.click
import unnamed.showKeyboard

class LoginFragment : BaseVmFragment<BaseViewModel>() {
    val viewBinding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)

    /**
     * Stays null until initExtendsVM runs, and it is fetched with getActivityViewModel rather than
     * as this fragment's own model.
     */
    var viewModel: LoginViewModel? = null

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LoginViewModel::class.java)
    }

    /**
     * Reads state already held by the view model: an error carried over from a previous page is
     * toasted, a non-empty notice opens a dialog, and the username field is prefilled.
     */
    override fun initData() {
        viewModel?.let {
            if (!TextUtils.isEmpty(it.lastPageErrMsg)) {
                it.showToast(it.lastPageErrMsg)
            }
            if (!TextUtils.isEmpty(it.noticeContent)) {
                showNoticeDialog(it.noticeTitle, it.noticeContent, it.noticeBtStr)
            }
            viewBinding.etUsername.content = it.username
        }
    }

    override fun initView() {
        viewBinding.etUsername.apply {
            setOnClearListener{
                paddingUsernameError("")
            }
            setOnEditFocusChangedListener{
                // Checking when focus leaves the field shows a username error at once, without
                // waiting for submit.
                if (!it) {
                    checkPhone()
                }
            }
            setOnEditorActionListener{ _,p1,_ ->
                if (p1 == EditorInfo.IME_ACTION_NEXT) {
                    // Returning true consumes NEXT when the username is invalid, so focus stays on
                    // this field instead of moving to the password.
                    !checkPhone()
                } else {
                    false
                }
            }
            setOnContentChangeListener{
                // Any username edit clears the password error and recomputes whether continue is
                // enabled.
                paddingPwdError("")
                updateButtonStatus()
            }
        }

        viewBinding.etPwd.apply {
            setOnClearListener{
                paddingPwdError("")
            }
            setOnEditFocusChangedListener{
                if (it) {
                    viewModel?.let { model ->
                        if (model.lastCheckAccount != viewBinding.etUsername.content) {
                            showLoading()
                            model.checkIsLPOAAccount(viewBinding.etUsername.content) {
                                dismissLoading()
                            }
                        }
                    }
                }
            }
            setOnContentChangeListener{
                updateButtonStatus()
            }
            setOnEditorActionListener{ _,p1, _ ->
                if (p1 == EditorInfo.IME_ACTION_DONE) {
                    // DONE submits directly and returns true to mark the action as handled.
                    toCheckLogin()
                    true
                } else {
                    false
                }
            }
        }


        viewBinding.tvContinue.click {
            toCheckLogin()
        }

        viewBinding.tvForget.click {
            CommonVDialog()
                    .setTitle(Applanga.d(this, R.string.reset_password))
                    .setContent(Applanga.d(this, R.string.reset_login_pwd_notice))
                    .setTopText(Applanga.d(this, R.string.reset))
                    .setTopBtListener{
                        ForgetPwdActivity.startActivity(context, 0)
                    }
                    .setBottomText(Applanga.d(this, R.string.cancel))
                    .show(childFragmentManager)
        }

        viewBinding.layoutOnlineService.click {
            SupportHelper.openChat(mActivity)
        }
    }

    override fun setListener() {
        viewModel?.apply {
            // Fires after a passed credential check: the password and its error are cleared, then
            // the two-factor screen gets the username, scene 1, the response bean and requestCode,
            // which is also the request code for startActivityForResult.
            checkResultData.observe(this@LoginFragment){
                paddingPwdError("")
                viewBinding.etPwd.content = ""
                val intent = Intent(context, TwoFACheckActivity::class.java)
                intent.apply {
                    putExtra("username", username)
                    putExtra("twoFACheckScenes", 1)
                    putExtra("proLoginResponseBean", it)
                    putExtra("requestCode", requestCode)
                }

                startActivityForResult(intent, requestCode)
            }

            // true routes to DialogManager.openLpoaLogin with the typed username; otherwise only
            // the keyboard is shown on the password field.
            isLPOAAccountData.observe(this@LoginFragment){
                if (it) {
                    DialogManager.openLpoaLogin(viewBinding.etUsername.content)
                } else {
                    // The null check skips the delayed keyboard when the fragment has no context.
                    if (context != null) {
                        // Open the keyboard on the password field after a short delay
                        Handler().postDelayed({viewBinding.etPwd.editText.showKeyboard()}, 100)
                    }
                }
            }
        }
    }



    /**
     * Returns true only for a non-empty username that CheckUtil accepts as an email or a general
     * phone; only then is it copied into viewModel.username. For example, an empty field shows the
     * required notice and returns false.
     */
    private fun checkPhone(): Boolean {
        val username = viewBinding.etUsername.content
        if (TextUtils.isEmpty(username)) {
            paddingUsernameError(Applanga.d(resources, R.string.input_required_notice))
            return false
        }
        if (CheckUtil.isEmailValid(username) || CheckUtil.isGeneralPhone(username)) {
            paddingUsernameError("")
            viewModel?.username = username
            viewModel?.username = username
            return true
        } else {
            paddingUsernameError(Applanga.d(resources, R.string.login_username_error_notice))
            return false
        }
    }


    /**
     * An empty message goes through setTextOrPlaceholder and switches off the field's error state;
     * any other text shows it and turns the error state on.
     */
    private fun paddingPwdError(errorMsg: String){
        ViewTextUtil.setTextOrPlaceholder(viewBinding.tvPwdError, errorMsg)
        viewBinding.etPwd.updateErrorStatus(!TextUtils.isEmpty(errorMsg))
    }

    private fun paddingUsernameError(errorMsg: String){
        ViewTextUtil.setTextOrPlaceholder(viewBinding.tvUsernameError, errorMsg)
        viewBinding.etUsername.updateErrorStatus(!TextUtils.isEmpty(errorMsg))
    }




    private fun showNoticeDialog(noticeTitle: String, content: String, btValue: String?) {
        AppRouter.getNoticeDialogProvider().showNotice(mActivity, childFragmentManager,
                6, null, noticeTitle, content, "", btValue)
    }

    /**
     * The steps run in order: username check, non-empty password, captcha request, captcha
     * validation, then checkLogin with the validate token. A failure at any step stops the flow.
     */
    private fun toCheckLogin() {
        if (!checkPhone()) {
            return
        }
        val pwd = viewBinding.etPwd.content
        if (TextUtils.isEmpty(pwd)) {
            paddingPwdError(Applanga.d(resources, R.string.input_required_notice))
            return
        }
        showLoading()
        viewModel?.getNeteaseCaptcha(viewBinding.etUsername.content, ""
        ) { code: Int, msg: String ->
            dismissLoading()
            // Only code 200 goes on to captcha validation; any other code shows the returned
            // message.
            if (code == 200) {
                CaptchaManager.getInstanceByConfig().validate(context, object : CaptchaCallback {
                    override fun failed() {
                        showToast("failed")
                    }

                    override fun success(validate: String) {
                        // runOnUiThread puts the token assignment and checkLogin on the main
                        // thread, and the token is stored before checkLogin is called.
                        mActivity.runOnUiThread {
                            viewModel?.validate = validate
                            viewModel?.checkLogin(pwd){
                                code, msg ->
                                dismissLoading()
                            }
                        }
                    }
                })
            } else {
                showToast(msg)
            }
        }
    }

    /**
     * Continue is clickable only when both fields are non-empty; otherwise it gets the unclickable
     * background.
     */
    private fun updateButtonStatus() {
        if (TextUtils.isEmpty(viewBinding.etUsername.getContent()) || TextUtils.isEmpty(
                        viewBinding.etPwd.getContent()
                )
        ) {
            viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
            viewBinding.tvContinue.setClickable(false)
        } else {
            viewBinding.tvContinue.setBackgroundResource(R.drawable.bg_bt_blue8_selector);
            viewBinding.tvContinue.setClickable(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the two-factor screen is passed on to the host activity before
        // LoginNewActivity is finished; other results leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            ActivityCollector.finishActivity(LoginNewActivity::class.java)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the CaptchaManager instance when the fragment detaches.
        CaptchaManager.destroy2()
    }
}
