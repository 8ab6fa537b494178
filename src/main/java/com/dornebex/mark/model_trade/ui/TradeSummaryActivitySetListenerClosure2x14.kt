/*
 * Answers a tap on a LinearLayout by triggering a click on the cbGrid view, so the row toggles
 * that control.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.LinearLayout
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryBinding

class TradeSummaryActivitySetListenerClosure2x14(private val binding: ActivityTradingSummaryBinding) :
    (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        binding.cbGrid.performClick()
    }
}
