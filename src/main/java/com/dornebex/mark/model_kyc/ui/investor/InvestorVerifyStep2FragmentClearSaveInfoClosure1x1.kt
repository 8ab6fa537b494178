/*
 * Ignores its Boolean argument and calls getRuleAndSaveInfo on the view model, dismissing the
 * fragment's loading indicator in that call's callback.
 */
package com.dornebex.mark.model_kyc.ui.investor

import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel

class InvestorVerifyStep2FragmentClearSaveInfoClosure1x1(private val model: InvestorViewModel,

private val fragment: InvestorVerifyStep2Fragment
) : (Boolean) -> Unit {
    override fun invoke(_dummy: Boolean) {
        model.getRuleAndSaveInfo { fragment.dismissLoading() }
    }
}
