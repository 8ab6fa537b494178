/*
 * Singleton callback that opens the address from AppConfigHelper.bnLimitIntroduction() through
 * AppRouter.openWeb, passing an empty string and the fixed flags true and false.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.core.AppConfigHelper
import app.navigation.AppRouter

object BNSpotFragmentInitViewClosure2 : Function0<Unit> {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.bnLimitIntroduction(), "", true, false)
    }
}
