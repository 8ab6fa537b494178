/*
 * Parameterless callback that only writes one fixed debug log line.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.frame.util.LogUtils

object WalletServiceFragmentShowOpenAutoSuccessDialogClosure : () -> Unit {
    override fun invoke() {
        LogUtils.d("+++++++","开启自动存入")
    }
}
