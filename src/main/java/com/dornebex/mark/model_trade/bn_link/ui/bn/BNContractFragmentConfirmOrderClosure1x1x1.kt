/*
 * Opens the received URL string in a browser through BNUtil.gotoBrowser, using the fragment's
 * context.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.util.BNUtil

internal class BNContractFragmentConfirmOrderClosure1x1x1(
    private val fragment: BNContractFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        BNUtil.gotoBrowser(fragment.context, url)
    }
}
