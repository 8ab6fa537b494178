/*
 * Handles a boolean result for the fragment. On true it shows the default BN KYC dialog, built
 * from the fragment's status bean and a BnKycUrlRequester that fetches and opens the URL, and then
 * the support tip dialog. On false it shows only the tip dialog.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class LeadTradeBNSpotFragmentGetBnKycStatusAndDialogClosure1x1(
    private val fragment: LeadTradeBNSpotFragment,
    private val model: BNSpotFragmentViewModel,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.isBnKycDialogShow =
                BNUtil.showDefaultBNKycDialog(
                    fragment.context,
                    fragment.bnKycStatusBean,
                    fragment.childFragmentManager,
                    true,
                    BnKycUrlRequester(model, fragment),
                )
            fragment.showSupportBNToMTipDialog()
            // Overwrites the value that showDefaultBNKycDialog just stored, so isBnKycDialogShow
            // is false after either branch.
            fragment.isBnKycDialogShow = false
        } else {
            fragment.isBnKycDialogShow = false
            fragment.showSupportBNToMTipDialog()
        }
    }
}
