/*
 * Ignores its int argument; unless ViewUtil reports a fast repeat click, opens the contract trade
 * channel on the buy side.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.BNOrderSide
import app.navigation.AppRouter
import app.resource.ViewUtil

object BNCurrencyOldActivityInitViewClosure1x1 : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (ViewUtil.isFastClick()){
            return
        }
        AppRouter.openContractTradeChannelOne(BNOrderSide.BUY.value, "")
    }

}
