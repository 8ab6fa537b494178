/*
 * Handles the result of an email code request. It dismisses loading, then toasts the error on
 * failure. On success it stores a 60-second countdown as the view model's emailTimer and starts
 * it. Each 500 ms tick shows the remaining whole seconds on the email field and keeps its resend
 * action disabled. On finish it restores the resend text and makes it clickable, and unlike the
 * phone handler it leaves the hints alone.
 */
package com.dornebex.mark.model_me.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindPhoneBinding
import com.dornebex.mark.model_me.status.BindPhoneViewModel

class BindPhoneActivityInitViewClosure1x7x1x1(
    private val activity: BindPhoneActivity,
    private val viewModel: BindPhoneViewModel,
    private val binding: ActivityBindPhoneBinding
) : Function2<Boolean, String, Unit> {
    override fun invoke(isSuccess: Boolean, errMsg: String) {
        activity.dismissLoading()
        if (!isSuccess) {
            activity.showToast(errMsg)
        } else {
            viewModel.emailTimer = object : CountDownTimer(60000, 500) {
                override fun onFinish() {
                    binding.etEmailCode.setRightText(Applanga.d(activity, R.string.resend))
                    binding.etEmailCode.setRightClickable(true)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Truncating division turns 3,900 ms into "3s".
                    binding.etEmailCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
                    binding.etEmailCode.setRightClickable(false)
                }
            }
            viewModel.emailTimer?.start()
        }
    }

}
