package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import app.decimal.DecimalUtils

// Orders channels by the price of their first price entry, highest first.
class BankPurchaseViewModelGetChannelDataInlinedSortByDescendingClosure : Comparator<BankInquiryBean> {

    /**
     * Arguments are swapped in compareValues to get descending order; each bean needs a non-empty
     * priceDto, else indexing throws.
     */
    override fun compare(first: BankInquiryBean, second: BankInquiryBean): Int {
        return compareValues(DecimalUtils.toBigDecimal(second.priceDto[0].price), DecimalUtils.toBigDecimal(first.priceDto[0].price))
    }

}
