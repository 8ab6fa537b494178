/*
 * Runs the screen for binding a phone number. It collects a country code, a phone number and an
 * SMS code, and adds an email code, a GA code or a wallet signature depending on the view model's
 * flags. Each input change calls updateConfirmBtStatus, which sets the confirm button's background
 * to the enabled or the unclickable drawable. Code requests first overwrite fields of the view
 * model's shared getVCodeRequestBean and then call getVerifyCode. The country code comes from app
 * config or from the country picker, the signature comes back through connectWalletLauncher, and
 * both view model timers are cancelled in onDestroy.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.ClipboardUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindPhoneBinding
import com.dornebex.mark.model_me.status.BindPhoneViewModel

import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.decimal.TextFormat

import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_me/bindPhone")
class BindPhoneActivity : BaseVMActivity<BindPhoneViewModel>() {

    /**
     * The delegate builds the binding from the generated class, and provideViewBinding hands this
     * same instance to the base class.
     */
    val viewBinding: ActivityBindPhoneBinding by ActivityViewBindingDelegate(ActivityBindPhoneBinding::class.java)

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, BindPhoneActivity::class.java))
        }
    }

    override fun initView() {
        viewBinding.run {
            setPageTitle(Applanga.d(this@BindPhoneActivity, R.string.set_phone))
            layoutCountryCode.click {
                // 1014: request code of the country code result handled in onActivityResult
                AppRouter.openChooseCountry(this@BindPhoneActivity, 1014)
            }

            // Each edit to the phone or SMS field re-checks whether the confirm button looks
            // enabled.
            etPhoneNum.setOnContentChangeListener {
                updateConfirmBtStatus()
            }
            etSMSCode.setOnContentChangeListener {
                updateConfirmBtStatus()
            }
            // An empty phone number stops here with a toast, so no request is sent and no loading
            // overlay is shown.
            etSMSCode.setRightClickListener {
                val phoneNum: String = etPhoneNum.getContent()
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast(Applanga.d(this@BindPhoneActivity, R.string.please_input_phone))
                    return@setRightClickListener
                }
                // The request bean is shared, so every field is set again on each click. The phone
                // path uses accountType "1" with codeType 5, and the email path uses "2" with 7.
                mViewModel?.let {
                    it.getVCodeRequestBean.account = phoneNum
                    it.getVCodeRequestBean.accountType = "1"
                    it.getVCodeRequestBean.countryCode = TextFormat.getTextWithoutPlus(tvPhoneCountryCode)
                    it.getVCodeRequestBean.codeType = 5
                    it.getVCodeRequestBean.isVoice = false
                    // The overlay is shown before the request, and the callback passed as the last
                    // argument receives the outcome.
                    showFullLoading()
                    it.getVerifyCode("1", false, BindPhoneActivityInitViewClosure1x4x1x1(this@BindPhoneActivity, it, this))
                }
            }
            tvNoReceiveVoice.click(BindPhoneActivityInitViewClosure1x5(this, this@BindPhoneActivity))
            etEmailCode.setOnContentChangeListener {
                // The error text is cleared only once the code reaches 6 characters, so shorter
                // input keeps any earlier error.
                if (it.length == 6) {
                    Applanga.r(tvEmailCodeError, "")
                }
                updateConfirmBtStatus()
            }
            etEmailCode.setRightClickListener {
                mViewModel?.let {
                    // The email request takes the account from the user info provider and sends an
                    // empty country code.
                    it.getVCodeRequestBean.account = AppRouter.getUserInfoProvider().getUserEmail()
                    it.getVCodeRequestBean.accountType = "2"
                    it.getVCodeRequestBean.countryCode = ""
                    it.getVCodeRequestBean.codeType = 7
                    it.getVCodeRequestBean.isVoice = false
                    showFullLoading()
                    it.getVerifyCode("2", false, BindPhoneActivityInitViewClosure1x7x1x1(this@BindPhoneActivity, it, this))
                }
            }
            etGACode.setRightClickListener {
                // The field is overwritten with whatever ClipboardUtil.parseInput returns.
                etGACode.setContent(ClipboardUtil.parseInput(this@BindPhoneActivity))
            }
            etGACode.setOnContentChangeListener {
                if (it.length == 6) {
                    Applanga.r(tvGACodeError, "")
                }
                updateConfirmBtStatus()
            }

            layoutToSign.click {
                val intent = Intent(this@BindPhoneActivity, ConnectWalletCheckActivity::class.java)
                connectWalletLauncher.launch(intent)
            }
            tvConfirm.click(BindPhoneActivityInitViewClosure1x11(this, this@BindPhoneActivity))
        }
    }

    /**
     * Registering as a property initializer happens during construction, before the activity
     * starts, which the Activity Result API requires.
     */
    private val connectWalletLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        // A missing "privateKey" extra stores an empty signature. When only a
                        // wallet is bound, the button then stays unclickable even though the
                        // signed layout is shown.
                        mViewModel?.signature = bundle.getString("privateKey") ?: ""
                        viewBinding.layoutToSign.gone()
                        viewBinding.layoutSigned.visible()
                        updateConfirmBtStatus()
                    }
                }
            }
        }

    override fun initData() {
        // If the configured code is empty, the country code text keeps its layout default until
        // the picker returns.
        val defaultCallingCode = AppConfigHelper.defaultCallingCode()
        if (!TextUtils.isEmpty(defaultCallingCode)) {
            Applanga.r(viewBinding.tvPhoneCountryCode, TextFormat.addPlusPrefix(defaultCallingCode))
        }
    }

    override fun setListener() {
        mViewModel?.let { viewModel ->
            viewModel.userInfo.observe(this) {
                viewBinding.run {
                    when {
                        viewModel.isBoundEmail -> {
                            tvEmailKey.visible()
                            etEmailCode.visible()
                            tvEmailCodeError.visible()
                            Applanga.r(
                                tvEmailKey,
                                Applanga.e(this@BindPhoneActivity, R.string.twofa_verify_mail, TextFormat.maskEmail(it.email))
                            )
                        }
                        else -> {
                            tvEmailKey.gone()
                            etEmailCode.gone()
                            tvEmailCodeError.gone()
                        }
                    }
                    when {
                        viewModel.isBoundGA -> {
                            tvGAKey.visible()
                            etGACode.visible()
                            tvGACodeError.visible()
                        }
                        else -> {
                            tvGAKey.gone()
                            etGACode.gone()
                            tvGACodeError.gone()
                        }
                    }

                    // The wallet check row is shown only when neither email nor GA is bound, and
                    // nothing here hides it again.
                    if (!viewModel.isBoundEmail && !viewModel.isBoundGA) {
                        layoutConnectWalletCheckWay.visible()
                    }
                }
            }
        }
    }

    /**
     * For example, with email bound and GA not bound, filled country code, phone, SMS and email
     * fields give the enabled background, and the GA field is ignored.
     */
    private fun updateConfirmBtStatus() {
        var enable = true
        viewBinding.run {
            mViewModel?.let {
                // The first matching case decides. If mViewModel is null, enable stays true.
                enable = when {
                    tvPhoneCountryCode.text.isEmpty() -> false
                    etPhoneNum.isEmpty() -> false
                    etSMSCode.isEmpty() -> false
                    it.isBoundEmail && etEmailCode.isEmpty() -> false
                    it.isBoundGA && etGACode.isEmpty() -> false
                    it.isOnlyBoundWallet() && it.signature.isEmpty() -> false
                    else -> true
                }
            }
        }
        // Only the background changes here; click handling is left to the confirm listener.
        if (enable) {
            viewBinding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_bt_blue_selector)
        } else {
            viewBinding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_bt_blue8_unclickable)
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped by Applanga.u before the activity attaches to it.
        super.attachBaseContext(Applanga.u(base))
    }

    /**
     * Handles the country picker started with request code 1014; only an OK result with extras for
     * that code overwrites the displayed country code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle == null) return
            // The "countryCode" extra is read as a nullable String and passed straight to
            // addPlusPrefix.
            Applanga.r(viewBinding.tvPhoneCountryCode, TextFormat.addPlusPrefix(bundle.getString("countryCode")))
            updateConfirmBtStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are nullable, so a timer that was never started is skipped.
        mViewModel?.let {
            it.phoneTimer?.cancel()
            it.emailTimer?.cancel()
        }
    }

    override fun providerVMClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
}
