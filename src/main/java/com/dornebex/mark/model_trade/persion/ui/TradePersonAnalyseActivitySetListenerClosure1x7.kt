/*
 * Forwards a tap on this label to privateTV through performClick, so that view's own click
 * listener does the work.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseActivitySetListenerClosure1x7(private val binding: ActivityPersonAnalyseBinding) :(BoldTextView) -> Unit{
    override fun invoke(it: BoldTextView) {
        binding.privateTV.performClick()
    }
}
