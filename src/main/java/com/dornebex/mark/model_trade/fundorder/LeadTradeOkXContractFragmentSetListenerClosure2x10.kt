package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

/**
 * Forwards a click on the image view to tvPairName.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x10(
    val binding: FragmentLeadTradeOkxContractBinding
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        // Reuses tvPairName's own click handling so both views behave the same.
        binding.tvPairName.performClick()
    }
}
