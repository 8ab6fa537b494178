/*
 * Forwards a tap on a BoldTextView to the public tab by simulating a click on it.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseNewBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseNewActivitySetListenerClosure1x11(
        private val binding: ActivityPersonAnalyseNewBinding
) : (BoldTextView) -> Unit {
    /**
     * The passed view is unused; only publicTV's own click handling runs.
     */
    override fun invoke(it: BoldTextView) {
        binding.publicTV.performClick() // 模擬點擊公有 TAB (Simulate click on public tab)
    }
}
