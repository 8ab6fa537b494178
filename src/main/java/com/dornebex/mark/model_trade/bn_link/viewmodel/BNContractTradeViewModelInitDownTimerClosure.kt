package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.os.CountDownTimer

import app.resource.TimeUtils

/**
 * Ticks once per second; each tick sends the remaining time formatted as hours, minutes and
 * seconds, for example 3725000 ms as 01:02:05.
 */
class BNContractTradeViewModelInitDownTimerClosure(
    millsInFuture: Long,
    private val listener: (info: String) -> Unit,
    private val viewModel: BNContractTradeViewModel
) : CountDownTimer(millsInFuture, 1000) {
    // Reloads the funding rate of the current pair once the countdown ends
    override fun onFinish() {
        // The null check skips the reload when no pair is selected; the value is read twice, so it
        // must not change between the check and the second read.
        if (viewModel.currentPairModel.value != null) {
            viewModel.getFundRate(viewModel.currentPairModel.value!!.symbol)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val hms = TimeUtils.formatHms(millisUntilFinished)
        listener.invoke(hms)
    }
}
