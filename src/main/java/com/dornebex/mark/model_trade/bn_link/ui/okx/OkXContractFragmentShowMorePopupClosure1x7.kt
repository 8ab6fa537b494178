/*
 * Ignores the clicked text view and opens the okxBrokerIntro() page; unlike the other two
 * handlers, the last flag passed is false.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object OkXContractFragmentShowMorePopupClosure1x7 : (MediumTextView) -> Unit {
    override fun invoke(textView: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }
}
