/*
 * On true, stores false under "okx_spot_show_nonsupport_tip" in MarkDataStore; false leaves the
 * stored value untouched.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.prefs.MarkDataStore

/**
 * 私有内部实现方法
 */
internal object OKXSpotFragmentShowSupportBNToMTipDialogClosure2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            MarkDataStore.setBooleanValue("okx_spot_show_nonsupport_tip", false)
        }
    }
}
