/*
 * Click handler for the buy tab: it sets isBuySide to true in the fragment's view model and
 * switches amountPercentView to color 0.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import com.dornebex.mark.widget.BoldTextView

internal class LimitTradeBNFragmentSetListenerClosure1x16(
    private val binding: FragmentTradeLimitBBinding, private val fragment: LimitTradeBNFragment
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // A click on a buy tab that is already selected changes nothing.
        if (binding.tvSwapBuy.isSelected) return
        fragment.viewModel?.isBuySide?.setValue(true)
        binding.amountPercentView.setColor(0)
    }
}
