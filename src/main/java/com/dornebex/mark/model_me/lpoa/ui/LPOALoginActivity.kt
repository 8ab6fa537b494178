/*
 * Runs an LPOA login screen in two stages for the email passed in the intent. Clicks set up in
 * initView call the view model and show a loading state, and the callbacks dismiss it. The view
 * model's LiveData results, observed in setListener, drive each next step. A sent code starts a
 * countdown, and a verified code swaps the code fields for the account and login fields and loads
 * the main accounts. A successful login then loads user info and opens the main tab.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLpoaLoginBinding
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.state.LPOALoginViewModel
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.login.route.LoginRouter
import app.navigation.AppRouter
import captcha.CaptchaManager
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_me/LpoaLogin")
class LPOALoginActivity : BaseVMActivity<BaseViewModel>() {
    /**
     * Assigned in initExtendsVM; every use goes through ?., so any call made while it is still
     * null does nothing.
     */
    var viewModel: LPOALoginViewModel? = null
    val viewBinding: ActivityLpoaLoginBinding by ActivityViewBindingDelegate(ActivityLpoaLoginBinding::class.java)
    /**
     * Created each time a code send succeeds; onDestroy cancels it so it cannot tick after the
     * activity is gone.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * While true, taps on the code field's right button are ignored, so no second code request
     * starts during a countdown.
     */
    var isCountDown = false

    companion object {
        @JvmStatic
        fun startActivity(context: Context, email: String) {
            val intent = Intent(context, LPOALoginActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The view model parses the extras first, so the email it then exposes is the one shown in
        // tvEmail.
        viewModel?.let {
            it.initData(intent.extras)
            Applanga.r(viewBinding.tvEmail, it.email)
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the timer holds no live callback into a destroyed
        // activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LPOALoginViewModel::class.java)
    }

    override fun initView() {
        viewBinding.run {
            editVCode.setRightClickListener {
                if (isCountDown) return@setRightClickListener
                showLoading()
                // The callback dismisses loading whatever the result; the countdown itself starts
                // only from getVCodeStatus.
                viewModel?.getLPOAVerifyCode { dismissLoading() }
            }
            tvContinue.click {
                // An empty code shows a toast and never reaches the view model or the loading
                // state.
                if (editVCode.isEmpty()) showToast(getString(R.string.please_input_verify_code)) else {
                    showLoading()
                    viewModel?.checkLPOAVerifyCode(editVCode.content) { dismissLoading() }
                }
            }
            // Reopens the chooser with the current selection and the option list built in the
            // mainAccountData observer.
            tvMainAccount.click {
                LPOAChooseAccountDialog(object : LPOAChooseAccountDialog.OperationListener {
                    override fun onSelected(accountBean: LPOAMainAccountBean) {
                        viewModel?.updateSelectedAccount(accountBean)
                    }
                }).showDialog(
                    supportFragmentManager,
                    viewModel?.selectedMainAccount?.value,
                    viewModel?.optionList
                )
            }
            tvLogin.click(LPOALoginActivityInitViewClosure1x4(this, this@LPOALoginActivity))
        }
    }

    override fun setListener() {
        viewModel?.run {
            // Only a true value starts a new countdown; false leaves the UI unchanged.
            getVCodeStatus.observe(this@LPOALoginActivity) {
                if (it) {
                    isCountDown = true
                    countDownTimer = LPOALoginActivitySetListenerClosure1x1x1(this@LPOALoginActivity)
                    countDownTimer?.start()
                }
            }
            // Once the code is verified, the code step is hidden and the login step shown before
            // the account list is fetched.
            checkVerifyCodeStats.observe(this@LPOALoginActivity) {
                if (it) {
                    viewBinding.editVCode.gone()
                    viewBinding.tvContinue.gone()
                    viewBinding.layoutLogin.visible()
                    viewBinding.tvLogin.visible()
                    showLoading()
                    viewModel?.getMainAccountList(LPOALoginActivitySetListenerClosure1x2x1(this@LPOALoginActivity))
                }
            }
            // Fills the view model's optionList with every lpoaOwner in order, and the first owner
            // becomes selectedAccount. A nonzero userId puts the user's own account in front. With
            // owners A, B and a nonzero userId, the list is [self, A, B] and the dialog opens.
            // With only A and a zero userId, the list is [A] and A is selected directly.
            mainAccountData.observe(this@LPOALoginActivity) {
                it?.let {
                    var selectedAccount: LPOAMainAccountBean? = null
                    optionList = ArrayList()
                    for (lpoaOwner in it.lpoaOwners) {
                        if (selectedAccount == null) {
                            selectedAccount = LPOAMainAccountBean(
                                lpoaOwner.lpoaId,
                                lpoaOwner.ownerAccount
                            )
                            optionList.add(lpoaOwner)
                        } else {
                            optionList.add(lpoaOwner)
                        }
                    }
                    if (!DecimalUtils.isZero(it.userId)) {
                        optionList.add(
                            0,
                            LPOAMainAccountBean(
                                it.userId, it.userAccount
                            )
                        )
                    }
                    // With no owners and a nonzero userId the size is 1 but selectedAccount is
                    // null, so nothing is selected. An empty list goes to the dialog branch.
                    if (optionList.size == 1) {
                        selectedAccount?.let {
                            this@LPOALoginActivity.viewModel?.updateSelectedAccount(it)
                        }
                    } else {
                        LPOAChooseAccountDialog(LPOALoginActivitySetListenerClosure1x3x1x2(this@LPOALoginActivity))
                            .showDialog(
                                supportFragmentManager,
                                this@LPOALoginActivity.viewModel?.selectedMainAccount?.value,
                                this@LPOALoginActivity.viewModel?.optionList
                            )
                    }
                }
            }
            // Every change of selection, from the dialog or the automatic pick, is written to
            // tvMainAccount.
            selectedMainAccount.observe(this@LPOALoginActivity) {
                it?.let { Applanga.r(viewBinding.tvMainAccount, it.ownerAccount) }
            }
            // A successful login shows loading and then fetches user info; the closure receives
            // the result.
            loginStatus.observe(this@LPOALoginActivity) {
                if (it) {
                    showLoading()
                    getAppUserInfo(LPOALoginActivitySetListenerClosure1x5x1(this@LPOALoginActivity))
                }
            }
            // Clears the wallet-invisible flag. On first login the first-login flag is turned off.
            // Both branches then make the same choice, and both outcomes end in switchToAimResult.
            userInfoData.observe(this@LPOALoginActivity) {
                it?.let {
                    AppRouter.getUserInfoProvider().setWalletInvisibleZero(false)
                    if (UserPrefs.isFirstLogin()) {
                        UserPrefs.setFirstLogin(false)
                        //第一次登录
                        if (AppRouter.getUserInfoProvider()
                                .hideLimitTransCancelDialog() || AppRouter.getUserInfoProvider()
                                .isOkContractGuideFirst()
                        ) {
                            switchToAimResult()
                        } else {
                            toSetFingerprintOrGesture()
                        }
                    } else {
                        if (AppRouter.getUserInfoProvider()
                                .hideLimitTransCancelDialog() || AppRouter.getUserInfoProvider()
                                .isOkContractGuideFirst()
                        ) {
                            switchToAimResult()
                        } else {
                            toSetFingerprintOrGesture()
                        }
                    }
                }
            }
            // Each check result starts a captcha validation; the closure gets the activity, the
            // result data and the view model.
            checkResultData.observe(this@LPOALoginActivity) { data ->
                CaptchaManager.getLightInstance().validate(this@LPOALoginActivity,
                    LPOALoginActivitySetListenerClosure1x7x1(
                        this@LPOALoginActivity,
                        data,
                        this
                    )
                )
            }
        }
    }


    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // a cancelled request 3019 is followed by request 3020
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 3019 || requestCode == 3020) {
                    switchToAimResult()
                }
            }
            Activity.RESULT_CANCELED -> {
                if (requestCode == 3019) {
                    LoginRouter.openGestureSetting(true, 3020)
                } else if (requestCode == 3020) {
                    switchToAimResult()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Goes straight to switchToAimResult; no fingerprint or gesture screen is opened from here.
     */
    private fun toSetFingerprintOrGesture() {
        switchToAimResult()
    }

    private fun switchToAimResult() {
        // Every successful path in this activity ends here, on main tab index 0.
        AppRouter.openMainTab(0)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga.u before the activity attaches to it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
