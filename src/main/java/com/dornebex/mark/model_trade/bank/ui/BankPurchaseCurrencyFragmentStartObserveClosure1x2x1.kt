/*
 * Callback that hides the fragment's loading indicator when invoked.
 */
package com.dornebex.mark.model_trade.bank.ui

class BankPurchaseCurrencyFragmentStartObserveClosure1x2x1(private val fragment: BankPurchaseCurrencyFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
