/*
 * Click handler that ignores the clicked view and opens the transfer screen through
 * TradeARouterCommon with fixed arguments 1 and 10.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.widget.MediumTextView

object BNCurrencyOldActivitySetListenerClosure1x7 : (MediumTextView) -> Unit {
    override fun invoke(view: MediumTextView) {
        TradeARouterCommon.toBNTransferActivity(1, 10)
    }

}
