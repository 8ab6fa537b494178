/*
 * Takes the result of a price lookup and writes the price into the given text view, formatted by
 * the adapter's precision for the currency's base.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.model.PriceAlertCurrency

class PriceAlertCurrencyActivitySetListenerGetPriceClosure3x1(
    private val tv: TextView,
    private val activity: PriceAlertCurrencyActivity,
    private val currency: PriceAlertCurrency
) : ((String, String) -> (Unit)) {
    override fun invoke(price: String, msg: String) {
        // A non-empty msg counts as a failure, and the view keeps its current text.
        if (TextUtils.isEmpty(msg)) {
            Applanga.r(tv, activity.adapter.getPrecisionPrice(currency.base, price))
        }
    }
}
