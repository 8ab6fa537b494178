/*
 * ImageView click handler that simulates a click on tvPairName, reusing whatever listener that
 * view has.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

class OKXSpotFragmentSetListenerClosure2x11(private val binding: FragmentOkxSpotBinding) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        binding.tvPairName.performClick()
    }
}
