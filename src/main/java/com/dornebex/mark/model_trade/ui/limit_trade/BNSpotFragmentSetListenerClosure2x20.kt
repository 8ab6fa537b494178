/*
 * Text click handler that sends the user to the fragment's transfer page.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.widget.BoldTextView

class BNSpotFragmentSetListenerClosure2x20(private val fragment: BNSpotFragment) :
    ((BoldTextView) -> Unit) {

    override fun invoke(it: BoldTextView) {
        fragment.toTransferPage()
    }
}
