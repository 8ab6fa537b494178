/*
 * Click handler for a text view tagged with an AssetOpenSpotBean that routes to buying that bean's
 * last traded spot symbol.
 */
package com.dornebex.mark.model_trade.persion.adapter

import app.navigation.AppRouter
import com.dornebex.mark.model_trade.persion.modle.AssetOpenSpotBean
import com.dornebex.mark.widget.MediumTextView

object AssetOpenAdapterConvertClosure1x4 : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        val bean = it.tag as AssetOpenSpotBean
        // The "okx" exchange uses the instrument-id route with lowercase "buy"; any other exchange
        // uses "BUY".
        if ("okx" == bean.last_spot_trade_exchange) {
            AppRouter.openSpotTradeWithInstid("buy", bean.last_spot_trade_symbol)
        } else {
            AppRouter.openSpotTrade("BUY", bean.last_spot_trade_symbol)
        }
    }
}
