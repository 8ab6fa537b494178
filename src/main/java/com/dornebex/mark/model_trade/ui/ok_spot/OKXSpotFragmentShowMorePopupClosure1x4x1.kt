/*
 * On true, opens the transfer screen through TradeARouterCommon with the pair's quote asset,
 * falling back to "USDT" when mPairBean or its quoteAsset is null.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

/**
 * 私有内部实现方法
 */
internal class OKXSpotFragmentShowMorePopupClosure1x4x1 (private val fragment: OKXSpotFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            TradeARouterCommon.toBNTransferActivity(1, 12, fragment.mPairBean?.quoteAsset ?: "USDT", true)
        }
    }
}
