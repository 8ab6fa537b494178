/*
 * Stateless callback that ignores the clicked text view and opens the okxPerpInfo() page in the
 * web router with both flags true.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object OkXContractFragmentShowMorePopupClosure1x5 : (MediumTextView) -> Unit {
    override fun invoke(textView: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxPerpInfo(), "", true, true)
    }
}
