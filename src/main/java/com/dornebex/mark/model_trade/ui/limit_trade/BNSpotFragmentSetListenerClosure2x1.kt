/*
 * Click handler for a medium text view that asks the fragment to switch the order book depth,
 * ignoring the clicked view.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.widget.MediumTextView

class BNSpotFragmentSetListenerClosure2x1(
    private val fragment: BNSpotFragment,
) : Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        fragment.switchOrderBookDepth()
    }
}
