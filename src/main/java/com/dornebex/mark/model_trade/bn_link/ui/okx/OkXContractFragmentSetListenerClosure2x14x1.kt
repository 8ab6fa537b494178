/*
 * Shows the more popup anchored at binding.ivMoreCopy only when allowed is true; otherwise it does
 * nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetListenerClosure2x14x1(
    private val fragment: OkXContractFragment,
    private val binding: ActivityOkxContractBinding
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            fragment.showMorePopup(binding.ivMoreCopy)
        }
    }
}
