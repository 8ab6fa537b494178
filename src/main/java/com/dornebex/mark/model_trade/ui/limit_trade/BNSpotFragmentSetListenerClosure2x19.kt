/*
 * Supplies the order console with live data read from the fragment on each call. It gives the
 * current pair, the top ask and bid prices from the order book view, the available balance, the
 * precisions and the pair's trading filters. Missing data falls back to defaults instead of null
 * where the return type is non-null.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.model_trade.widget.BNSpotOrderConsoleView

class BNSpotFragmentSetListenerClosure2x19(private val fragment: BNSpotFragment) :
    BNSpotOrderConsoleView.OrderConsoleViewProvider() {
    override fun getCurrentPair(): BNTradePairBean? {
        return fragment.viewModel?.currPairBean
    }

    /**
     * The symbol argument is ignored: the order book view's current ask price is returned for any
     * symbol, and getBid0 does the same for the bid price.
     */
    override fun getAsk0(symbol: String): String {
        return fragment.viewBinding.orderbookView.askPrice
    }

    override fun getBid0(symbol: String): String {
        return fragment.viewBinding.orderbookView.bidPrice
    }

    /**
     * Takes the first balance whose currency equals the symbol. If the view model, account,
     * balance list or a matching entry is missing, it returns "0".
     */
    override fun getBalance(symbol: String): String {
        return fragment.viewModel?.mBNAccountBean?.value?.balances?.find {
            it.currency == symbol
        }?.available ?: "0"
    }

    /**
     * Falls back to 4 when the view model is null, and the quote precision does the same.
     */
    override fun getBaseSymbolPrecision(): Int {
        return fragment.viewModel?.getCurrBasePrecision() ?: 4
    }

    override fun getQuoteSymbolPrecision(): Int {
        return fragment.viewModel?.getCurrQuotaPrecision() ?: 4
    }

    override fun getMarketLotSizeFilter(): BNTradePairBean.LotSizeFilter? {
        return fragment.viewModel?.currPairBean?.market_lot_size_filter
    }

    override fun getLotSizeFilter(): BNTradePairBean.LotSizeFilter? {
        return fragment.viewModel?.currPairBean?.lot_size_filter
    }

    override fun getPriceFilter(): BNTradePairBean.PriceFilter? {
        return fragment.viewModel?.currPairBean?.price_filter
    }

    override fun getNotionalFilter(): BNTradePairBean.NotionalFilter? {
        return fragment.viewModel?.currPairBean?.notional_filter
    }

    /**
     * Both min and max amounts return an empty string when no pair is loaded.
     */
    override fun getBaseMinAmount(): String {
        return fragment.viewModel?.currPairBean?.baseMinAmount ?: ""
    }

    override fun getBaseMaxAmount(): String {
        return fragment.viewModel?.currPairBean?.baseMaxAmount ?: ""
    }
}
