/*
 * Operation listener whose verify action opens the KYC screen through the router, passing true.
 */
package com.dornebex.mark.model_trade.bank.ui

import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_kyc.listener.OperationListener

class BankPurchaseCurrencyFragmentPurchaseClosure : OperationListener {
    override fun toVerify() {
        KycAppRouterCommon.toKYCActivity(true)
    }
}
