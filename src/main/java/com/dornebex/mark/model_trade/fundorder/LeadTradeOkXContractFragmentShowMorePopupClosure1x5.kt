/*
 * Stateless click action that ignores its MediumTextView. It opens
 * AppConfigHelper.okxBrokerIntro() via AppRouter.openWeb with flags true, false.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeOkXContractFragmentShowMorePopupClosure1x5 : Function1<MediumTextView, Unit> {

    override fun invoke(p1: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }

}
