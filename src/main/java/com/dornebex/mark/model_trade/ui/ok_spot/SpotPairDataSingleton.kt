/*
 * Serves spot trading-pair data for the pair selector from one process-wide SpotPairDataViewModel,
 * whose fields act as the shared cache. Each getter first checks the cached field and, if it is
 * missing, calls the view model's database loader. It then returns whatever that field holds after
 * the call. The group helpers turn raw exchange beans into SpotPairSelectBean rows tagged with a
 * channel, or split one channel's rows by quote currency. The setters overwrite the cache
 * directly, so values set there are returned without touching the database.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.model.SpotPairSelectBean

object SpotPairDataSingleton {
    /**
     * Every access goes through safe calls, so if this were null, every getter would return null
     * or an empty result.
     */
    private var spotPairDataViewModel :SpotPairDataViewModel?= SpotPairDataViewModel()
    fun getBnLimitPairBean(): BNPairGroupDataBean? {
        // Only null triggers a reload; a cached object with empty groups is kept as is.
        if (spotPairDataViewModel?.bnLimitPairBean == null) {
            spotPairDataViewModel?.getBNLimitPairFromDB()
        }
        return spotPairDataViewModel?.bnLimitPairBean
    }

    fun setBnLimitPairBean(bnLimitPairBean: BNPairGroupDataBean?) {
        spotPairDataViewModel?.bnLimitPairBean = bnLimitPairBean
    }
    /**
     * Rows come from every group whose name equals name, in group order, and duplicates are kept.
     * For example, two groups named "USDT" holding 3 and 2 symbols give 5 rows. No match gives an
     * empty list. Null prices and changes become "".
     */
    fun getBNLimitGroupsByName(name: String): List<SpotPairSelectBean> {
        val groups = getBnLimitPairBean()?.groups?: emptyList()
        val symbols = ArrayList<BNTradePairBean>()
        groups.forEach { group ->
            if (group.name == name) {
                val groupSymbols = group.symbols
                if (!groupSymbols.isNullOrEmpty()) {
                    symbols.addAll(groupSymbols)
                }
            }
        }

        val dataList = ArrayList<SpotPairSelectBean>()
        symbols.forEach { symbol ->
            dataList.add(
                SpotPairSelectBean(
                    symbol = symbol.symbol,
                    baseSymbol = symbol.base_symbol,
                    quoteSymbol = symbol.quote_symbol,
                    channel = SpotPairSelectFragment.SpotIndex.BN_LIMIT.value,
                    pricePrecision = symbol.quote_precision(),
                    lastPrice = symbol.lastPrice?:"",
                    change24h = symbol.change24H?:""
                ))
        }
        return dataList
    }


    /**
     * Asks each of the four channels to load first, so that any empty entry gets a database
     * attempt. It then returns the view model's own map through an unchecked cast, so callers'
     * writes change the cache.
     */
    fun getSpotAllPairMap(): MutableMap<Int, List<SpotPairSelectBean>> {
        getSpotPairList(SpotPairSelectFragment.SpotIndex.BN_SPOT.value)
        getSpotPairList(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value)
        getSpotPairList(SpotPairSelectFragment.SpotIndex.BIT.value)
        getSpotPairList(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value)
        return (spotPairDataViewModel?.spotPairMap ?: mutableMapOf()) as MutableMap<Int, List<SpotPairSelectBean>>
    }

    /**
     * An empty list counts as missing, so a channel whose load yields nothing is reloaded on every
     * call. A channel value matching no branch skips loading and returns only what the map holds.
     */
    fun getSpotPairList(channel: Int): List<SpotPairSelectBean>? {
        // Reload the channel's pairs from the database when nothing is cached yet
        if (spotPairDataViewModel?.spotPairMap?.get(channel).isNullOrEmpty()) {
            when (channel) {
                SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                    spotPairDataViewModel?.getBNSpotPairFromDB()
                }
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                    spotPairDataViewModel?.getOKXSpotPairFromDB()
                }
                SpotPairSelectFragment.SpotIndex.BIT.value -> {
                    spotPairDataViewModel?.getBitPairFromDB()
                }
                SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {
                    spotPairDataViewModel?.getBNLimitPairFromDB()
                }
            }
        }

        return spotPairDataViewModel?.spotPairMap?.get(channel)
    }

    fun setSpotPairList(channel: Int, list: List<SpotPairSelectBean>) {
        // toMutableList stores a copy, so later changes to the caller's list do not reach the
        // cache.
        spotPairDataViewModel?.spotPairMap?.put(channel,list.toMutableList())
    }

    fun getOkxSpotPairList(): List<OKXContractPairBean>? {
        // Unlike getSpotPairList, an empty cached list is returned without reloading.
        if (spotPairDataViewModel?.okxSpotPairList==null) {
            spotPairDataViewModel?.getOKXSpotPairFromDB()
        }
        return spotPairDataViewModel?.okxSpotPairList
    }

    fun getBnSpotPairList(): List<BNExchangeInfoSymbol>? {
        if (spotPairDataViewModel?.bnSpotPairList==null) {
            spotPairDataViewModel?.getBNSpotPairFromDB()
        }
        return spotPairDataViewModel?.bnSpotPairList
    }

    fun getBitPairList(): List<PairGroupBean>? {
        if (spotPairDataViewModel?.bitPairList==null) {
            spotPairDataViewModel?.getBitPairFromDB()
        }
        return spotPairDataViewModel?.bitPairList
    }

    fun setBitPairList(list: List<PairGroupBean>) {
        spotPairDataViewModel?.bitPairList= list
    }

    fun getPairData(){
        spotPairDataViewModel?.getGroupedPair()
    }

    /**
     * Works like getBNLimitGroupsByName over the bit groups' pairs. Here the precision is read as
     * a property rather than computed.
     */
    fun getBitSpotGroupsByName(name: String): List<SpotPairSelectBean> {
        val groups = getBitPairList()?: emptyList()
        val symbols = ArrayList<TradePairBean>()
        groups.forEach { group ->
            if (group.name == name) {
                val groupSymbols = group.pairs
                if (!groupSymbols.isNullOrEmpty()) {
                    symbols.addAll(groupSymbols)
                }
            }
        }

        val dataList = ArrayList<SpotPairSelectBean>()
        symbols.forEach { symbol ->
            dataList.add(
                SpotPairSelectBean(
                    symbol = symbol.pair,
                    baseSymbol = symbol.base_currency,
                    quoteSymbol = symbol.quote_currency,
                    channel = SpotPairSelectFragment.SpotIndex.BIT.value,
                    pricePrecision = symbol.quote_precision,
                    lastPrice = symbol.lastPrice?:"",
                    change24h = symbol.change24H?:""
                )
            )
        }
        return dataList
    }

    /**
     * The localized "all" key holds every row. Each fixed quote key holds only rows with that
     * exact quoteSymbol, so a BNB-quoted pair appears only under "all". Every key is present even
     * when its list is empty. mutableMapOf keeps insertion order, so "all" comes first.
     */
    fun getBnSpotGroups(): Map<String, List<SpotPairSelectBean>> {
        val data = getSpotPairList(SpotPairSelectFragment.SpotIndex.BN_SPOT.value)?: emptyList()
        val groups = mutableMapOf<String, List<SpotPairSelectBean>>()
        groups[ResourceUtil.getString(R.string.all)] = data
        groups["USDT"] = data.filter { it.quoteSymbol == "USDT" }
        groups["BTC"] = data.filter { it.quoteSymbol == "BTC" }
        groups["ETH"] = data.filter { it.quoteSymbol == "ETH" }
        groups["FDUSD"] = data.filter { it.quoteSymbol == "FDUSD" }
        groups["TUSD"] = data.filter { it.quoteSymbol == "TUSD" }
        return groups
    }


    /**
     * Same grouping for OKX, with USDC in place of FDUSD and TUSD; an empty or unloaded channel
     * gives five empty lists.
     */
    fun getOkXSpotGroups(): Map<String, List<SpotPairSelectBean>> {
        val data = getSpotPairList(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) ?: emptyList()
        val groups = mutableMapOf<String, List<SpotPairSelectBean>>()
        groups[ResourceUtil.getString(R.string.all)] = data
        groups["USDT"] = data.filter { it.quoteSymbol == "USDT" }
        groups["USDC"] = data.filter { it.quoteSymbol == "USDC" }
        groups["BTC"] = data.filter { it.quoteSymbol == "BTC" }
        groups["ETH"] = data.filter { it.quoteSymbol == "ETH" }
        return groups
    }
}
