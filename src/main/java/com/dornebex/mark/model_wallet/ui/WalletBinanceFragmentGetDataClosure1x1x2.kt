/*
 * No-argument callback that hides the given fragment's loading indicator when invoked.
 */
package com.dornebex.mark.model_wallet.ui

class WalletBinanceFragmentGetDataClosure1x1x2(private val fragment: WalletBinanceFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }

}
