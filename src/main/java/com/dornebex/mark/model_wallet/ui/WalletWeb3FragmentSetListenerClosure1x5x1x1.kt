/*
 * Invoking this callback hides the held fragment's loading indicator through dismissLoading().
 */
package com.dornebex.mark.model_wallet.ui

class WalletWeb3FragmentSetListenerClosure1x5x1x1(private val fragment: WalletWeb3Fragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
