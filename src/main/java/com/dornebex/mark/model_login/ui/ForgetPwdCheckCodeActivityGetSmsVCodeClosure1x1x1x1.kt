/*
 * Runs a sixty-second countdown for the SMS code, showing the seconds left in the SMS field's
 * right text; on finish it clears isSMSCountingDown, sets a resend label and calls visible() on
 * the voice code view.
 */
package com.dornebex.mark.model_login.ui

import android.os.CountDownTimer

import com.applanga.android.Applanga
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityForgetPwdCheckCodeBinding
import com.dornebex.mark.model_login.status.ForgetPwdCheckCodeViewModel

import unnamed.visible

class ForgetPwdCheckCodeActivityGetSmsVCodeClosure1x1x1x1(
    private val viewModel: ForgetPwdCheckCodeViewModel,
    private val binding: ActivityForgetPwdCheckCodeBinding,
    private val activity: ForgetPwdCheckCodeActivity
) : CountDownTimer(60000, 100) {

    override fun onFinish() {
        viewModel.isSMSCountingDown = false
        binding.editSMSCode.setRightText(Applanga.d(activity, R.string.resend))
        binding.tvSMSVoiceCode.visible()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Once the flag is false, the remaining ticks leave the field's text as it is.
        if (!viewModel.isSMSCountingDown) return
        binding.editSMSCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
    }
}
