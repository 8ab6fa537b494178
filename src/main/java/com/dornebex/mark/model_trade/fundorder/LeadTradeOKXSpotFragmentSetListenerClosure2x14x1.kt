/*
 * Callback that asks the fragment to show its more popup, anchored on ivMore, only when it
 * receives true. A false value does nothing.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

class LeadTradeOKXSpotFragmentSetListenerClosure2x14x1(
    private val fragment: LeadTradeOKXSpotFragment,
    private val binding: FragmentLeadTradeOkxSpotBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.showMorePopup(binding.ivMore)
        }
    }
}
