/*
 * Sorts numbers ascending by their Long values, so any fractional parts are dropped before
 * comparing.
 */
package com.dornebex.mark.model_invest.state

class RollingBuyCreateViewModelGetDateDataInlinedSortByClosure : Comparator<Number> {
    override fun compare(left: Number, right: Number): Int {
        return compareValues(left.toLong(), right.toLong())
    }
}
