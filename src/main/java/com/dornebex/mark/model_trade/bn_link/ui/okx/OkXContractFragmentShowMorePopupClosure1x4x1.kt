/*
 * Opens the transfer screen for the pair's quote asset when the callback receives true; false does
 * nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class OkXContractFragmentShowMorePopupClosure1x4x1(private val fragment: OkXContractFragment) : (Boolean) -> Unit {
    override fun invoke(action: Boolean) {
        if (action) {
            // A missing pair or null quote asset falls back to USDT.
            val quote = fragment.mPairBean?.quoteAsset ?: "USDT"
            TradeARouterCommon.toBNTransferActivity(1, 12, quote)
        }
    }
}
