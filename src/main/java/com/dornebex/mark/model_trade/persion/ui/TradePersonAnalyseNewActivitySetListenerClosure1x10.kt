/*
 * Forwards a tap on a BoldTextView to the private tab by simulating a click on it.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseNewBinding
import com.dornebex.mark.widget.BoldTextView

class TradePersonAnalyseNewActivitySetListenerClosure1x10(
        private val binding: ActivityPersonAnalyseNewBinding
) : (BoldTextView) -> Unit {
    /**
     * The passed view is unused; only privateTV's own click handling runs.
     */
    override fun invoke(it: BoldTextView) {
        binding.privateTV.performClick() // 模擬點擊私有 TAB (Simulate click on private tab)
    }
}
