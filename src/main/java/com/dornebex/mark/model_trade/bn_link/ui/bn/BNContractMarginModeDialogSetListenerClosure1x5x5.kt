/*
 * A callback taking a checkbox state: when true it stores false under the preference key, and in
 * every case it then calls confirm on the dialog.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.core.UserPrefs

class BNContractMarginModeDialogSetListenerClosure1x5x5(private val dialog: BNContractMarginModeDialog) : (Boolean) -> Unit {
    override fun invoke(isCheck: Boolean) {
        if (isCheck) {
            // Do not show the cross-margin confirmation again
            UserPrefs.setBooleanByKey("show_bn_switch_cross_confirm_dialog", false)
        }
        this.dialog.confirm()
    }
}
