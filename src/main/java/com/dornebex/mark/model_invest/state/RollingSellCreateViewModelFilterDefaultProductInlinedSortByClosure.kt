/*
 * Orders RollingLimitBean items by striking_price, ascending, after DecimalUtils.toDecimal
 * converts each price.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.mark.api_invest.model.RollingLimitBean
import app.decimal.DecimalUtils

class RollingSellCreateViewModelFilterDefaultProductInlinedSortByClosure<T> : Comparator<T> {
    /**
     * Any element that is not a RollingLimitBean fails the cast with ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(DecimalUtils.toDecimal((a as RollingLimitBean).striking_price),
            DecimalUtils.toDecimal((b as RollingLimitBean).striking_price))
}
