/*
 * Wraps BNUtil.showInstrument as one shared String-to-String function object, usable wherever a
 * lambda is expected.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.util.BNUtil

object BNSpotAllOrderListFragmentShowChooseCurrencyDialogClosure : ((String) -> String) {
    override fun invoke(it: String): String {
        return BNUtil.showInstrument(it)
    }
}
