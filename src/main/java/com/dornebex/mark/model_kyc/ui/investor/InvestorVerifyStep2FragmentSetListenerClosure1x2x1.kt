/*
 * Flips the fragment's income-verification flag, then calls the fragment's clearSaveInfo.
 */
package com.dornebex.mark.model_kyc.ui.investor

class InvestorVerifyStep2FragmentSetListenerClosure1x2x1(
        private val fragment: InvestorVerifyStep2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.isIncomeVerify = !fragment.isIncomeVerify
        fragment.clearSaveInfo()
    }
}
