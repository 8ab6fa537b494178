/*
 * Requests a KYC URL from the model and passes it to KycBrowserCallback, which opens it in a
 * browser.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel

internal class KycDialogAction(
    private val model: BNContractTradeViewModel,
    private val fragment: BNContractFragment,
) : () -> Unit {
    override fun invoke() {
        model.getBNKycUrl(KycBrowserCallback(fragment))
    }
}
