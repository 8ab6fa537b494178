package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

/**
 * Shows the more popup at ivMoreCopy when invoked with true.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x14x1(
    val fragment: LeadTradeOkXContractFragment,
    val binding: FragmentLeadTradeOkxContractBinding
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // Same as the ivMore callback but anchored to ivMoreCopy.
        if (isChecked) {
            fragment.showMorePopup(binding.ivMoreCopy)
        }
    }
}
