/*
 * Click handler that forwards a BoldTextView tap to tvPairName, so the tap runs whatever click
 * listener the pair-name view has.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeOKXSpotFragmentSetListenerClosure2x10(
    private val binding: FragmentLeadTradeOkxSpotBinding
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
