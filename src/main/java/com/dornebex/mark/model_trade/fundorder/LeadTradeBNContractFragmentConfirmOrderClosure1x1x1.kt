/*
 * Receives a URL string and opens it in a browser using the fragment's current context.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.util.BNUtil

class LeadTradeBNContractFragmentConfirmOrderClosure1x1x1(
    private val fragment: LeadTradeBNContractFragment
) : (String) -> Unit {
    override fun invoke(bnUrl: String) {
        BNUtil.gotoBrowser(fragment.context, bnUrl)
    }
}
