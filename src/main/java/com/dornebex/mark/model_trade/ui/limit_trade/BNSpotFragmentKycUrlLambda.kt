/*
 * Receives the KYC URL from the view model and passes it, possibly null, to BNUtil.gotoBrowser
 * together with the fragment's context.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.util.BNUtil

class BNSpotFragmentKycUrlLambda(
    private val fragment: BNSpotFragment,
) : Function1<String?, Unit> {
    override fun invoke(kycUrl: String?) {
        BNUtil.gotoBrowser(fragment.context, kycUrl)
    }
}
