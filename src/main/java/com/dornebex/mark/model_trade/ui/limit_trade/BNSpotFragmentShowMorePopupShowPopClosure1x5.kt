/*
 * Asks the view model to open the transfer screen for the current pair's quote symbol, then closes
 * the popup.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View

class BNSpotFragmentShowMorePopupShowPopClosure1x5(private val fragment: BNSpotFragment): (View) -> Unit {
    override fun invoke(it: View) {
        val quoteSymbol = fragment.viewModel?.currPairBean?.quote_symbol
        // Nothing opens without a view model.
        fragment.viewModel?.toBNTransferActivity(1, 9, quoteSymbol)
        fragment.morePopupWindow?.dismiss()
    }
}
