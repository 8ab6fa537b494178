/*
 * Forwards taps from an image view in the same way: the image view is ignored and performClick
 * fires on tvPairName.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxSpotBinding

class LeadTradeOKXSpotFragmentSetListenerClosure2x9(private val binding: FragmentLeadTradeOkxSpotBinding) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
