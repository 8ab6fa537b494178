/*
 * Stores the picked BankTokenBean on the fragment before calling setTokenData, so that call sees
 * the new value.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.api_trade.model.BankTokenBean

class BankPurchaseCurrencyFragmentSetListenerClosure1x4x1(
    private val fragment: BankPurchaseCurrencyFragment
) : (BankTokenBean) -> Unit {
    override fun invoke(bean: BankTokenBean) {
        fragment.tokenBean = bean
        fragment.setTokenData()
    }
}
