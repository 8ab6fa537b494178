/*
 * A stateless singleton function object that takes no arguments and does nothing when invoked.
 */
package com.dornebex.mark.model_wallet.ui

object WalletFragmentGetDataClosure1x4 : () -> Unit {
    override fun invoke() {
    }

}
