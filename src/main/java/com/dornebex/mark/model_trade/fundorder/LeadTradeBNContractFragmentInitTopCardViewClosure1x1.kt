/*
 * Opens the page from AppConfigHelper.bnLimitIntroduction through AppRouter.openWeb, passing the
 * same fixed remaining arguments on every call.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeBNContractFragmentInitTopCardViewClosure1x1 : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(
            AppConfigHelper.bnLimitIntroduction(),
            "",
            true,
            false
        )
    }
}
