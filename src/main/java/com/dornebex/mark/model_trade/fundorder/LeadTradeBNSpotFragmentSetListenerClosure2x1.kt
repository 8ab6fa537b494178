/*
 * Click handler for a medium text view that ignores the clicked view and calls the fragment's
 * switchOrderBookDepth.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x1(private val fragment: LeadTradeBNSpotFragment) :
    (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        fragment.switchOrderBookDepth()
    }
}
