/*
 * Click handler that switches the fragment's order book type when the image is tapped.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

class LeadTradeBNSpotFragmentSetListenerClosure2x2(private val fragment: LeadTradeBNSpotFragment) :
    (ImageView) -> Unit {
    override fun invoke(v: ImageView) {
        fragment.switchOrderBookType()
    }
}
