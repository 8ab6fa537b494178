/*
 * Opens the futures feature description URL through AppRouter.openWeb; unlike the product-document
 * action, the last flag is false.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import app.navigation.AppRouter
import com.dornebex.mark.widget.MediumTextView

object LeadTradeBNContractFragmentShowMorePopupClosure1x5 : (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.bnFuturesFeatureDesc(), "", true, false)
    }
}
