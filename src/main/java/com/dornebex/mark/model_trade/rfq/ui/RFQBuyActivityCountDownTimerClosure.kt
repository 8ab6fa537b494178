/*
 * A one-second countdown that writes the whole seconds left into the expiry label. When it
 * finishes, it clears the quoted yield, shows the status row, hides the rate panel, blocks and
 * disables ordering, cancels the view model's timer and removes the cached data.
 */
package com.dornebex.mark.model_trade.rfq.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.applanga.android.Applanga
import unnamed.disable
import unnamed.inVisible
import unnamed.visible

class RFQBuyActivityCountDownTimerClosure(millisInFuture: Long, val activity: RFQBuyActivity) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.yearProfits = null
        activity.binding.llStatus.visible()
        activity.binding.clRate.inVisible()
        activity.orderEnable = false
        activity.binding.btnStart.disable()
        activity.mViewModel?.cancelTimer()
        activity.successRemoveCache()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4500ms left shows as "4s".
        val time = millisUntilFinished / 1000
        Applanga.r(activity.binding.tvExpiryTime, "${time}s")
    }

}
