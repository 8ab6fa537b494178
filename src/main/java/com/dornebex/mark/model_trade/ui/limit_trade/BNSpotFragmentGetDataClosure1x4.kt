/*
 * On a true KYC result, requests the KYC status from the view model with a callback that only
 * dismisses loading. On false it does nothing, so loading is not dismissed here.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class BNSpotFragmentGetDataClosure1x4(
    private val model: BNSpotFragmentViewModel,
    private val fragment: BNSpotFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(kycSuccess: Boolean) {
        if (kycSuccess) {
            model.getBNKycStatus(BNSpotFragmentGetDataDismissBoolLambda(fragment))
        }
    }
}
