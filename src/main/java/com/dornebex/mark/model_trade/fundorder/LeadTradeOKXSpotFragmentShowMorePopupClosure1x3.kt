/*
 * Singleton click handler that opens the OKX spot feature-description URL through
 * AppRouter.openWeb, with the same empty string and true, false flags.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView

import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeOKXSpotFragmentShowMorePopupClosure1x3 : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        AppRouter.openWeb(
            AppConfigHelper.okxSpotFeatureDesc(),
            "",
            true, false
        )
    }
}
