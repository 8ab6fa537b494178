/*
 * Click handler for a BoldTextView that forwards the tap to tvPairName, so both share tvPairName's
 * click behavior.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.widget.BoldTextView

class OKXSpotFragmentSetListenerClosure2x10(private val binding: FragmentOkxSpotBinding) : (BoldTextView) -> Unit {
    override fun invoke(view: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
