/*
 * Sorts position beans by updateTime from newest to oldest, because the arguments to compareValues
 * are swapped; for example, a bean with 200 sorts before one with 100.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.model.BNContractPositionBean

class BNContractPositionFragmentSetDataInlinedSortedByDescendingClosure : Comparator<BNContractPositionBean> {
    override fun compare(bean1: BNContractPositionBean, bean2: BNContractPositionBean): Int {
        return compareValues(bean2.updateTime, bean1.updateTime)
    }
}
