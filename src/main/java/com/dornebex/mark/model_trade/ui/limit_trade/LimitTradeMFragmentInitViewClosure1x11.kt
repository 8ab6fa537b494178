/*
 * Click handler for the buy tab that switches the view model to the buy side and passes 0 to the
 * percent bar's setColor.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.databinding.FragmentTradeLimitMBinding
import com.dornebex.mark.widget.BoldTextView

class LimitTradeMFragmentInitViewClosure1x11(private val binding: FragmentTradeLimitMBinding, private val fragment: LimitTradeMFragment) :
    (BoldTextView) -> Unit {
    override fun invoke(view: BoldTextView) {
        // If the buy tab is already selected, this returns at once, so the side and color are not
        // set again.
        if (binding.tvSwapBuy.isSelected) return
        fragment.viewModel?.isBuySide?.setValue(true)
        binding.amountPercentView.setColor(0)
    }
}
