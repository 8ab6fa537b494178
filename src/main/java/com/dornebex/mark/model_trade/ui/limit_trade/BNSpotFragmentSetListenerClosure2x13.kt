/*
 * Image click handler that delegates to the fragment's updateInnerKLineStatus, leaving the clicked
 * view unused.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView

class  BNSpotFragmentSetListenerClosure2x13(
    private val fragment: BNSpotFragment,
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        fragment.updateInnerKLineStatus()
    }
}
