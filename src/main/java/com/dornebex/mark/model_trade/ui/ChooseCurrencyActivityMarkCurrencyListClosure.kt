/*
 * Sorts currency beans so that supported ones come before unsupported ones; within the same group,
 * beans are ordered by their letter field.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.api_common.model.CurrencyChooseBean

class ChooseCurrencyActivityMarkCurrencyListClosure : Comparator<CurrencyChooseBean> {
    override fun compare(o1: CurrencyChooseBean, o2: CurrencyChooseBean): Int {
        if (!o1.isSupport && o2.isSupport) { //o1不支持,在后面
            return 1
        }
        if (!o2.isSupport && o1.isSupport) { //o2不支持,在后面
            return -1
        }
        return o1.letter.compareTo(o2.letter)
    }
}
