/*
 * Fetches a KYC link through the fragment's view model, if there is one, and opens it in a
 * browser.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.util.BNUtil

class LeadTradeBNContractFragmentShowMorePopupClosure1x2x1(
    private val fragment: LeadTradeBNContractFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel?.getBNKycUrl {
            BNUtil.gotoBrowser(fragment.context, it)
        }
    }
}
