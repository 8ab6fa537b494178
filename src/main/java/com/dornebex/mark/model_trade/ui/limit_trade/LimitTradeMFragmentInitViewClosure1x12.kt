/*
 * Click handler for the sell tab that switches the view model to the sell side and passes 1 to the
 * percent bar's setColor.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import com.dornebex.mark.widget.BoldTextView

class LimitTradeMFragmentInitViewClosure1x12(private val binding: FragmentTradeLimitMBinding, private val fragment: LimitTradeMFragment) :
    (BoldTextView) -> Unit {
    override fun invoke(view: BoldTextView) {
        // If the sell tab is already selected, this returns at once, so the side and color are not
        // set again.
        if (binding.tvSwapSell.isSelected) return
        fragment.viewModel?.isBuySide?.setValue(false)
        binding.amountPercentView.setColor(1)
    }
}
