/*
 * A checkbox callback: when it is passed true, it saves the OKX leverage warning tips setting as
 * false; when it is passed false, nothing changes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.prefs.MarkDataStore

object OKXAdjustLeverageDialogSetListenerClosure1x4x1 : (Boolean) -> Unit {
    override fun invoke(isCheck: Boolean) {
        if(isCheck){
            MarkDataStore.setOkxLeverageWarningTips(false)
        }
    }

}
