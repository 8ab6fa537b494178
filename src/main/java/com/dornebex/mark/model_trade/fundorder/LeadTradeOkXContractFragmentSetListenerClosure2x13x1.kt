package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

/**
 * Shows the more popup at ivMore when invoked with true.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x13x1(
    val fragment: LeadTradeOkXContractFragment,
    val binding: FragmentLeadTradeOkxContractBinding
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // A false value closes nothing here; the popup is only opened on true.
        if (isChecked) {
            fragment.showMorePopup(binding.ivMore)
        }
    }
}
