/*
 * Callback that opens the transfer screen only when it is passed true, using the current pair's
 * quote asset.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class BNContractFragmentShowMorePopupClosure1x4x1(private val fragment: BNContractFragment) : (Boolean) -> Unit {
  override fun invoke(success: Boolean) {
    if (success) {
      // A missing pair or quote asset falls back to an empty string.
      TradeARouterCommon.toBNTransferActivity(1, 10, fragment.pairBean?.quoteAsset ?: "")
    }
  }
}
