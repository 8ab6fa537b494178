/*
 * Maps a spot instrument identifier to its display form by passing it to BNUtil.showSpotName.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.util.BNUtil

object OKXSpotHistoryDelegateFragmentShowChooseCurrencyDialogClosure : Function1<String, String> {
  override fun invoke(it: String): String = BNUtil.showSpotName(it)
}
