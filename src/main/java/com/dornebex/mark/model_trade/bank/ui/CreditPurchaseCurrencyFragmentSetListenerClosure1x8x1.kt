/*
 * Callback for a chosen payment type: it stores the value on the fragment before calling
 * setPayType, so that call sees the new value.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean

class CreditPurchaseCurrencyFragmentSetListenerClosure1x8x1(private val fragment: CreditPurchaseCurrencyFragment) :
    (CreditInquiryBean.PriceDto.PayType) -> Unit {
    override fun invoke(it: CreditInquiryBean.PriceDto.PayType) {
        fragment.payType = it
        fragment.setPayType()
    }
}
