/*
 * Click handler for a BoldTextView that forwards the tap by calling performClick on tvPairName, so
 * it shares that view's click behaviour.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.widget.BoldTextView

class LeadTradeOkXContractFragmentSetListenerClosure2x7(private val binding: FragmentLeadTradeOkxContractBinding) : Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
