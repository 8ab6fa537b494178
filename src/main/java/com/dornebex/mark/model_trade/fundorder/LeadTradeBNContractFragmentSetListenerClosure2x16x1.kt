/*
 * On a true value, opens the fragment's more popup anchored to the ivMoreCopy view; false is
 * ignored.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding

class LeadTradeBNContractFragmentSetListenerClosure2x16x1(
    private val fragment: LeadTradeBNContractFragment,
    private val binding: FragmentLeadTradeBnContractBinding
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        if (v) {
            fragment.showMorePopup(binding.ivMoreCopy)
        }
    }
}
