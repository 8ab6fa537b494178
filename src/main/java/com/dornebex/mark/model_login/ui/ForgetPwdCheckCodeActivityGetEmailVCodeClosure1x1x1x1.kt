/*
 * Runs a sixty-second countdown for the email code, showing the seconds left in the code field's
 * right text and then a resend label; the view model's isEmailCountingDown flag gates each tick.
 */
package com.dornebex.mark.model_login.ui

import android.os.CountDownTimer

import com.applanga.android.Applanga
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityForgetPwdCheckCodeBinding
import com.dornebex.mark.model_login.status.ForgetPwdCheckCodeViewModel

class ForgetPwdCheckCodeActivityGetEmailVCodeClosure1x1x1x1(
    private val viewModel: ForgetPwdCheckCodeViewModel,
    private val binding: ActivityForgetPwdCheckCodeBinding,
    private val activity: ForgetPwdCheckCodeActivity
) : CountDownTimer(60000, 100) {

    override fun onFinish() {
        viewModel.isEmailCountingDown = false
        binding.editEmailCode.setRightText(Applanga.d(activity, R.string.resend))
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!viewModel.isEmailCountingDown) return
        // Integer division floors, so 59,950 ms shows 59s and the text changes only once a second
        // despite 100 ms ticks.
        binding.editEmailCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
    }
}
