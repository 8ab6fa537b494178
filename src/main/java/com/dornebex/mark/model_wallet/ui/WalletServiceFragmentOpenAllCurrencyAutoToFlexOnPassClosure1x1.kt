/*
 * Callback run with a success flag. On success it resets the balance-to-flex tip, logs and shows
 * the success dialog; in all cases it reloads flexible-savings status when a view model exists.
 */
package com.dornebex.mark.model_wallet.ui

import app.core.UserPrefs
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_wallet.state.WalletSettingViewModel

class WalletServiceFragmentOpenAllCurrencyAutoToFlexOnPassClosure1x1(val fragment: WalletServiceFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            UserPrefs.resetBalanceToFlexTip()
            LogUtils.d("+++++++","开启自动存入")
            fragment.showOpenAutoSuccessDialog()
        }
        val model: WalletSettingViewModel? = fragment.walletSettingViewModel
        model?.getFlexSavingStatus { }
    }
}
