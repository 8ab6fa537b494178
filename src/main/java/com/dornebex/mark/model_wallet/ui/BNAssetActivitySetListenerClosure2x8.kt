/*
 * Click callback that ignores its view and opens the transfer screen with 1 and 10, like non-spot
 * deposits.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.widget.BoldTextView

object BNAssetActivitySetListenerClosure2x8 : Function1<BoldTextView, Unit> {

    override fun invoke(view: BoldTextView) {
        TradeARouterCommon.toBNTransferActivity(1, 10)
    }
}
