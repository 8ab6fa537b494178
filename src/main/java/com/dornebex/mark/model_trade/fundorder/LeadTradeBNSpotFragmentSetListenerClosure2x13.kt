/*
 * Click handler for a second image view that triggers the same updateInnerKLineStatus call on the
 * fragment.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

class LeadTradeBNSpotFragmentSetListenerClosure2x13(private val fragment: LeadTradeBNSpotFragment) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.updateInnerKLineStatus()
    }
}
