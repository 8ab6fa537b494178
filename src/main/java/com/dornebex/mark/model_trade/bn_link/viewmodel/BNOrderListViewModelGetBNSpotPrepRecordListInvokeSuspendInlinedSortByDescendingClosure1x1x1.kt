/*
 * Orders spot asset items by timestamp, newest first, by swapping the arguments to compareValues,
 * so timestamp 200 sorts before 100.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean

class BNOrderListViewModelGetBNSpotPrepRecordListInvokeSuspendInlinedSortByDescendingClosure1x1x1 : Comparator<BNSpotPrepAssetItemBean> {
    override fun compare(first: BNSpotPrepAssetItemBean, second: BNSpotPrepAssetItemBean): Int {
        return compareValues(second.timestamp, first.timestamp)
    }
}
