/*
 * Takes no arguments and opens the broker intro web page given by AppConfigHelper.okxBrokerIntro
 * through AppRouter.openWeb.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter

/**
 * Opens the broker intro web page.
 */
object LeadTradeOkXContractFragmentInitTopCardViewClosure1x3 : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }
}
