/*
 * Opens the futures product document URL through AppRouter.openWeb with both flags true; the
 * tapped view is unused.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter
import com.dornebex.mark.widget.MediumTextView

object LeadTradeBNContractFragmentShowMorePopupClosure1x4 : (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.bnFuturesProductDoc(), "", true, true)
    }
}
