/*
 * Singleton callback that takes a LinearLayout, ignores it, and whose invoke has no body.
 */
package com.dornebex.mark.model_wallet.ui

import android.widget.LinearLayout

object WalletBinanceFragmentSetListenerClosure1x1: (LinearLayout) -> Unit {
    override fun invoke(ll: LinearLayout) {

    }
}
