/*
 * Callback for the order-type picker: applies and saves a chosen type, and restores the type
 * selector once the picker is dismissed.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.UserPrefs
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.SelectItemBean
import unnamed.enable

class LeadTradeBNSpotOrderConsoleViewClosure1x1(private val view: LeadTradeBNSpotOrderConsoleView) :
    (SelectItemBean?, Boolean) -> Unit {
    override fun invoke(bean: SelectItemBean?, isDismiss: Boolean) {
        // A null bean skips the type change, but the dismiss branch below still runs.
        bean?.let {
            view.currentOrderType = it.type.toInt()
            UserPrefs.setBnSpotOrderType(view.currentOrderType)
            view.resetOrderType(view.currentOrderType)
        }
        if (isDismiss) {
            view.mViewBinding.apply {
                tvOrderType.enable()
                ivOrderTypeArrow.setImageResource(R.drawable.ic_triangle_down16)
            }
        }
    }
}
