/*
 * Click handler that passes the clicked image view to the fragment's showMorePopup.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

class LeadTradeBNSpotFragmentSetListenerClosure2x17(private val fragment: LeadTradeBNSpotFragment) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.showMorePopup(it)
    }
}
