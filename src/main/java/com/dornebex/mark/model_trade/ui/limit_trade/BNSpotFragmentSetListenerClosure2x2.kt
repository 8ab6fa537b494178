/*
 * Image click handler that asks the fragment to switch the order book type.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView

class BNSpotFragmentSetListenerClosure2x2(private val fragment: BNSpotFragment) :
    ((ImageView) -> Unit) {

    override fun invoke(it: ImageView) {
        fragment.switchOrderBookType()
    }
}
