/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.dornebex.mark.model_wallet.ui

object WalletBinanceFragmentGetDataClosure1x1x1: () -> Unit {
    override fun invoke() {

    }
}
