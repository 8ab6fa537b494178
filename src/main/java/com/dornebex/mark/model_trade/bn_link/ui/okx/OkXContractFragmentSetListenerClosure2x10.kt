/*
 * Image-view click handler that forwards the tap by calling performClick on tvPairName, so both
 * views run the pair-name click action.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetListenerClosure2x10(
    private val binding: ActivityOkxContractBinding
) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        binding.tvPairName.performClick()
    }
}
