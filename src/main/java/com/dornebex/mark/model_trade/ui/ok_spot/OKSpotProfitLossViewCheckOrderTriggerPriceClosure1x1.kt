/*
 * When the dialog result is confirmed, turns off the OKX spot condition-order trigger-price
 * preference, then always runs onConfirm.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.prefs.MarkDataStore

class OKSpotProfitLossViewCheckOrderTriggerPriceClosure1x1(private val onConfirm: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            MarkDataStore.setOkxSpotConditionOrderTriggerPrice(false)
        }
        onConfirm.invoke()
    }
}
