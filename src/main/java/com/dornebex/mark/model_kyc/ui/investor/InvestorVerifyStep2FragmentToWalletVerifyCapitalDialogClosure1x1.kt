/*
 * A stateless callback that accepts a Boolean and does nothing.
 */
package com.dornebex.mark.model_kyc.ui.investor

object InvestorVerifyStep2FragmentToWalletVerifyCapitalDialogClosure1x1 : (Boolean) -> Unit {
    override fun invoke(_dummy: Boolean) {
        // Do nothing.
    }
}
