/*
 * Drives the reset-password screen. The two password fields are checked as the user types. On
 * submit, the new password is encrypted and the code either opens a code-check screen or sends the
 * reset request directly. The view model is set in initExtendsVM and gets the launch intent's
 * extras in initData. On submit, its bean supplies the account's email, phone and bind_ga flag.
 * The text listeners, updateButton and checkSubmit all use checkPassword, paddingNotice and
 * paddingError, so they share the notice and error labels.
 */
package com.dornebex.mark.model_login.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import app.resource.SupportHelper
import app.resource.ViewTextUtil
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.CheckUtil
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityResetLoginPwdBinding
import com.dornebex.mark.model_login.status.ResetLoginPwdViewModel
import unnamed.click

class ResetLoginPwdActivity : BaseVMActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, intent: Intent) {
            intent.setClass(context, ResetLoginPwdActivity::class.java)
            context.startActivity(intent)
        }

    }

    val viewBinding: ActivityResetLoginPwdBinding by ActivityViewBindingDelegate(ActivityResetLoginPwdBinding::class.java)
    /**
     * This is null until initExtendsVM runs. Every use goes through ?., so setData and submission
     * quietly do nothing while it is null.
     */
    var viewModel: ResetLoginPwdViewModel? = null

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(ResetLoginPwdViewModel::class.java)
    }

    override fun initData() {
        viewModel?.setData(intent.extras)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initView() {
        viewBinding.apply {
            editPwd.setOnClearListener {
                paddingNotice("")
            }
            // Each edit first recolours the submit button. Then an empty field clears the notice
            // and the error flag. A valid password clears them too and, if the confirm field
            // already has text, checks the match again. An invalid password flags the field and
            // shows the password rule.
            editPwd.setOnContentChangeListener { content ->
                updateButton()
                if (TextUtils.isEmpty(content)) {
                    editPwd.updateErrorStatus(false)
                    paddingNotice("")
                } else {
                    if (CheckUtil.isPasswordValid(content)) {
                        editPwd.updateErrorStatus(false)
                        paddingNotice("")
                        val pwdConfirm = editConfirmPwd.getContent()
                        if (!TextUtils.isEmpty(pwdConfirm)) {
                            if (pwdConfirm == content) {
                                paddingError("")
                            } else {
                                paddingError(Applanga.d(resources, R.string.twice_pwd_not_same_notice))
                            }
                        }
                    } else {
                        editPwd.updateErrorStatus(true)
                        paddingNotice(Applanga.d(resources, R.string.password_require))
                    }
                }
            }
            // Returning true consumes the Next action, so focus stays on this field while
            // checkPassword fails; a valid password lets the IME move on.
            editPwd.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    !checkPassword()
                } else {
                    false
                }
            }

            editConfirmPwd.setOnClearListener {
                paddingError("")
            }
            // Compares against the first field on every change. For example, with pwd "abc" and
            // confirm "" the mismatch notice appears.
            editConfirmPwd.setOnContentChangeListener { content ->
                updateButton()
                val pwd = editPwd.getContent()
                if (pwd == content) {
                    paddingError("")
                } else {
                    paddingError(Applanga.d(resources, R.string.twice_pwd_not_same_notice))
                }
            }

            // Done submits. checkSubmit returns true only after it shows a confirm-field error,
            // and then the action is consumed.
            editConfirmPwd.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkSubmit()
                } else {
                    false
                }
            }

            tvConfirm.click {
                checkSubmit()
            }

            layoutOnlineService.click {
                SupportHelper.openChat(this@ResetLoginPwdActivity)
            }
        }
    }

    override fun setListener() {

    }

    private fun paddingNotice(content: String) {
        ViewTextUtil.setTextOrPlaceholder(viewBinding.tvPwdNotice, content)
    }

    /**
     * A null or empty message clears both the label and the field's error state; any text sets
     * both.
     */
    fun paddingError(errorMsg: String?) {
        viewBinding.apply {
            ViewTextUtil.setTextOrPlaceholder(tvConfirmPwdError, errorMsg)
            editConfirmPwd.updateErrorStatus(!TextUtils.isEmpty(errorMsg))
        }
    }

    /**
     * Only the background changes. The active style needs a valid first password and an exact
     * match with the confirm field; anything else gets the unclickable style.
     */
    private fun updateButton() {
        viewBinding.apply {
            if (checkPassword()) {
                val pwdOne = editPwd.getContent()
                val pwdTwo = editConfirmPwd.getContent()
                if (pwdOne == pwdTwo) {
                    tvConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
                    return
                }
            }
            tvConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
        }
    }

    /**
     * Returns true only when it shows a confirm-field error, either empty or mismatched. An
     * invalid first password returns false after checkPassword sets its notice, and the success
     * path also returns false.
     */
    private fun checkSubmit(): Boolean {
        viewBinding.apply {
            if (checkPassword()) {
                val pwdOne = editPwd.getContent()
                val pwdTwo = editConfirmPwd.getContent()
                if (TextUtils.isEmpty(pwdTwo)) {
                    paddingError(Applanga.d(resources, R.string.input_required_notice))
                    return true
                }
                if (pwdOne == pwdTwo) {
                    viewModel?.let {
                        it.requestBean.newPwd = PwdUtil.getEncryptedPwd(pwdOne)
                        // 统计可用的验证方式，没有则直接重置密码
                        var count = 0
                        if (!TextUtils.isEmpty(it.bean.email)) {
                            count++
                        }
                        if (!TextUtils.isEmpty(it.bean.phone)) {
                            count++
                        }
                        if (it.bean.bind_ga == true) {
                            count++
                        }
                        if (count == 0) {
                            checkCode()
                        } else {
                            ForgetPwdCheckCodeActivity.startActivity(this@ResetLoginPwdActivity, it.requestBean, it.bean)
                        }
                    }
                } else {
                    paddingError(Applanga.d(resources, R.string.twice_pwd_not_same_notice))
                    return true
                }
            }
        }
        return false
    }

    /**
     * The callback dismisses loading whatever the result, and on failure the screen stays open. On
     * success, isSetSafePwd picks the next screen. Then ActivityCollector finishes any
     * LoginNewActivity, ForgetPwdCodeActivity and ForgetPwdActivity before this activity finishes.
     */
    private fun checkCode() {
        showLoading()
        viewModel?.resetLoginPwd { result, isSetSafePwd, accountName ->
            dismissLoading()
            if (result) {
                if (isSetSafePwd) {
                    ResetPwdSafeActivity.startActivity(this)
                } else {
                    LoginNewActivity.startActivity(this, accountName, false, 0)
                }

                ActivityCollector.finishActivity(LoginNewActivity::class.java)
                ActivityCollector.finishActivity(ForgetPwdCodeActivity::class.java)
                ActivityCollector.finishActivity(ForgetPwdActivity::class.java)
                finish()
            }
        }
    }


    /**
     * Checks only the first field. On failure it also writes the password rule to the notice
     * label, so updateButton and the Next action refresh that label as well.
     */
    private fun checkPassword(): Boolean {
        val password = viewBinding.editPwd.getContent()
        if (!CheckUtil.isPasswordValid(password)) {
            paddingNotice(Applanga.d(resources, R.string.password_require))
            return false
        }
        return true
    }
}
