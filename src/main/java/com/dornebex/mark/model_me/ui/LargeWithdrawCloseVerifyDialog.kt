/*
 * Collects the two-factor codes the account has set up (SMS, email, authenticator) and sends a
 * request to turn off the large-withdrawal audit. initView builds the presenter, and its
 * phoneBound, emailBound and gaEnabled flags decide which inputs are shown. The same three flags
 * drive both the confirm-button styling and the submit check, so those paths stay in step. Typing
 * restyles the confirm button; tapping it builds the payload and hands it to the view model's
 * switchStatus. The presenter's timers are cancelled when the view is destroyed.
 */
package com.dornebex.mark.model_me.ui

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.util.misc.ClipboardReader
import app.account.security.LargeWithdrawCloseVerifyPresenter
import app.resource.ResourceUtil
import app.navigation.AppRouter
import app.decimal.TextFormat
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.TwoFaDataInt
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogLargeWithdrawVerifyBinding
import com.dornebex.mark.model_me.status.LargerWithdrawViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class LargeWithdrawCloseVerifyDialog :
    BaseVmDialog<LargerWithdrawViewModel>() {
    private val binding: DialogLargeWithdrawVerifyBinding by FragmentViewBindingDelegate(
        DialogLargeWithdrawVerifyBinding::class.java,
        this
    )
    /**
     * Set in initView; setListener callbacks, updateConfirmStatus, switchClose and onDestroyView
     * all read it, so any use before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LargeWithdrawCloseVerifyPresenter

    /**
     * Checks factors in the order SMS, email, GA, and the first empty one shows a toast and
     * returns with no request; e.g. phone and GA bound, SMS filled, GA empty gives the GA prompt
     * and nothing is sent.
     */
    private fun switchClose() {
        val map = HashMap<String, Any>()
        val list = mutableListOf<TwoFaDataInt>()
        // 2FA type codes: "1" = GA, "2" = SMS, "3" = email
        if (presenter.phoneBound) {
            val smsCode = binding.etSMSCode.getContent()
            if (TextUtils.isEmpty(smsCode)) {
                showError(Applanga.d(this, R.string.please_input_sms_code))
                return
            }
            list.add(TwoFaDataInt(smsCode, Integer.parseInt("2")))
        }

        if (presenter.emailBound) {
            val emailCode = binding.etEmailCode.getContent()
            if (TextUtils.isEmpty(emailCode)) {
                showError(Applanga.d(this, R.string.please_input_email_code))
                return
            }
            list.add(TwoFaDataInt(emailCode, Integer.parseInt("3")))
        }

        if (presenter.gaEnabled) {
            val gaCode = binding.etGACode.getContent()
            if (TextUtils.isEmpty(gaCode)) {
                showError(Applanga.d(this, R.string.please_input_ga_code))
                return
            }
            list.add(TwoFaDataInt(gaCode, Integer.parseInt("1")))
        }
        // The list holds only codes for enabled factors, since disabled ones are skipped above.
        map["twoFaData"] = list
        map["disable_large_withdraw_audit"] = true
        // Dismisses and toasts only when the callback reports true, but dismissListener is invoked
        // in both cases.
        mViewModel?.switchStatus(map) { enable ->
            if (enable) {
                dismiss()
                ToastUtil.showToast(ResourceUtil.getString(R.string.larger_withdraw_closed_toast))
            }
            dismissListener?.invoke()
        }
    }


    /**
     * Only swaps the button background and does not block clicks, so switchClose's empty-code
     * checks are what actually gate submission. Any shown field under 6 characters (e.g. email
     * "12345") gives the unclickable drawable.
     */
    private fun updateConfirmStatus() {
        if (presenter.phoneBound) {
            val code = binding.etSMSCode.getContent()
            if (code.length < 6) {
                binding.tvConfirm.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_bt_blue8_unclickable)
                return
            }
        }

        if (presenter.emailBound) {
            val code = binding.etEmailCode.getContent()
            if (code.length < 6) {
                binding.tvConfirm.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_bt_blue8_unclickable)
                return
            }
        }

        if (presenter.gaEnabled) {
            val code = binding.etGACode.getContent()
            if (code.length < 6) {
                binding.tvConfirm.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_bt_blue8_unclickable)
                return
            }
        }
        // Reached only when every enabled field has at least 6 characters.
        binding.tvConfirm.background = ResourceUtil.getDrawable(R.drawable.bg_bt_blue_selector)
    }


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        with(binding) {
            ivClose.click {
                dismiss()
            }
            // The SMS field's right action asks the presenter for a phone code, passing false.
            etSMSCode.setRightClickListener {
                presenter.requestPhoneCode(false)
            }
            etSMSCode.setOnContentChangeListener {
                updateConfirmStatus()
            }
            etEmailCode.setRightClickListener {
                presenter.requestEmailCode()
            }
            etEmailCode.setOnContentChangeListener {
                updateConfirmStatus()
            }
            etGACode.setRightClickListener {
                // Unlike the SMS and email fields, the GA field's right action pastes clipboard
                // text instead of requesting a code.
                etGACode.setContent(ClipboardReader.readClipboardText(mActivity))
            }
            etGACode.setOnContentChangeListener {
                updateConfirmStatus()
            }
            tvConfirm.click { switchClose() }
        }
    }

    override fun provideVMClass(): Class<LargerWithdrawViewModel> {
        return LargerWithdrawViewModel::class.java
    }

    override fun initView() {
        // Created before the visibility checks because the bound/enabled flags are read from it.
        presenter = LargeWithdrawCloseVerifyPresenter(this)
        if (!presenter.phoneBound) {
            binding.tvVerifySms.gone()
            binding.etSMSCode.gone()
        } else {
             // The phone number is masked with maskBankCard before it is formatted into the SMS
             // prompt.
             Applanga.r(binding.tvVerifySms, String.format(ResourceUtil.getString(R.string.twofa_verify_sms), TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getPhone())))
        }

        if (!presenter.emailBound) {
            binding.tvVerifyEmail.gone()
            binding.etEmailCode.gone()
        } else {
            Applanga.r(binding.tvVerifyEmail, String.format(
                ResourceUtil.getString(R.string.twofa_verify_mail),
                TextFormat.maskEmail(AppRouter.getUserInfoProvider().getEmail())))
        }

        if (!presenter.gaEnabled) {
            binding.tvVerifyGa.gone()
            binding.etGACode.gone()
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so any running countdowns stop once the view is gone.
        presenter.cancelTimers()
    }

    /**
     * Only false changes the field, to the resend label; true leaves the current countdown text.
     */
    fun updateEmailCodeStatus(status: Boolean) {
        if (!status) {
            binding.etEmailCode.setRightText(Applanga.d(context!!.resources, R.string.resend))
        }
    }

    fun updateEmailCodeText(leftSeconds: Int) {
        // Shows the remaining seconds with an "s" suffix, e.g. 42 becomes "42s".
        binding.etEmailCode.setRightText("${leftSeconds}s")
    }

    fun updatePhoneCodeText(leftSeconds: Int) {
        binding.etSMSCode.setRightText("${leftSeconds}s")
    }

    /**
     * Unlike the email version, this also toggles llSmsError: hidden on true, shown with the
     * resend label on false.
     */
    fun updatePhoneCodeStatus(status: Boolean) {
        if (status) {
            binding.llSmsError.gone()
        } else {
            binding.etSMSCode.setRightText(Applanga.d(context!!.resources, R.string.resend))
            binding.llSmsError.visible()
        }
    }

    fun showError(errorMsg: String?) {
        ToastUtil.showToast(context,errorMsg)
    }

    fun success() {
        ToastUtil.showToast(context,Applanga.d(this, R.string.success))
        // Records the closed state in the user info provider before the dialog is dismissed.
        AppRouter.getUserInfoProvider().setLargeWithdrawClosed(true)
        dismiss()
    }
}
