/*
 * Opens the page from AppConfigHelper.bnLimitIntroduction() via AppRouter.openWeb, passing the
 * fixed extra arguments shown.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import app.core.AppConfigHelper
import app.navigation.AppRouter

internal object BNContractFragmentInitTopCardViewClosure1x1 : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(AppConfigHelper.bnLimitIntroduction(), "", true,false)
    }
}
