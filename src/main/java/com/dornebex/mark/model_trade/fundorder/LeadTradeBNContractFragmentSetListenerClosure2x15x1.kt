/*
 * On a true value, shows the fragment's more popup anchored to the ivMore view; false does
 * nothing.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding

class LeadTradeBNContractFragmentSetListenerClosure2x15x1(
    private val fragment: LeadTradeBNContractFragment,
    private val binding: FragmentLeadTradeBnContractBinding
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        if (v) {
            fragment.showMorePopup(binding.ivMore)
        }
    }
}
