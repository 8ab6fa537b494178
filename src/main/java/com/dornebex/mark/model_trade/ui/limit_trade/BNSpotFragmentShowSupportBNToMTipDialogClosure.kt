/*
 * Shows a non-support tip dialog only when invoked with status 1 and a null config item; any other
 * combination does nothing. The fragment's isShowing flag stops dialogs from stacking: this code
 * sets it after show, and the dismiss listener clears it.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.prefs.MarkDataStore
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean

// status 为 1 且没有配置项时：弹出不支持该交易对的提示弹窗
class BNSpotFragmentShowSupportBNToMTipDialogClosure(
    private val fragment: BNSpotFragment
) : (Int?, BNTransferConfigItemBean?) -> Unit {

    override fun invoke(status: Int?, item: BNTransferConfigItemBean?) {
        if (1 == status && item == null) {
            // Returns early while a dialog from an earlier call is still up, so repeated callbacks
            // show a single dialog.
            if (fragment.isShowing) return

            // The content inserts supportBaseSymbol into the localized template with
            // String.format, and the left button calls changeDrawerStatus(true).
            val dialog: BaseVmDialog<BaseViewModel> = CommonDialog()
                .setTitle()
                .setContent(
                    String.format(
                        Applanga.d(fragment, R.string.limit_trade_pair_nonsupport_tip_desc),
                        fragment.supportBaseSymbol
                    )
                )
                .setLeftText(Applanga.d(fragment, R.string.limit_trade_pair_nonsupport_dialog_left))
                .setLeftListener { fragment.changeDrawerStatus(true) }
                .setRightText(Applanga.d(fragment, R.string.limit_trade_pair_nonsupport_dialog_right))
                .setCheckBoxVisible(true)
                .setCheckBoxContent(Applanga.d(fragment, R.string.limit_trade_pair_nonsupport_dialog_checkbox))
                .setWithCheckConfirmListener { checked ->
                    // 勾选状态取反后保存
                    MarkDataStore.setBooleanValue("limit_trade_show_nonsupport_tip", !checked)
                }
                .setDismissListener_2 { fragment.isShowing = false }

            dialog.show(fragment.childFragmentManager)
            // Set after show; the dismiss listener resets it to false, so a later qualifying call
            // can show the dialog again.
            fragment.isShowing = true
        }
    }
}
