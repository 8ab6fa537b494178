/*
 * Stores the chosen BankInquiryBean as the fragment's channel model, then calls setChannelData so
 * it reads the new value.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.model_trade.bank.model.BankInquiryBean

class BankPurchaseCurrencyFragmentSetListenerClosure1x7x1(
    private val fragment: BankPurchaseCurrencyFragment
) : (BankInquiryBean) -> Unit {
    override fun invoke(bean: BankInquiryBean) {
        fragment.channelModel = bean
        fragment.setChannelData()
    }
}
