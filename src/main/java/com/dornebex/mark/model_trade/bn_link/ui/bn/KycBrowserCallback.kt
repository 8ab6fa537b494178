/*
 * Opens the given KYC URL in a browser using BNUtil and the fragment's context.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.util.BNUtil

internal class KycBrowserCallback(
    private val fragment: BNContractFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        BNUtil.gotoBrowser(fragment.context, url)
    }
}
