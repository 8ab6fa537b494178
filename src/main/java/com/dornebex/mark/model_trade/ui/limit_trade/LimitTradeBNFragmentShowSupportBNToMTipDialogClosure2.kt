/*
 * Saves the inverse of the checkbox state under limit_trade_show_nonsupport_tip, so a checked box
 * stores false.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.prefs.MarkDataStore

internal object LimitTradeBNFragmentShowSupportBNToMTipDialogClosure2 : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        MarkDataStore.setBooleanValue("limit_trade_show_nonsupport_tip", !isChecked)
    }
}
