/*
 * Lets the user switch to an LPOA main account: they pick an account on a chooser screen, enter a
 * password and confirm. If the chosen account equals the stored LPOA email, the view model runs a
 * self-login check, and its result leads to a captcha and then a two-factor screen. Otherwise it
 * changes the main account, and a true change status fetches user info. When the user info
 * arrives, the main tab opens at once if fingerprint or gesture login is already on; otherwise
 * fingerprint and/or gesture setup runs first, continued in onActivityResult.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivitySwitchLpoaAccountBinding
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.state.SwitchLPOAAccountViewModel
import app.navigation.AppRouter
import app.login.route.LoginRouter
import app.security.fingerprint.FingerprintUtil
import captcha.CaptchaCallback
import captcha.CaptchaManager
import unnamed.click

// Request codes: 3019 = fingerprint setup, 3020 = gesture setup, 3054 = main account chooser
class SwitchLPOAAccountActivity : BaseVMActivity<BaseViewModel>() {
    val viewBinding by ActivityViewBindingDelegate(ActivitySwitchLpoaAccountBinding::class.java)
    /**
     * Every use goes through ?. so any call made before initExtendsVM assigns it does nothing.
     */
    var viewModel: SwitchLPOAAccountViewModel? = null

    override fun provideViewBinding(): ViewBinding = viewBinding
    override fun initData() {
        // When launched through startActivity below, the extras carry the initial account under
        // the "LPOAAccount" key.
        viewModel?.initData(intent.extras)
    }

    override fun initView() {
        viewBinding.apply {
            setPageTitle(Applanga.d(this@SwitchLPOAAccountActivity,R.string.lpoa))
            tvAccount.click {
                LPOAChooseMainActivity.startActivity(
                    this@SwitchLPOAAccountActivity, 3054
                )
            }
            tvConfirm.click {
                // The account text is set only by the selectedMainAccount observer, so empty text
                // means no account has been chosen yet.
                if (TextUtils.isEmpty(tvAccount.text.toString())) {
                    showToast("Main Account")
                    return@click
                }
                if (editPwd.isEmpty()) {
                    showToast(Applanga.d(this@SwitchLPOAAccountActivity,R.string.please_input_password))
                    return@click
                }
                // Picks the path: an account equal to the stored LPOA email takes the self-login
                // check, and any other account takes the main-account change.
                if (tvAccount.text.toString() == LoginRouter.getWalletUserDaoProvider().getLPOAEmail()) {
                    showLoading()
                    // Code and message are ignored here; the flow continues through the
                    // checkResultData observer.
                    viewModel?.checkSelfLogin(tvAccount.text.toString(), editPwd.getContent()) { _, _ ->
                        dismissLoading()
                    }
                } else {
                    showLoading()
                    viewModel?.changeMainAccount(editPwd.getContent()) { code: Int, message: String ->
                        if (code != 0 && !TextUtils.isEmpty(message)) {
                            showToast(message)
                        }
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(SwitchLPOAAccountViewModel::class.java)
    }

    override fun setListener() {
        viewModel?.apply {
            selectedMainAccount.observe(this@SwitchLPOAAccountActivity) {
                if (it != null) {
                    Applanga.r(viewBinding.tvAccount,it.ownerAccount)
                }
            }
            changeStatusData.observe(this@SwitchLPOAAccountActivity) {
                // Only true starts the user info fetch; false is ignored.
                if (it) {
                    showLoading()
                    getAppUserInfo { dismissLoading() }
                }
            }
            userInfoData.observe(this@SwitchLPOAAccountActivity) {
                if (it != null) {
                    // If either login method is already enabled, setup is skipped and the main tab
                    // opens.
                    if (AppRouter.getUserInfoProvider().isFingerprintEnabled() || AppRouter.getUserInfoProvider().isGestureEnabled()) {
                        switchToAimResult()
                    } else {
                        toSetFingerprintOrGesture()
                    }
                }
            }
            checkResultData.observe(this@SwitchLPOAAccountActivity) {
                // After the captcha succeeds, the observed value is passed to the two-factor
                // screen along with the account text and the captcha validate string.
                CaptchaManager.getLightInstance().validate(this@SwitchLPOAAccountActivity,object: CaptchaCallback {
                    override fun failed() {
                        showToast("failed")
                    }
                    override fun success(validate: String) {
                        LoginRouter.openTwoFACheckWithLogin(
                            1,
                            viewBinding.tvAccount.text.toString(), validate, it, 0
                        )
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on result code first and then on request code, so the same request code can
        // lead to different next steps.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    3020->{
                        switchToAimResult()
                    }
                    3019->{
                        switchToAimResult()
                    }
                    3054->{
                        if (data != null) {
                            // The chooser returns the account under the same "LPOAAccount" key;
                            // setting the value makes the observer show its ownerAccount.
                            viewModel?.selectedMainAccount?.value = (data.getSerializableExtra("LPOAAccount") as LPOAMainAccountBean?)
                        }
                    }
                    else->{

                    }
                }
            }
            Activity.RESULT_CANCELED->{
                when (requestCode) {
                   // A cancelled fingerprint setup falls back to gesture setup (3020), and a
                   // cancelled gesture setup still opens the main tab, so either choice ends on
                   // the main tab.
                   3019->{
                       LoginRouter.openGestureSetting(true, 3020)
                   }
                   3020->{
                       switchToAimResult()
                   }
                  else-> { }
                }
            }
            else->{ }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun toSetFingerprintOrGesture() {
        // Fingerprint setup is offered only when the device is ready for it; otherwise gesture
        // setup is opened directly.
        if (FingerprintUtil.isFingerprintLoginReady(this)) {
            LoginRouter.openFingerprint(true, 3019)
        } else {
            LoginRouter.openGestureSetting(true, 3020)
        }
    }

    private fun switchToAimResult() {
        AppRouter.openMainTab(0)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, initAccount: LPOAMainAccountBean) {
            // run makes this refer to the given context, so both the Intent and startActivity use
            // the caller's context.
            context.run {
                startActivity(Intent(this, SwitchLPOAAccountActivity::class.java).apply {
                    putExtra("LPOAAccount", initAccount)
                })
            }
        }
    }
}
