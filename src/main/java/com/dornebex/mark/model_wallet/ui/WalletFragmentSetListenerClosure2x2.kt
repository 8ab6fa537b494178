/*
 * A singleton Boolean callback that stores the given eye-open flag through UserPrefs.setEyeStatus.
 */
package com.dornebex.mark.model_wallet.ui

import app.core.UserPrefs

object WalletFragmentSetListenerClosure2x2 : (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        UserPrefs.setEyeStatus(isOpen)
    }
}
