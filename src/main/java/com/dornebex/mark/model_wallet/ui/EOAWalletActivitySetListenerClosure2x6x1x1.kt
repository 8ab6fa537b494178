/*
 * Ends the loading indicator on the given EOAWalletActivity when invoked.
 */
package com.dornebex.mark.model_wallet.ui

class EOAWalletActivitySetListenerClosure2x6x1x1(
    private val activity: EOAWalletActivity

) : Function0<Unit> {
    override fun invoke() {
        activity.dismissLoading()
    }
}
