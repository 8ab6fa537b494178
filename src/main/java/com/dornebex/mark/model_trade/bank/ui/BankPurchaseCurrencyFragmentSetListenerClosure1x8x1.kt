/*
 * Stores the selected pay type on the fragment before calling setPayType, so that call works from
 * the new choice.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.model_trade.bank.model.BankInquiryBean

class BankPurchaseCurrencyFragmentSetListenerClosure1x8x1(
    private val fragment: BankPurchaseCurrencyFragment
) : (BankInquiryBean.PriceDto.PayType) -> Unit {
    override fun invoke(bean: BankInquiryBean.PriceDto.PayType) {
        fragment.payType = bean
        fragment.setPayType()
    }
}
