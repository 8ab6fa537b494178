/*
 * Handles the KYC status result for the spot fragment. On true, and only while the fragment is
 * visible, it shows the default KYC dialog with a listener that fetches the KYC URL, then shows
 * the support tip dialog. On false, it clears the flag and shows the tip dialog.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class BNSpotFragmentKycStatusLambda(
    private val fragment: BNSpotFragment,
    private val model: BNSpotFragmentViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(kycSuccess: Boolean) {
        if (kycSuccess) {
            // When the fragment is not visible, a true result does nothing: neither dialog is
            // shown and isBnKycDialogShow keeps its old value.
            if (fragment.isVisibleToUser) {
                fragment.isBnKycDialogShow = BNUtil.showDefaultBNKycDialog(
                    fragment.context,
                    fragment.bnKycStatusBean,
                    fragment.childFragmentManager,
                    listener = BNSpotFragmentKycDialogLambda(model, fragment),
                )
                fragment.showSupportBNToMTipDialog()
                // The result of showDefaultBNKycDialog stays in the flag only while
                // showSupportBNToMTipDialog runs, and it is reset to false right after.
                fragment.isBnKycDialogShow = false
            }
        } else {
            fragment.isBnKycDialogShow = false
            fragment.showSupportBNToMTipDialog()
        }
    }
}
