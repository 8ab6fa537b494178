package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.LinearLayout

/**
 * Stateless layout click handler; invoking it has no effect.
 */
object LimitTradeMFragmentInitViewClosure1x2 : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // No action on click
    }
}
