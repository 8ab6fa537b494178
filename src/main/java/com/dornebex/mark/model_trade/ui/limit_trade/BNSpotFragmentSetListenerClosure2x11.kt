/*
 * Redirects a click on a bold text view to tvPairName through performClick, which triggers
 * whatever click listener tvPairName has registered.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.widget.BoldTextView

class  BNSpotFragmentSetListenerClosure2x11(
    private val binding: FragmentTradeSpotBnBinding,
) : Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
