/*
 * Orders positions by value, largest first, where value is the absolute position amount times the
 * pair's ctVal times avgPx.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.decimal.DecimalUtils
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import java.math.BigDecimal

/**
 * Position Value Descending Comparator
 *
 * Sorts positions by value (position amount * ctVal * avgPx) in descending order
 */
class OKXContractPositionFragmentSortInlinedSortedByDescendingClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val second = o2 as OKPositionBean
        val secondValue = DecimalUtils.multiply(
            DecimalUtils.multiply(
                second.posAmtAbs(),
                OKContractPairDao.getPair(second.instId)?.ctVal
            ),
            second.avgPx
        )
        val first = o1 as OKPositionBean
        val firstValue = DecimalUtils.multiply(
            DecimalUtils.multiply(
                first.posAmtAbs(),
                OKContractPairDao.getPair(first.instId)?.ctVal
            ),
            first.avgPx
        )
        // Putting the second value first gives descending order: if o1 is worth 50 and o2 is worth
        // 200, compareValues(200, 50) is positive, so the 200 position sorts ahead.
        return compareValues(BigDecimal(secondValue), BigDecimal(firstValue))
    }
}
