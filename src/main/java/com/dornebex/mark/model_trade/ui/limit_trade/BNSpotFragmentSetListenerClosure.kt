/*
 * Click handler that copies the view model's last price into the order console's price field. If
 * the view model, mLastPrice or its value is null, no price is set.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.widget.BoldTextView

class  BNSpotFragmentSetListenerClosure(
    private val fragment: BNSpotFragment,
) : Function1<BoldTextView, Unit> {
    override fun invoke(it: BoldTextView) {
        fragment.viewModel?.mLastPrice?.value?.let { priceStr ->
            fragment.viewBinding.orderConsoleView.setPrice(priceStr)
        }
    }
}
