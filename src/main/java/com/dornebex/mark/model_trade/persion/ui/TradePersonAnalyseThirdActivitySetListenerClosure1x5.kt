/*
 * Redirects a call for a LinearLayout to a click on the binding's flFollow, so flFollow's own
 * listener does the work.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.widget.LinearLayout
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseThirdBinding

class TradePersonAnalyseThirdActivitySetListenerClosure1x5(private val binding: ActivityPersonAnalyseThirdBinding) : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        binding.flFollow.performClick()
    }
}
