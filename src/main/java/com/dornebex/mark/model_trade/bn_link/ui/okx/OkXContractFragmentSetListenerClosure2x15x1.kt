/*
 * When allowed is true, opens the transfer screen via TradeARouterCommon with fixed arguments 1
 * and 12 and the pair's quote asset.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class OkXContractFragmentSetListenerClosure2x15x1(
    private val fragment: OkXContractFragment
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            TradeARouterCommon.toBNTransferActivity(
                1,
                12,
                fragment.mPairBean?.quoteAsset ?: "USDT"
            )
        }
    }

}
