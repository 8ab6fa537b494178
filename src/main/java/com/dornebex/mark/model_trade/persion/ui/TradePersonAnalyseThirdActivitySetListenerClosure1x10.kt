/*
 * Redirects a call for a BoldTextView to a click on the binding's contractAnalyseTV, so that
 * view's own listener runs; the argument is ignored.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseThirdBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseThirdActivitySetListenerClosure1x10(private val binding: ActivityPersonAnalyseThirdBinding) : Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        binding.contractAnalyseTV.performClick()
    }
}
