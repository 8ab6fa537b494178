/*
 * Models an exchange-info response and converts each of its symbols into a BNTradePairBean. The
 * extension looks up the price, lot-size, market lot-size and notional filters by type and copies
 * their limits into the nested filter values. Where a filter is absent, those values become empty
 * strings. The result also keeps the source symbol.
 */
package com.dornebex.mark.api_trade.model

import app.decimal.LocaleResources
import com.dornebex.mark.api_trade.R

/**
 * 币安返回的大的Bean类
 */
data class BNExchangeInfoBean(
    var exchangeFilters: List<Any>,
    var rateLimits: List<RateLimit>,
    var serverTime: Long,
    var symbols: List<BNExchangeInfoSymbol>,
    var timezone: String
)
/**
 * 转换成交易对Bean类
 */
fun BNExchangeInfoSymbol.toBNTradePairBean(): BNTradePairBean {
    /**
     * Each lookup scans the filter list on its own, and a missing type yields null, which the
     * mapping below turns into empty strings.
     */
    val filterPrice = getValueFromFilters(this, "PRICE_FILTER")
    val filterLotSize = getValueFromFilters(this, "LOT_SIZE")
    val filterMarketLotSize = getValueFromFilters(this, "MARKET_LOT_SIZE")
    val notional = getValueFromFilters(this, "NOTIONAL")
    /**
     * Fields the symbol lacks get fixed defaults, and symbol joins the two asset codes: base BTC
     * and quote USDT give BTCUSDT.
     */
    return BNTradePairBean(
        maxLeverage = 0, // Bean 没有
        baseCurrency = this.baseAsset,
        lotSizeFilter = BNTradePairBean.LotSizeFilter(
            values =
            BNTradePairBean.LotSizeFilter.Values(
                max_qty = filterLotSize?.maxQty ?: "",
                min_qty = filterLotSize?.minQty ?: "",
                step_size = filterLotSize?.stepSize ?: ""
            )
        ),
        lotSizeMarketFilter = BNTradePairBean.LotSizeFilter(
            values =
            BNTradePairBean.LotSizeFilter.Values(
                max_qty = filterMarketLotSize?.maxQty ?: "",
                min_qty = filterMarketLotSize?.minQty ?: "",
                step_size = filterMarketLotSize?.stepSize ?: ""
            )
        ),
        indexPrice = "", // Bean 没有
        notionalFilter = BNTradePairBean.NotionalFilter(
            values =
            BNTradePairBean.NotionalFilter.Values(
                avg_price_mins = notional?.avgPriceMins?.toString() ?: "",
                max_notional = notional?.maxNotional ?: "",
                min_notional = notional?.minNotional ?: ""
            )
        ),
        priceFilter = BNTradePairBean.PriceFilter(
            values =
            BNTradePairBean.PriceFilter.Values(
                max_price = filterPrice?.maxPrice ?: "",
                min_price = filterPrice?.minPrice ?: "",
                tick_size = filterPrice?.tickSize ?: ""
            )
        ),
        quoteCurrency = this.quoteAsset,
        symbol = this.baseAsset + this.quoteAsset,
        cashAmount = "", // Bean 没有
        isCoinMarginStatus = false,
        name = "",
        icon = "",
        commonColor = LocaleResources.getColor2(R.color.textColorLBDark),
    ).apply {
        // Keeps the source symbol so that fields not copied above can still be reached from the
        // pair.
        bnExchangeInfoSymbol = this@toBNTradePairBean
    }
}

/**
 * 加工Filters返回某个Filter对象
 */
private fun getValueFromFilters(symbol: BNExchangeInfoSymbol, filterType: String): BNExchangeInfoSymbolFilter? {
    symbol.filters.forEach { currFilter ->
        if (filterType == currFilter.filterType) {
            // Returns the first filter whose type matches, so a duplicate type later in the list
            // is ignored.
            return currFilter
        }
    }
    return null
}
