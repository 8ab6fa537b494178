/*
 * Tapping this ImageView simulates a click on tvPairName, reusing whatever listener that view has.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding

class LeadTradeBNContractFragmentSetListenerClosure2x26(
    private val binding: FragmentLeadTradeBnContractBinding
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
