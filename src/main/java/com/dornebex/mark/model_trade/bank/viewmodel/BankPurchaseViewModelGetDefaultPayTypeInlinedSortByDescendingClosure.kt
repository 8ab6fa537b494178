/*
 * Compares price entries by the values DecimalUtils.toBigDecimal returns for their prices.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import app.decimal.DecimalUtils

// Orders price entries from the highest price to the lowest.
class BankPurchaseViewModelGetDefaultPayTypeInlinedSortByDescendingClosure : Comparator<BankInquiryBean.PriceDto> {
    override fun compare(first: BankInquiryBean.PriceDto, second: BankInquiryBean.PriceDto): Int {
        // Second is passed before first, which reverses the order: with prices 3 and 5, compare(3,
        // 5) is positive, so 5 sorts ahead.
        return compareValues(
            DecimalUtils.toBigDecimal(second.price),
            DecimalUtils.toBigDecimal(first.price)
        )
    }
}
