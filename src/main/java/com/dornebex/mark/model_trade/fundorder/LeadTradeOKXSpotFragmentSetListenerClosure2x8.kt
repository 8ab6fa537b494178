/*
 * Lets a bold text view act as a second trigger for the pair name view. The tapped view itself is
 * ignored, so tvPairName's own click listener runs.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.widget.BoldTextView

// Forwards the click to the pair name view
class LeadTradeOKXSpotFragmentSetListenerClosure2x8(private val binding: FragmentLeadTradeOkxSpotBinding) :
    (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
