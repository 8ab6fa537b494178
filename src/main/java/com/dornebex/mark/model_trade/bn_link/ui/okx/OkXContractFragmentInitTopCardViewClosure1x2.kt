/*
 * Ignores the MediumTextView it receives and opens the address from
 * AppConfigHelper.okxBrokerIntro() via AppRouter.openWeb, using the same fixed arguments as the
 * zero-argument variant.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.core.AppConfigHelper
import app.navigation.AppRouter
import com.dornebex.mark.widget.MediumTextView

object OkXContractFragmentInitTopCardViewClosure1x2 : (MediumTextView) -> Unit {
    override fun invoke(p1: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }
}
