/*
 * Click handler that passes the clicked frame layout to the fragment's showMorePopup.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.FrameLayout

class LeadTradeBNSpotFragmentSetListenerClosure2x16(private val fragment: LeadTradeBNSpotFragment) : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
        fragment.showMorePopup(it)
    }
}
