/*
 * Clicking this image view relays to tvPairName.performClick, so the icon and the pair name share
 * one click handler.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetListenerClosure2x9 (private val binding: FragmentOkxSpotBinding) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.tvPairName.performClick()
    }
}
