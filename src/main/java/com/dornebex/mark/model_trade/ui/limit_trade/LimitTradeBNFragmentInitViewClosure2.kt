/*
 * Opens the page returned by AppConfigHelper.bnLimitIntroduction through AppRouter.openWeb, with
 * an empty second argument.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.core.AppConfigHelper
import app.navigation.AppRouter

internal object LimitTradeBNFragmentInitViewClosure2 : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.bnLimitIntroduction(), "", true, false)
    }
}
