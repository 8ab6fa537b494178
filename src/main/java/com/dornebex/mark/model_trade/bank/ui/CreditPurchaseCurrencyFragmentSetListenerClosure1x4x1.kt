/*
 * Callback for a chosen fiat currency: it stores the value on the fragment, calls setFiatData,
 * then reports the fiat code under "currency".
 */
package com.dornebex.mark.model_trade.bank.ui

import check.ParamChecks
import com.dornebex.mark.api_trade.model.CreditFiatBean

class CreditPurchaseCurrencyFragmentSetListenerClosure1x4x1(private val fragment: CreditPurchaseCurrencyFragment) :
    (CreditFiatBean) -> Unit {
    override fun invoke(it: CreditFiatBean) {
        fragment.fiatBean = it
        fragment.setFiatData()
        ParamChecks.reportParam("", "currency", fragment.fiatBean?.fiat)
    }
}
