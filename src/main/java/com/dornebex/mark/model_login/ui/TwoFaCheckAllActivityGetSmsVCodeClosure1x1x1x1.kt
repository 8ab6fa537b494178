/*
 * Runs the same 60 s, 100 ms countdown for the SMS code field, gated by the view model's SMS flag;
 * when it ends, the flag is cleared, the resend label comes back and the voice code view is made
 * visible.
 */
package com.dornebex.mark.model_login.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckAllBinding
import com.dornebex.mark.model_login.status.TwoFaCheckAllViewModel
import unnamed.visible

class TwoFaCheckAllActivityGetSmsVCodeClosure1x1x1x1(
    val viewModel: TwoFaCheckAllViewModel,
    val binding: ActivityTwoFaCheckAllBinding,
    val activity: TwoFaCheckAllActivity
) : CountDownTimer(60 * 1000, 100) {

    override fun onTick(l: Long) {
        // If the flag is cleared elsewhere, ticks stop updating the label, but this timer does not
        // cancel itself and onFinish still runs.
        if (viewModel.isSMSCountingDown.not())
            return
        val time = (l / 1000).toInt()
        binding.editSMSCode.setRightText("${time}s")
    }

    override fun onFinish() {
        viewModel.isSMSCountingDown = false
        binding.editSMSCode.setRightText(Applanga.d(activity, R.string.resend))
        binding.tvSMSVoiceCode.visible()
    }

}
