/*
 * Hides the fragment's loading indicator, but only while the fragment is resumed; otherwise it
 * does nothing.
 */
package com.dornebex.mark.model_login.ui

internal class ConnectWalletFragmentSetListenerClosure1x1x1(
    private val fragment: ConnectWalletFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isResumed) {
            fragment.dismissLoading()
        }
    }
}
