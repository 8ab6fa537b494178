/*
 * Shows a tip dialog when type is 1 and no transfer config item exists. The tip says the pair for
 * the fragment's supportBaseSymbol is not supported. The fragment's isShowing flag keeps only one
 * dialog up at a time.
 */
package com.dornebex.mark.model_trade.fundorder

import app.prefs.MarkDataStore
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean

class LeadTradeBNSpotFragmentShowSupportBNToMTipDialogClosure(private val fragment: LeadTradeBNSpotFragment) : (Int?, BNTransferConfigItemBean?) -> Unit {
    override fun invoke(type: Int?, bnTransferConfigItemBean: BNTransferConfigItemBean?) {
        // Any other type, or a non-null item, does nothing.
        if (1 == type && bnTransferConfigItemBean == null) {
            // Skips the dialog while one is already showing, so taps cannot stack duplicates.
            if (fragment.isShowing) return
            // The localized template is formatted with supportBaseSymbol, and the left button
            // calls changeDrawerStatus(true).
            CommonDialog()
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
                // a checked box stops the tip from being shown again
                .setWithCheckConfirmListener { checked ->
                    MarkDataStore.setBooleanValue("limit_trade_show_nonsupport_tip", !checked)
                }
                .setDismissListener { fragment.isShowing = false }
                .show(fragment.childFragmentManager)
            // Set after show so the guard above blocks repeats; only the dismiss listener clears
            // it.
            fragment.isShowing = true
        }
    }
}
