/*
 * Click handler on a bold text view that sends the fragment to its transfer page.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x20(private val fragment: LeadTradeBNSpotFragment) :
    (BoldTextView) -> Unit {
    override fun invoke(p1: BoldTextView) {
        fragment.toTransferPage()
    }
}
