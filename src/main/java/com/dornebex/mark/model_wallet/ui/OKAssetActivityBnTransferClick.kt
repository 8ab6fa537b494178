/*
 * Click handler that ignores the clicked view and always opens the transfer screen with the fixed
 * arguments 1 and 12.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.widget.BoldTextView

object OKAssetActivityBnTransferClick : (BoldTextView) -> Unit {
    override fun invoke(view: BoldTextView) {
        TradeARouterCommon.toBNTransferActivity(1, 12)
    }
}
