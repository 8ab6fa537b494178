/*
 * Handles the result of an SMS code request. It first dismisses the loading indicator, then toasts
 * the error on failure. On success it stores a 60-second countdown as the view model's phoneTimer
 * and starts it. While the countdown runs, the resend action on the SMS field stays disabled. When
 * it finishes, the field shows the resend text, becomes clickable again and reveals both
 * not-received hints.
 */
package com.dornebex.mark.model_me.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindPhoneBinding
import com.dornebex.mark.model_me.status.BindPhoneViewModel
import unnamed.visible

class BindPhoneActivityInitViewClosure1x4x1x1(
    private val activity: BindPhoneActivity,
    private val viewModel: BindPhoneViewModel,
    private val binding: ActivityBindPhoneBinding
) : Function2<Boolean, String, Unit> {
    override fun invoke(isSuccess: Boolean, errMsg: String) {
        activity.dismissLoading()
        if (!isSuccess) {
            activity.showToast(errMsg)
        } else {
            // The 500 ms interval lets the truncated seconds value update without skipping a
            // number.
            viewModel.phoneTimer = object : CountDownTimer(60000, 500) {
                override fun onFinish() {
                    binding.etSMSCode.setRightText(Applanga.d(activity, R.string.resend))
                    binding.etSMSCode.setRightClickable(true)
                    binding.tvNoReceiveAhead.visible()
                    binding.tvNoReceiveVoice.visible()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates; for example 59,600 ms shows "59s".
                    binding.etSMSCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
                    binding.etSMSCode.setRightClickable(false)
                }
            }
            viewModel.phoneTimer?.start()
        }
    }

}
