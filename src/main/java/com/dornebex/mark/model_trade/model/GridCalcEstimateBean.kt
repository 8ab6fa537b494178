/*
 * Keeps percentages and profit bounds as strings and parses the two percentages into doubles.
 */
package com.dornebex.mark.model_trade.model

import android.text.TextUtils

data class GridCalcEstimateBean(
    val base_percent: String,
    val profit_bottom: String,
    val profit_top: String,
    val quote_percent: String
) {
    fun getBasePercent(): Double {
        if (TextUtils.isEmpty(base_percent))
            return 0.0
        return base_percent.replace("%", "").replace(",", "").toDouble()
    }

    fun getQuotaPercent(): Double {
        if (TextUtils.isEmpty(quote_percent))
            return 0.0
        return quote_percent.replace("%", "").replace(",", "").toDouble()
    }

}
