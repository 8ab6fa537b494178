/*
 * Click handler that ignores the clicked image and calls the fragment's updateInnerKLineStatus.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

class LeadTradeBNSpotFragmentSetListenerClosure2x12(private val fragment: LeadTradeBNSpotFragment) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.updateInnerKLineStatus()
    }
}
