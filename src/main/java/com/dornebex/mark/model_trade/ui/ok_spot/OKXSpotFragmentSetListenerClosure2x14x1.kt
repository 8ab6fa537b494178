/*
 * Boolean callback that opens the fragment's more-popup anchored to binding.ivMore only on
 * success; a false result does nothing.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

class OKXSpotFragmentSetListenerClosure2x14x1(
    private val fragment: OKXSpotFragment,
    private val binding: FragmentOkxSpotBinding
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragment.showMorePopup(binding.ivMore)
        }
    }
}
