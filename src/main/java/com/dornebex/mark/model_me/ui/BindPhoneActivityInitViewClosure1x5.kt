/*
 * When the view is tapped, requests a verification code for the entered phone with isVoice set to
 * true. It does this by filling the view model's getVCodeRequestBean and then calling
 * getVerifyCode. Unlike the submit path, this phone value is not stripped of spaces. On success it
 * hides both not-received hints and starts a 60-second phoneTimer countdown. When the countdown
 * finishes it shows both hints again and re-enables resend, the same way as the SMS result
 * handler.
 */
package com.dornebex.mark.model_me.ui

import android.os.CountDownTimer
import android.text.TextUtils
import app.decimal.TextFormat
import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindPhoneBinding
import com.dornebex.mark.widget.MediumTextView
import unnamed.gone
import unnamed.visible

class BindPhoneActivityInitViewClosure1x5(
    private val binding: ActivityBindPhoneBinding,
    private val activity: BindPhoneActivity
) : Function1<MediumTextView, Unit> {
    override fun invoke(view: MediumTextView) {
        val phone = binding.etPhoneNum.content
        // An empty phone stops the request here, before any loading indicator is shown.
        if (TextUtils.isEmpty(phone)) {
            activity.showToast(Applanga.d(activity, R.string.please_input_phone))
            return
        }
        activity.mViewModel?.run {
            // The request bean is a field on the view model that is overwritten on each request,
            // so every field is set here before getVerifyCode reads it.
            getVCodeRequestBean.account = phone
            getVCodeRequestBean.accountType = "1"
            getVCodeRequestBean.countryCode = TextFormat.getTextWithoutPlus(binding.tvPhoneCountryCode)
            getVCodeRequestBean.codeType = 5
            getVCodeRequestBean.isVoice = true
            // The full loading indicator is dismissed at the top of the callback on both success
            // and failure.
            activity.showFullLoading()
            getVerifyCode("1", true) { success: Boolean, errMsg: String ->
                activity.dismissLoading()
                if (!success) {
                    activity.showToast(errMsg)
                } else {
                    // The hints stay hidden while the countdown runs and come back in onFinish.
                    binding.tvNoReceiveAhead.gone()
                    binding.tvNoReceiveVoice.gone()
                    phoneTimer = object : CountDownTimer(60000, 500) {
                        override fun onFinish() {
                            binding.etSMSCode.setRightText(Applanga.d(activity, R.string.resend))
                            binding.etSMSCode.setRightClickable(true)
                            binding.tvNoReceiveAhead.visible()
                            binding.tvNoReceiveVoice.visible()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // For example, 12,400 ms left shows "12s"; the resend action stays
                            // disabled on every tick.
                            binding.etSMSCode.setRightText("${(millisUntilFinished / 1000).toInt()}s")
                            binding.etSMSCode.setRightClickable(false)
                        }
                    }
                    phoneTimer?.start()
                }
            }
        }
    }
}
