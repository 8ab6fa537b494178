/*
 * Handles a price lookup for one alert currency by writing the price, formatted with the adapter's
 * precision for currency.base, into the given TextView through Applanga.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import android.widget.TextView

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.model.PriceAlertCurrency

class AllPriceAlertActivitySetListenerGetPriceClosure3x1(
    private val tv: TextView, private val activity: AllPriceAlertActivity, private val currency: PriceAlertCurrency
) : (String, String) -> Unit {


    override fun invoke(data: String, msg: String) {
        // An empty msg means success; any other msg leaves the TextView unchanged.
        if (TextUtils.isEmpty(msg)) {
            Applanga.r(tv, activity.adapter.getPrecisionPrice(currency.base, data))
        }
    }
}
