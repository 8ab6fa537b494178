package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean

class BNOrderListViewModelGetBNSpotPrepRecordListInvokeSuspendInlinedSortByDescendingClosure1x1x1 : Comparator<BNSpotPrepAssetItemBean> {
    /**
     * Arguments are swapped so larger timestamps sort first, which gives descending order.
     */
    override fun compare(o: BNSpotPrepAssetItemBean, o1: BNSpotPrepAssetItemBean): Int {
        return compareValues(o1.timestamp, o.timestamp)
    }
}
