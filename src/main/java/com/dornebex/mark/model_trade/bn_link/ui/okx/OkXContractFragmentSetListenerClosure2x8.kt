/*
 * Forwards a click on the image view to the pair-name view through performClick, so that view's
 * own handler runs.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.widget.ImageView

import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding

class OkXContractFragmentSetListenerClosure2x8(private val binding: ActivityOkxContractBinding) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
