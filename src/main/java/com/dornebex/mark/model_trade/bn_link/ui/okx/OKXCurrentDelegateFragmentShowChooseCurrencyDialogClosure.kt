package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.util.BNUtil

/**
 * Instrument Display Name Formatter
 *
 * Formats instrument names for display
 */
object OKXCurrentDelegateFragmentShowChooseCurrencyDialogClosure : (String) -> String {
    /**
     * Formatting is delegated entirely to BNUtil.showInstrument.
     */
    override fun invoke(instrument: String): String {
        return BNUtil.showInstrument(instrument)
    }
}
