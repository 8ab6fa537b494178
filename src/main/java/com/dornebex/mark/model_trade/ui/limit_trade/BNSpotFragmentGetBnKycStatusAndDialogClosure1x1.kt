/*
 * Reacts to a boolean KYC result for the spot fragment. On true, it asks the view model for the
 * KYC status and hands that result to BNSpotFragmentKycStatusLambda. On false, it clears
 * isBnKycDialogShow and shows the support tip dialog straight away.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class BNSpotFragmentGetBnKycStatusAndDialogClosure1x1(
    private val model: BNSpotFragmentViewModel,
    private val fragment: BNSpotFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(kycSuccess: Boolean) {
        if (kycSuccess) {
            model.getBNKycStatus(BNSpotFragmentKycStatusLambda(fragment, model))
        } else {
            fragment.isBnKycDialogShow = false
            fragment.showSupportBNToMTipDialog()
        }
    }
}
