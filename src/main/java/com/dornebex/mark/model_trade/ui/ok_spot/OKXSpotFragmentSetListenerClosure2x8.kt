/*
 * Clicking the bold text view calls tvPairName.performClick, so it triggers the same click handler
 * as tapping the pair name.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.widget.BoldTextView

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentSetListenerClosure2x8 (private val binding: FragmentOkxSpotBinding) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        binding.tvPairName.performClick()
    }
}
