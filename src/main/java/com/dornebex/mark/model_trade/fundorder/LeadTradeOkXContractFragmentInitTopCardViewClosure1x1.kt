package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter
import com.dornebex.mark.widget.MediumTextView

/**
 * Opens the broker intro web page when the text view is clicked.
 */
object LeadTradeOkXContractFragmentInitTopCardViewClosure1x1 : (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        // Empty title with the two flags as given; the clicked view itself is not used.
        AppRouter.openWeb(AppConfigHelper.okxBrokerIntro(), "", true, false)
    }
}
