/*
 * When the user agrees, opens the transfer screen through TradeARouterCommon with the current
 * pair's quote asset, or an empty string if no pair is set.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class BNContractFragmentSetListenerClosure2x36x1(private val fragment: BNContractFragment):
    Function1<Boolean, Unit> {
    override fun invoke(isAgree: Boolean) {
        if (isAgree) {
            val symbolRe = fragment.pairBean?.quoteAsset ?: ""
            TradeARouterCommon.toBNTransferActivity(1, 10, symbolRe)
        }
    }
}
