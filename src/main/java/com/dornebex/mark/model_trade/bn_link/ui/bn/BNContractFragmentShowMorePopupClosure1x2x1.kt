/*
 * Asks the fragment's view model for a KYC URL and opens it in a browser, doing nothing when the
 * view model is null.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.util.BNUtil

class BNContractFragmentShowMorePopupClosure1x2x1(private val fragment: BNContractFragment) : () -> Unit {
  override fun invoke() {
    fragment.mViewModel?.getBNKycUrl { url ->
      BNUtil.gotoBrowser(fragment.context, url)
    }
  }
}
