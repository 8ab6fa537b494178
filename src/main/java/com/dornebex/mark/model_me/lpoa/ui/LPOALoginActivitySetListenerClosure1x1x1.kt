/*
 * Counts down 60 seconds in one-second ticks on the code field's right text, then clears
 * isCountDown and shows the resend label.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.mark.model_me.R

class LPOALoginActivitySetListenerClosure1x1x1(private val activity: LPOALoginActivity) :
    CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        activity.isCountDown = false
        activity.viewBinding.editVCode.setRightText(Applanga.d(activity, R.string.resend))
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division, so 59,400 ms shows as 59s.
        activity.viewBinding.editVCode.setRightText("${millisUntilFinished / 1000}s")
    }

}
