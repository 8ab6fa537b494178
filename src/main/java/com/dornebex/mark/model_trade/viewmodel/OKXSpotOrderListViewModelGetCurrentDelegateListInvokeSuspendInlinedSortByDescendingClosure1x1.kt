/*
 * Supplies a Comparator used to sort lists of open orders.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean

// Orders by creation time, newest first.
internal class OKXSpotOrderListViewModelGetCurrentDelegateListInvokeSuspendInlinedSortByDescendingClosure1x1 :
    Comparator<OKXOpenOrderBean> {
    /**
     * Swapping a and b reverses the natural order: with cTime 5 and 9, compare returns a positive
     * value, so 9 sorts first.
     */
    override fun compare(a: OKXOpenOrderBean, b: OKXOpenOrderBean) = compareValues(b.cTime, a.cTime)
}
