/*
 * Counts down 60 s in 100 ms ticks, showing the remaining whole seconds on the email code field
 * while the view model's email flag is set; onFinish clears that flag and restores the resend
 * label.
 */
package com.dornebex.mark.model_login.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityTwoFaCheckAllBinding
import com.dornebex.mark.model_login.status.TwoFaCheckAllViewModel

class TwoFaCheckAllActivityGetEmailVCodeClosure1x1x1x1(
    val viewModel: TwoFaCheckAllViewModel,
    val binding: ActivityTwoFaCheckAllBinding,
    val activity: TwoFaCheckAllActivity,
) : CountDownTimer(60 * 1000, 100) {

    override fun onTick(l: Long) {
        if (viewModel.isEmailCountingDown.not())
            return
        // Integer division truncates: l = 59950 shows "59s".
        val time = (l / 1000).toInt()
        binding.editEmailCode.setRightText("${time}s")
    }

    override fun onFinish() {
        viewModel.isEmailCountingDown = false
        binding.editEmailCode.setRightText(Applanga.d(activity, R.string.resend))
    }

}
