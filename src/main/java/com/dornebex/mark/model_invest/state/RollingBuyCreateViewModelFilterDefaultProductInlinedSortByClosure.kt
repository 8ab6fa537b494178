/*
 * Sorts rolling limit entries by striking price, smallest first, comparing the values
 * DecimalUtils.toBigDecimal gives rather than the raw fields.
 */
package com.dornebex.mark.model_invest.state

import app.decimal.DecimalUtils
import com.dornebex.mark.api_invest.model.RollingLimitBean

class RollingBuyCreateViewModelFilterDefaultProductInlinedSortByClosure : Comparator<RollingLimitBean> {
    override fun compare(left: RollingLimitBean, right: RollingLimitBean): Int {
        return compareValues(DecimalUtils.toBigDecimal(left.striking_price), DecimalUtils.toBigDecimal(right.striking_price))
    }
}
