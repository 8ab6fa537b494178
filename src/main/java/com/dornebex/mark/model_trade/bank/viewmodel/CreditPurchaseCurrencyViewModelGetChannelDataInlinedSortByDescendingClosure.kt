/*
 * Comparator that orders inquiry entries by numeric amount, largest first.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import app.decimal.DecimalUtils

// Sorts by amount, largest first
class CreditPurchaseCurrencyViewModelGetChannelDataInlinedSortByDescendingClosure : Comparator<CreditInquiryBean> {
    override fun compare(o1: CreditInquiryBean, o2: CreditInquiryBean): Int {
        val amount1 = DecimalUtils.toBigDecimal(o1.amount)
        val amount2 = DecimalUtils.toBigDecimal(o2.amount)
        // The arguments are swapped to reverse natural order: with amounts 5 and 12, this returns
        // a positive value, so 12 sorts first.
        return kotlin.comparisons.compareValues(amount2, amount1)
    }

}
