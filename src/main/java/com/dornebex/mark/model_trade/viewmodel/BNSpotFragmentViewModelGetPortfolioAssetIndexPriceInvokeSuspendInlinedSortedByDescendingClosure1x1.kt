/*
 * Comparator for account balances, intended for a descending sort by total dollar value.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.decimal.DecimalUtils
import com.dornebex.mark.model_trade.model.BNAccountBalance

import kotlin.comparisons.compareValues

// Orders balances by their total dollar value (free + locked), largest first
class BNSpotFragmentViewModelGetPortfolioAssetIndexPriceInvokeSuspendInlinedSortedByDescendingClosure1x1 :
    Comparator<BNAccountBalance> {
    override fun compare(first: BNAccountBalance, second: BNAccountBalance): Int {
        // Passing second before first reverses the order. For example, 10.5 + 0.5 = 11 ranks ahead
        // of 3 + 2 = 5. Sums are compared as Float, so differences beyond Float precision compare
        // as equal.
        return compareValues(
            DecimalUtils.add(second.freeDollar, second.lockedDollar).toFloat(),
            DecimalUtils.add(first.freeDollar, first.lockedDollar).toFloat()
        )
    }
}
