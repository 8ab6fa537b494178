/*
 * Stateless callback that does nothing when invoked and returns Unit.
 */
package com.dornebex.mark.model_login.ui

internal object ConnectWalletFragmentSetListenerClosure1x1x2 : Function0<Unit> {
    override fun invoke() {}
}
