/*
 * Click handler that ignores the clicked view and opens the transfer list screen through
 * TradeARouterCommon with fixed arguments 1 and 10.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.widget.MediumTextView

object BNCurrencyOldActivitySetListenerClosure1x8 : (MediumTextView) -> Unit {
    override fun invoke(view: MediumTextView) {
        TradeARouterCommon.toBNTransferListActivity(1, 10)
    }

}
