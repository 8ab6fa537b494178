/*
 * Countdown timer that passes the remaining time, formatted by TimeUtils.formatHms, to the
 * listener once per second.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.os.CountDownTimer

import app.resource.TimeUtils

class OKXContractViewModelInitDownTimerClosure(
    millisInFuture: Long,
    private val listener: (String) -> Unit,
    private val viewModel: OKXContractViewModel
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        // When the countdown ends, the fund rate is requested for the current pair's symbol, and
        // this is skipped if no pair is set.
        if (viewModel.currentPairModel.value != null) viewModel.getFundRate(viewModel.currentPairModel.value!!.symbol)
    }

    override fun onTick(millisUntilFinished: Long) {
        val time = TimeUtils.formatHms(millisUntilFinished)
        listener.invoke(time)
    }

}
