/*
 * Asks the view model for the KYC URL and opens it in a browser through BNUtil; skipped when the
 * view model is null.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.util.BNUtil

class BNSpotFragmentShowMorePopupShowPopClosure1x2x1(
    val fragment: BNSpotFragment,
) : () -> Unit {

    override fun invoke() {
        // 去 kyc
        fragment.viewModel?.getBNKycUrl { url ->
            BNUtil.gotoBrowser(fragment.context, url)
        }
    }
}
