/*
 * Like the side-aware transfer callback, but on success it always passes the quote asset, or
 * "USDT" when that is unavailable.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class OKXSpotFragmentSetListenerClosure2x18x1(private val fragment: OKXSpotFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            val coin = fragment.mPairBean?.quoteAsset ?: "USDT"
            TradeARouterCommon.toBNTransferActivity(1, 12, coin, true)
        }
    }
}
