/*
 * Comparator that orders OKXOpenOrderBean values by their cTime field.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean

// Newest orders first: descending by creation time.
class OKXOrderListViewModelGetCurrentDelegateListInvokeSuspendInlinedSortByDescendingClosure1x1<T> :
    Comparator<OKXOpenOrderBean> {
    override fun compare(first: OKXOpenOrderBean, second: OKXOpenOrderBean): Int {
        // Passing second before first reverses natural order, so a larger cTime sorts earlier; if
        // cTime is null, compareValues ranks it lowest, so it sorts last.
        return compareValues(second.cTime, first.cTime)
    }
}
