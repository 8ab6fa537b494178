/*
 * Click handler for a bold tab label that shows the fragment's tab list at index 0.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x4(private val fragment: LeadTradeBNSpotFragment) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        fragment.showTabListView(0)
    }

}
