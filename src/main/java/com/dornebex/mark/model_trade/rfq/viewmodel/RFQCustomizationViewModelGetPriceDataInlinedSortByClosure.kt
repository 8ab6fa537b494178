/*
 * Ascending comparator for numeric strings: DecimalUtils.toBigDecimal parses each one, so "10"
 * sorts after "9" and "2.50" compares equal to "2.5".
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import java.util.Comparator

import kotlin.comparisons.compareValues

import app.decimal.DecimalUtils

class RFQCustomizationViewModelGetPriceDataInlinedSortByClosure<T> :
    Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        DecimalUtils.toBigDecimal(a as String),
        DecimalUtils.toBigDecimal(
            b as String
        )
    )
}
