/*
 * When the auto-deposit switch changes to on, it resets the balance-to-flex tip and shows the
 * success dialog. In either state it then refreshes the flex saving status.
 */
package com.dornebex.mark.model_wallet.ui

import app.core.UserPrefs
import com.dornebex.frame.util.LogUtils

class WalletSettingActivityOpenAllCurrencyAutoToFlexOnPassClosure1x1(private val activity: WalletSettingActivity) : (Boolean) -> Unit {
    override fun invoke(switchState: Boolean) {
        if (switchState) {
            UserPrefs.resetBalanceToFlexTip()
            LogUtils.d("+++++++", "开启自动存入")
            activity.showOpenAutoSuccessDialog()
        }
        activity.mViewModel?.getFlexSavingStatus { }
    }
}
