/*
 * Stateless singleton that maps a String through BNUtil.showSpotName and returns that result.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.util.BNUtil

object OKXSpotCurrentDelegateFragmentShowChooseCurrencyDialogClosure : Function1<String, String> {

    override fun invoke(it: String): String = BNUtil.showSpotName(it)
}
