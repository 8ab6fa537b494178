/*
 * Counts down in one-second ticks, shows the seconds left on the fragment's price-time view, and
 * calls the fragment's cabitalInquiry when time runs out.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.os.CountDownTimer
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import java.util.concurrent.atomic.AtomicReference

class BankPurchaseCurrencyFragmentCabitalInquiryTimerClosure(
    millisInFuture: AtomicReference<Long?>,
    private val fragment: BankPurchaseCurrencyFragment
) : CountDownTimer(millisInFuture.get()!!, 1000) {
    override fun onFinish() {
        fragment.cabitalInquiry()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Skips the view update once the fragment is no longer added or its countDownTimer has
        // been cleared.
        if (fragment.isAdded && !fragment.isDetached && fragment.countDownTimer != null) {
            LogUtils.d("", millisUntilFinished.toString())
            // Adds one so the shown value rounds up: with 2500 ms left, 2500 / 1000 = 2, and 2 + 1
            // = 3 is shown.
            val time = (millisUntilFinished / 1000).toInt() + 1
            Applanga.r(fragment.binding.tvChannelPriceTime, "$time")
        }
    }
}
