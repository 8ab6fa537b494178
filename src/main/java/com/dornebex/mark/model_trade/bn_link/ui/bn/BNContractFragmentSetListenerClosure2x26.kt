/*
 * Forwards an image click to tvPairName, so this icon acts the same as tapping the pair name.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding

class BNContractFragmentSetListenerClosure2x26(private val binding: ActivityBnContractBinding) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
