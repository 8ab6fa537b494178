/*
 * Click handler that ignores the tapped view and opens the futures feature description URL as a
 * web page, passing false as the last flag.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object BNContractFragmentShowMorePopupClosure1x6 : (MediumTextView) -> Unit {
  override fun invoke(it: MediumTextView) {
    AppRouter.openWeb(AppConfigHelper.bnFuturesFeatureDesc(), "", true, false)
  }
}
