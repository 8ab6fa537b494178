/*
 * Click handler for an ImageView that forwards each click to tvPairName through performClick, so
 * both share one handler.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding

class LeadTradeOkXContractFragmentSetListenerClosure2x8(val binding: FragmentLeadTradeOkxContractBinding) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }

}
