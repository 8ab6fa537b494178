/*
 * A singleton no-argument callback that calls AppConfigHelper.openGiftCardWaitActivate each time
 * it is invoked.
 */
package com.dornebex.mark.model_wallet.ui

import app.core.AppConfigHelper

object WalletFragmentShowGiftCardDialogClosure : () -> Unit {
    override fun invoke() {
        AppConfigHelper.openGiftCardWaitActivate()
    }

}
