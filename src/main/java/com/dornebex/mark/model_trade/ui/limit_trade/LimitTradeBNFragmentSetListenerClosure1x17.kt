/*
 * Click handler for the sell tab: it sets isBuySide to false in the fragment's view model and
 * switches amountPercentView to color 1.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitBBinding
import com.dornebex.mark.widget.BoldTextView

internal class LimitTradeBNFragmentSetListenerClosure1x17(
    private val binding: FragmentTradeLimitBBinding, private val fragment: LimitTradeBNFragment
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // A click on a sell tab that is already selected changes nothing.
        if (binding.tvSwapSell.isSelected) return
        fragment.viewModel?.isBuySide?.setValue(false)
        binding.amountPercentView.setColor(1)
    }
}
