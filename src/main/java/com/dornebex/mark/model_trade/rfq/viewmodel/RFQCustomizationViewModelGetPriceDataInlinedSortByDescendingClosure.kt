/*
 * Descending comparator for numeric strings: the parsed arguments are swapped, so "10" comes
 * before "9" and "2.50" still compares equal to "2.5".
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import java.util.Comparator

import kotlin.comparisons.compareValues

import app.decimal.DecimalUtils

class RFQCustomizationViewModelGetPriceDataInlinedSortByDescendingClosure<T> :
    Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        DecimalUtils.toBigDecimal(b as String),
        DecimalUtils.toBigDecimal(a as String)
    )
}
