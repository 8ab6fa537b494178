/*
 * Dialog callback that stores false under okx_spot_show_nonsupport_tip only when its argument is
 * true. A false argument leaves the stored value unchanged.
 */
package com.dornebex.mark.model_trade.fundorder

import app.prefs.MarkDataStore

object LeadTradeOKXSpotFragmentShowSupportBNToMTipDialogClosure2 : (Boolean) -> Unit {
    override fun invoke(isNonSupportReady: Boolean) {
        if (isNonSupportReady) {
            MarkDataStore.setBooleanValue("okx_spot_show_nonsupport_tip", false)
        }
    }
}
