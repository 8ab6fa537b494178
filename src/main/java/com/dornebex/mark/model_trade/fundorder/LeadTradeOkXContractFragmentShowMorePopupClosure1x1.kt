/*
 * Stateless click action for a MediumTextView that ignores the view. It opens
 * AppConfigHelper.okxFeeRateUrl() through AppRouter.openWeb with flags true, false.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeOkXContractFragmentShowMorePopupClosure1x1 : Function1<MediumTextView, Unit> {

    override fun invoke(p1: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxFeeRateUrl(), "", true, false)
    }

}
