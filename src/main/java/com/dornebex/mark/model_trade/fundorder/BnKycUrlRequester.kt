/*
 * Callback that asks the view model's getBNKycUrl for a URL and gives it a BnKycUrlOpener, so the
 * returned URL is opened in a browser.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel

class BnKycUrlRequester(
    private val model: BNSpotFragmentViewModel,
    private val fragment: LeadTradeBNSpotFragment,
) : () -> Unit {
    override fun invoke() {
        model.getBNKycUrl(BnKycUrlOpener(fragment))
    }
}
