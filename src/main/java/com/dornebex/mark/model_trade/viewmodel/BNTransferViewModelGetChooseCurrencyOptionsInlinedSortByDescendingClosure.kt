/*
 * Comparator that sorts CurrencyChooseBean items by letter, highest first; passing second before
 * first to compareValues reverses the natural ascending order.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_common.model.CurrencyChooseBean

class BNTransferViewModelGetChooseCurrencyOptionsInlinedSortByDescendingClosure: Comparator<CurrencyChooseBean> {

    // Descending by letter
    override fun compare(first: CurrencyChooseBean, second: CurrencyChooseBean): Int {
        return compareValues(second.letter, first.letter)
    }

}
