/*
 * Click handler that ignores the tapped view and opens the futures product document URL from app
 * config as a web page.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object BNContractFragmentShowMorePopupClosure1x5 : (MediumTextView) -> Unit {
  override fun invoke(it: MediumTextView) {
    AppRouter.openWeb(AppConfigHelper.bnFuturesProductDoc(), "", true, true)
  }
}
