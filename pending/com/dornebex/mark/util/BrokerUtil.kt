/*
 * Turns an optional base and quote currency into a trading pair string and opens the matching
 * trade screen through AppRouter, with one function per venue and product. Every function builds
 * the pair, checks it against a listed-pair source (SpotPairDataSingleton or a contract pair DAO),
 * saves it as the remembered selection only when it is listed, and then routes. An unlisted pair
 * still opens the screen, but with an empty pair or, in toBNLimit, with no pair argument. BN pairs
 * are plain concatenations, while OK pairs are joined with hyphens.
 */
package com.dornebex.mark.util

import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton

object BrokerUtil {

    /**
     * 三方交易中心的限价单网址
     */
    fun toBNLimit(side: String = BuyOrSell.BUY.value, baseCurrency: String?, quoteCurrency: String?) {
        // The pair is resolved in this order. If both currencies are empty, the stored default is
        // used. If only the base is empty, BTC becomes the base when the quote is USDC or USDT
        // (quote "USDT" gives "BTCUSDT"), and any other quote falls back to the default. If only
        // the quote is empty, it defaults to USDT (base "ETH" gives "ETHUSDT"). Otherwise base and
        // quote are joined exactly as given, with no case change.
        val pair = if (baseCurrency.isNullOrEmpty() && quoteCurrency.isNullOrEmpty()) {
            UserPrefs.getBnLimitDefaultPair()
        } else if (baseCurrency.isNullOrEmpty()) {
            if (quoteCurrency == "USDC" || quoteCurrency == "USDT") "BTC$quoteCurrency" else UserPrefs.getBnLimitDefaultPair()
        } else if (quoteCurrency.isNullOrEmpty()) {
            "${baseCurrency}USDT"
        } else {
            "$baseCurrency$quoteCurrency"
        }

        // Only the first group of the limit pair bean is searched, and a null bean, group list or
        // symbol list counts as not listed.
        val isExist = SpotPairDataSingleton.bnLimitPairBean
            ?.groups?.getOrNull(0)?.symbols?.any { it.symbol == pair } ?: false
        if (isExist) {
            // The pair is stored only after it is confirmed as listed, so an unknown pair never
            // replaces the saved selection.
            UserPrefs.setBnSelectedTradePair(pair)
            AppRouter.openSpotTradeWithOriginAndPair(from = 1, side = side, pair = pair)
        } else {
            AppRouter.openSpotTradeWithOrigin(from = 1, side = side)
        }
    }

    /**
     * 三方交易中心的币币网址
     */
    fun toBNSpot(side: String = BNOrderSide.BUY.value, baseCurrency: String?, quoteCurrency: String?) {
        val pair = if (baseCurrency.isNullOrEmpty() && quoteCurrency.isNullOrEmpty()) {
            // Unlike toBNLimit, the remembered pair comes from MarkDataStore under LAST_PAIR_KEY,
            // falling back to "BTCUSDT" when nothing is stored, and the same key is written below.
            MarkDataStore.getStringValue("LAST_PAIR_KEY", "BTCUSDT")
        } else if (baseCurrency.isNullOrEmpty()) {
            if (quoteCurrency == "USDC" || quoteCurrency == "USDT") "BTC$quoteCurrency" else MarkDataStore.getStringValue(
                "LAST_PAIR_KEY",
                "BTCUSDT"
            )
        } else if (quoteCurrency.isNullOrEmpty()) {
            "${baseCurrency}USDT"
        } else {
            "$baseCurrency$quoteCurrency"
        }

        // A null spot pair list makes find yield null, so isExist is false and the screen opens
        // with an empty pair.
        val isExist = SpotPairDataSingleton.bnSpotPairList?.find { it.symbol == pair } != null
        if (isExist) {
            MarkDataStore.setStringValue("LAST_PAIR_KEY", pair)
            AppRouter.openSpotTrade(side = side, pair = pair)
        } else {
            AppRouter.openSpotTrade(side = side, pair = "")
        }
    }

    /**
     * 三方交易中心的永续合约网址
     */
    fun toBNPrep(side: String = BNOrderSide.BUY.value, baseCurrency: String?, quoteCurrency: String?) {
        val pair = if (baseCurrency.isNullOrEmpty() && quoteCurrency.isNullOrEmpty()) {
            UserPrefs.getBnContractSelectedTradePair()
        } else if (baseCurrency.isNullOrEmpty()) {
            if (quoteCurrency == "USDC" || quoteCurrency == "USDT") "BTC$quoteCurrency" else UserPrefs.getBnContractSelectedTradePair()
        } else if (quoteCurrency.isNullOrEmpty()) {
            "${baseCurrency}USDT"
        } else {
            "$baseCurrency$quoteCurrency"
        }

        val isExist = BNContractPairDao.getPair(pair) != null
        if (isExist) {
            UserPrefs.setBnContractSelectedTradePair(pair)
            AppRouter.openContractTradeChannelOne(side = side, pair = pair)
        } else {
            AppRouter.openContractTradeChannelOne(side = side, pair = "")
        }
    }

    /**
     * 三方交易中心的永续合约网址
     */
    fun toOKPrep(side: String = "buy", baseCurrency: String?, quoteCurrency: String?) {
        val pair = if (baseCurrency.isNullOrEmpty() && quoteCurrency.isNullOrEmpty()) {
            UserPrefs.getOkContractSelectedTradePair()
        } else if (baseCurrency.isNullOrEmpty()) {
            // Contract pairs take the form base-quote-SWAP, so base "ETH" with an empty quote
            // gives "ETH-USDT-SWAP".
            if (quoteCurrency == "USDC" || quoteCurrency == "USDT") "BTC-$quoteCurrency-SWAP" else UserPrefs.getOkContractSelectedTradePair()
        } else if (quoteCurrency.isNullOrEmpty()) {
            "$baseCurrency-USDT-SWAP"
        } else {
            "$baseCurrency-$quoteCurrency-SWAP"
        }

        val isExist = OKContractPairDao.getPair(pair) != null
        if (isExist) {
            UserPrefs.setOkContractSelectedTradePair(pair)
            AppRouter.openContractTradeChannelZero(side = side, pair = pair)
        } else {
            AppRouter.openContractTradeChannelZero(side = side, pair = "")
        }
    }

    /**
     * 三方交易中心的币币网址
     */
    fun toOKSpot(side: String = "buy", baseCurrency: String?, quoteCurrency: String?) {
        val pair = if (baseCurrency.isNullOrEmpty() && quoteCurrency.isNullOrEmpty()) {
            UserPrefs.getOkSpotSelectedTradePair()
        } else if (baseCurrency.isNullOrEmpty()) {
            // Spot pairs here use hyphens without the SWAP suffix, so quote "USDC" alone gives
            // "BTC-USDC".
            if (quoteCurrency == "USDC" || quoteCurrency == "USDT") "BTC-$quoteCurrency" else UserPrefs.getOkSpotSelectedTradePair()
        } else if (quoteCurrency.isNullOrEmpty()) {
            "$baseCurrency-USDT"
        } else {
            "$baseCurrency-$quoteCurrency"
        }

        // Matching uses exact string equality on symbols, so input whose case or separator differs
        // from the listed symbol counts as not listed.
        val isExist = SpotPairDataSingleton.okxSpotPairList?.find { it.symbol == pair } != null
        if (isExist) {
            UserPrefs.setOkSpotSelectedTradePair(pair)
            AppRouter.openSpotTradeWithInstid(side = side, pair = pair)
        } else {
            AppRouter.openSpotTradeWithInstid(side = side, pair = "")
        }
    }
}
