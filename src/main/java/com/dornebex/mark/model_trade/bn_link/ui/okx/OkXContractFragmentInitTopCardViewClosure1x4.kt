/*
 * Zero-argument form of the same action: opens AppConfigHelper.okxBrokerIntro() through
 * AppRouter.openWeb with fixed extra arguments.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.core.AppConfigHelper
import app.navigation.AppRouter

object OkXContractFragmentInitTopCardViewClosure1x4 : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }
}
