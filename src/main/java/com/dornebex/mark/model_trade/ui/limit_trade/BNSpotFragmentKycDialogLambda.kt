/*
 * Listener handed to the KYC dialog. When invoked, it asks the view model for the KYC URL and
 * passes the answer to BNSpotFragmentKycUrlLambda, which opens it in a browser.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class BNSpotFragmentKycDialogLambda(
    private val model: BNSpotFragmentViewModel,
    private val fragment: BNSpotFragment,
) : ()->Unit {
    override fun invoke() {
        model.getBNKycUrl(BNSpotFragmentKycUrlLambda(fragment))
    }
}
