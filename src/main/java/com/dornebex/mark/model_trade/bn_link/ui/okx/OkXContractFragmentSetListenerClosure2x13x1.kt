/*
 * Shows the more popup anchored at binding.ivMore only when the Boolean passed in is true; false
 * does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetListenerClosure2x13x1(
    private val fragment: OkXContractFragment,
    private val binding: ActivityOkxContractBinding
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            fragment.showMorePopup(binding.ivMore)
        }
    }
}
