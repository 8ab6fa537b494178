/*
 * Applies an order-type choice: a non-null item's type becomes currentOrderType, is saved to
 * UserPrefs and passed to resetOrderType. When show is true, the type label gets enable() and a
 * down-arrow icon.
 */
package com.dornebex.mark.model_trade.widget

import app.core.UserPrefs
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

internal class BNSpotOrderConsoleViewClosure1x1(
    private val console: BNSpotOrderConsoleView,
) : (SelectItemBean?, Boolean) -> Unit {

    override fun invoke(item: SelectItemBean?, show: Boolean) {
        // A null item skips the update, but the show branch below still runs.
        item?.let {
            console.currentOrderType = it.type.toInt()
            UserPrefs.setBnSpotOrderType(console.currentOrderType)
            console.resetOrderType(console.currentOrderType)
        }
        if (show) {
            console.mViewBinding.tvOrderType.enable()
            console.mViewBinding.ivOrderTypeArrow.setImageResource(R.drawable.ic_triangle_down16)
        }
    }
}
