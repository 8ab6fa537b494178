/*
 * Singleton callback that opens the AppConfigHelper.bnLimitIntroduction address through
 * AppRouter.openWeb.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter

object LeadTradeBNSpotFragmentInitViewClosure3: () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.bnLimitIntroduction(), "", true, false)
    }
}
