package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean

/**
 * Position InstId Comparator
 *
 * Sorts positions by the first character of the instrument ID in ascending order
 */
class OKXContractPositionFragmentSortInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Only the first character of instId is compared; an empty instId throws on index 0.
        return compareValues((o1 as OKPositionBean).instId[0], (o2 as OKPositionBean).instId[0])
    }
}
