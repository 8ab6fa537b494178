/*
 * Click handler that forwards an ImageView tap to tvPairName, so the tap runs whatever click
 * listener the pair-name view has.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

class LeadTradeOKXSpotFragmentSetListenerClosure2x11(
    private val binding: FragmentLeadTradeOkxSpotBinding
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
