/*
 * On true, shows the fragment's more popup anchored to binding.ivMoreCopy; false does nothing. The
 * ivMore callback differs only in its anchor view.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding

internal class BNContractFragmentSetListenerClosure2x16x1(
    private val fragment: BNContractFragment,
    private val binding: ActivityBnContractBinding,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.showMorePopup(binding.ivMoreCopy)
        }
    }
}
