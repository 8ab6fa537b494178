/*
 * Forwards a tap on this BoldTextView to tvPairName by simulating a click, so both share one click
 * behavior.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNContractFragmentSetListenerClosure2x25(
    private val binding: FragmentLeadTradeBnContractBinding
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
