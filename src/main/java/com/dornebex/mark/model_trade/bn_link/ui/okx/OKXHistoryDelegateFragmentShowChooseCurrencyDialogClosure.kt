/*
 * Stateless singleton function that maps an instrument string to its display form by delegating to
 * BNUtil.showInstrument.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.util.BNUtil

object OKXHistoryDelegateFragmentShowChooseCurrencyDialogClosure : (String) -> String {
    override fun invoke(p1: String): String {
        return BNUtil.showInstrument(p1)
    }

}
