/*
 * Stateless click action that ignores the clicked view. It opens AppConfigHelper.okxPerpInfo() via
 * AppRouter.openWeb with both flags true.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeOkXContractFragmentShowMorePopupClosure1x3 : Function1<MediumTextView, Unit> {

    override fun invoke(p1: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxPerpInfo(), "", true, true)
    }

}
