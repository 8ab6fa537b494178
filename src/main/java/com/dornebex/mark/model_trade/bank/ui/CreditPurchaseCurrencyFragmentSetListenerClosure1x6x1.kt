/*
 * Callback for a chosen token: it stores the value on the fragment, calls setTokenData, then
 * reports the token's currency under "currency".
 */
package com.dornebex.mark.model_trade.bank.ui

import check.ParamChecks
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean

class CreditPurchaseCurrencyFragmentSetListenerClosure1x6x1(private val fragment: CreditPurchaseCurrencyFragment) :
    (CreditTokenBean) -> Unit {
    override fun invoke(it: CreditTokenBean) {
        fragment.tokenBean = it
        fragment.setTokenData()
        ParamChecks.reportParam("", "currency", fragment.tokenBean?.currency)
    }
}
