/*
 * Stores the picked CreditFiatBean on the fragment before calling setFiatData, so that call sees
 * the new value.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.api_trade.model.CreditFiatBean

class BankPurchaseCurrencyFragmentSetListenerClosure1x2x1(
    private val fragment: BankPurchaseCurrencyFragment
) : (CreditFiatBean) -> Unit {
    override fun invoke(bean: CreditFiatBean) {
        fragment.fiatBean = bean
        fragment.setFiatData()
    }
}
