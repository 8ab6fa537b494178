/*
 * On success, opens the BN transfer activity with the quote asset when side is "buy" and the base
 * asset otherwise, using "USDT" when mPairBean or that asset is null.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class OKXSpotFragmentSetListenerClosure2x16x1(private val fragment: OKXSpotFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            val coin = if ("buy" == fragment.side) {
                fragment.mPairBean?.quoteAsset ?: "USDT"
            } else {
                fragment.mPairBean?.baseAsset ?: "USDT"
            }
            TradeARouterCommon.toBNTransferActivity(1, 12, coin, true)
        }
    }
}
