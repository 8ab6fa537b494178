/*
 * Ascending comparator for numbers that compares them as Long; elements that are not a Number make
 * the cast throw.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import java.util.Comparator

import kotlin.comparisons.compareValues

class RFQCustomizationViewModelGetDateDataInlinedSortByClosure<T> : Comparator<T> {
    /**
     * toLong drops fractions, so 1.2 and 1.9 compare as equal.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as Number).toLong(), (b as Number).toLong())
}
