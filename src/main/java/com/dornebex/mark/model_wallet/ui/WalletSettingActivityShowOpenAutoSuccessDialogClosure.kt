/*
 * Callback that only writes a debug log line when it is invoked.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.frame.util.LogUtils

object WalletSettingActivityShowOpenAutoSuccessDialogClosure : () -> Unit {
    override fun invoke() {
        LogUtils.d("+++++++", "开启自动存入")
    }
}
