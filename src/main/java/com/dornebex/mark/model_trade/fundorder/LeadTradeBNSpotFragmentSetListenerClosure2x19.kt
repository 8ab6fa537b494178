/*
 * Gives the order console live market and account data, read from the fragment's view model and
 * order-book view on each call, with no state of its own. Best ask and bid come from the order
 * book whatever symbol is passed. Pair limits and filters come from the current pair and are null
 * when there is no pair or view model.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.api_trade.model.BNTradePairBean

class LeadTradeBNSpotFragmentSetListenerClosure2x19(private val fragment: LeadTradeBNSpotFragment) :
    LeadTradeBNSpotOrderConsoleView.OrderConsoleViewProvider() {
    override fun getAsk0(symbol: String): String {
        return fragment.viewBinding.orderbookView.askPrice
    }

    /**
     * Takes the first balance whose currency matches the symbol, and falls back to "0" when the
     * view model, account, balances or a match is missing.
     */
    override fun getBalance(symbol: String): String {
        return fragment.viewModel?.mBNAccountBean?.value?.balances?.firstOrNull {
            it.currency == symbol
        }?.available ?: "0"
    }

    override fun getBaseMaxAmount(): String {
        return fragment.viewModel?.currPairBean?.baseMaxAmount ?: ""
    }

    override fun getBaseMinAmount(): String {
        return fragment.viewModel?.currPairBean?.baseMinAmount ?: ""
    }

    /**
     * 4 is used when the view model is null, as in getQuoteSymbolPrecision.
     */
    override fun getBaseSymbolPrecision(): Int {
        return fragment.viewModel?.getCurrBasePrecision() ?: 4
    }

    override fun getBid0(symbol: String): String {
        return fragment.viewBinding.orderbookView.bidPrice
    }

    override fun getCurrentPair(): BNTradePairBean? {
        return fragment.viewModel?.currPairBean
    }

    override fun getLotSizeFilter(): BNTradePairBean.LotSizeFilter? {
        return fragment.viewModel?.currPairBean?.lot_size_filter
    }

    override fun getMarketLotSizeFilter(): BNTradePairBean.LotSizeFilter? {
        return fragment.viewModel?.currPairBean?.market_lot_size_filter
    }

    override fun getNotionalFilter(): BNTradePairBean.NotionalFilter? {
        return fragment.viewModel?.currPairBean?.notional_filter
    }

    override fun getPriceFilter(): BNTradePairBean.PriceFilter? {
        return fragment.viewModel?.currPairBean?.price_filter
    }

    override fun getQuoteSymbolPrecision(): Int {
        return fragment.viewModel?.getCurrQuotaPrecision() ?: 4
    }
}
