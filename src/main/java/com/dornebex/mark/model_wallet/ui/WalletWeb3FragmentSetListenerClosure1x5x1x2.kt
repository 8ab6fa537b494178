/*
 * Invoking this callback calls dismissLoading() on the fragment passed at construction.
 */
package com.dornebex.mark.model_wallet.ui

class WalletWeb3FragmentSetListenerClosure1x5x1x2(private val fragment: WalletWeb3Fragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
