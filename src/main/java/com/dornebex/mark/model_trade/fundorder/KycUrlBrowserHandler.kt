/*
 * Opens the URL passed to it in a browser, using the fragment's current context.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.util.BNUtil

class KycUrlBrowserHandler(
    private val fragment: LeadTradeBNContractFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        BNUtil.gotoBrowser(fragment.context, url)
    }
}
