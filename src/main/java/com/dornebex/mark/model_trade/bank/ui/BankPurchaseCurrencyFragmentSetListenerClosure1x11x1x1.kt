/*
 * Stateless callback that opens the KYC screen through the router's default call.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.api_kyc.KycAppRouterCommon

object BankPurchaseCurrencyFragmentSetListenerClosure1x11x1x1 : () -> Unit {
    override fun invoke() {
        KycAppRouterCommon.toKYCActivity()
    }
}
