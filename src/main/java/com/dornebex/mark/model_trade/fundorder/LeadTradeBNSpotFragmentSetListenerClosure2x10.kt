/*
 * Click handler that forwards a click on the bold text view to the binding's pair name view, so
 * both run that view's click listener.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x10(private val binding: FragmentLeadTradeBnSpotBinding) :
    (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
