/*
 * Asks the view model for a KYC URL, handing it a KycUrlBrowserHandler that opens whatever URL it
 * receives in a browser.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel

class LeadTradeBNContractFragmentGetBnKycStatusAndDialogClosure1x1x1(
    private val model: BNContractTradeViewModel,
    private val fragment: LeadTradeBNContractFragment
) : () -> Unit {
    override fun invoke() {
        model.getBNKycUrl(KycUrlBrowserHandler(fragment))
    }
}
