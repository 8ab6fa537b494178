/*
 * Sorts BNSpotOpenOrderBean elements so that larger time values come first.
 */
package com.dornebex.mark.model_trade.widget

import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import kotlin.comparisons.compareValues

// Orders open orders by time, newest first
class BNSpotOpenOrderViewRefreshDataLInvokeSuspendInlinedSortedByDescendingClosure1x1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // With the arguments swapped, times 5 and 9 give compareValues(9, 5) > 0, so 9 sorts
        // first.
        return compareValues((o2 as BNSpotOpenOrderBean).time, (o1 as BNSpotOpenOrderBean).time)
    }
}
