/*
 * Forwards a click on the bold text view to the pair-name view through performClick, so that
 * view's handler runs.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.widget.BoldTextView

class OkXContractFragmentSetListenerClosure2x9(private val binding: ActivityOkxContractBinding) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
