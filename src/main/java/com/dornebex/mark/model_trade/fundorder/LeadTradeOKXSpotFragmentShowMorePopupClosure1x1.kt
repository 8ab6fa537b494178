/*
 * Singleton click handler that opens the OKX spot fee-rate URL from AppConfigHelper through
 * AppRouter.openWeb, with an empty string and the flags true and false.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView

import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeOKXSpotFragmentShowMorePopupClosure1x1 : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        AppRouter.openWeb(
            AppConfigHelper.okxSpotFeeRateUrl(),
            "",
            true, false
        )
    }
}
