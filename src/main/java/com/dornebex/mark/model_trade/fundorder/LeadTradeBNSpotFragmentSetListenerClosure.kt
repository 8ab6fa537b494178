/*
 * Click handler that copies the view model's last price into the order console view.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure(private val fragment: LeadTradeBNSpotFragment) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // If the view model, the price holder or its value is null, the console keeps its current
        // price.
        fragment.viewModel?.mLastPrice?.value?.let {
            fragment.viewBinding.orderConsoleView.setPrice(it)
        }
    }
}
