/*
 * Handles a tap on a BoldTextView on the LPOA login screen. It checks that a password was typed
 * and that a main account was chosen. It then shows loading and starts either a self login or an
 * LPOA login through the activity's view model.
 */
package com.dornebex.mark.model_me.lpoa.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLpoaLoginBinding
import com.dornebex.mark.widget.BoldTextView

class LPOALoginActivityInitViewClosure1x4(
    private val binding: ActivityLpoaLoginBinding,
    private val activity: LPOALoginActivity,
) : Function1<BoldTextView, Unit> {
    /**
     * Both guard clauses return from invoke itself, because apply is inline. When viewModel is
     * null, nothing happens after the password check.
     */
    override fun invoke(view: BoldTextView) {
        if (binding.editPassword.isEmpty()) {
            activity.showToast(Applanga.d(activity, R.string.please_input_password))
            return
        }
        activity.viewModel?.apply {
            if (selectedMainAccount.value == null) {
                showToast(Applanga.d(activity, R.string.lpoa_please_select_main_account))
                return
            }
            // 判断自己登录跟lpoa登录
            if (binding.tvEmail.text.toString() == binding.tvMainAccount.text.toString()) {
                // email is the same as main account, so it is self login
                activity.showLoading()
                // When the email and main-account labels show exactly the same text, that text and
                // the password go to checkSelfLogin. Any difference, even in case, sends only the
                // password to lpoaLogin.
                checkSelfLogin(
                    binding.tvMainAccount.text.toString(), binding.editPassword.content,
                    LPOALoginActivityInitViewClosure1x4x1x1(activity)
                )
            } else {
                activity.showLoading()
                lpoaLogin(
                    binding.editPassword.content,
                    LPOALoginActivityInitViewClosure1x4x1x2(
                        this,
                        activity,
                    )
                )
            }
        }
    }
}
