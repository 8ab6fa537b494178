/*
 * Works like the ivMore callback but anchors the more-popup to ivMoreCopy, and acts only when
 * success is true.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

class OKXSpotFragmentSetListenerClosure2x15x1(
    private val fragment: OKXSpotFragment,
    private val binding: FragmentOkxSpotBinding
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragment.showMorePopup(binding.ivMoreCopy)
        }
    }
}
