/*
 * Click handler that redirects a bold text view click to tvPairName.performClick, so it behaves
 * like tapping the pair name.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x11(private val binding: FragmentLeadTradeBnSpotBinding) :
    (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
