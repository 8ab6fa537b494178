/*
 * Keeps a local futures order book for one symbol, built from a depth snapshot and then patched by
 * websocket depth updates. Incoming websocket beans pass through onDepthBean into a rendezvous
 * channel. A single consumer coroutine merges each bean that is for the current symbol and whose
 * update id is not older than the snapshot's. The two sorted maps are shared state: a snapshot
 * replaces them through updateAllDepthInfo, updates patch them, and notifyDataChanged groups them
 * into price tiers and posts the top rows as LiveData. updateSymbol must run first, since every
 * path ignores data for any symbol but currSymbol.
 */
package com.dornebex.mark.model_trade.bn_link

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.prefs.MarkDataStore
import app.decimal.DecimalUtils

import com.dornebex.mark.api_trade.model.bn_link.BNDepthWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Comparator
import java.util.SortedMap
import java.util.TreeMap

import kotlin.Pair

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

object BNUFuturesOrderBookManager : BaseViewModel() {
    /**
     * U 本位档位单位的存储键
     */
    const val SP_KEY_ORDERBOOK_UNIT = "spBNKeyOrderBookUnit"
    private const val SP_KEY_COIN_ORDERBOOK_UNIT = "spKeyCoinOrderBookUnit"
    const val BASE_CURRENCY = "baseCurrency"
    const val QUOTE_CURRENCY = "quoteCurrency"

    private var lastRequestDepthTime = 0L

    private var lastUpdateId: Long = 0

    /**
     * Orders bid prices numerically from highest to lowest, so firstKey is the best bid, and a
     * price that fails to parse sorts as 0.0. Because TreeMap uses this comparator for equality,
     * keys such as "100" and "100.0" share one entry.
     */
    private val bidComparator: Comparator<String> =
        Comparator { first, second ->
            (second.toDoubleOrNull() ?: 0.0).compareTo(first.toDoubleOrNull() ?: 0.0)
        }
    private val bidMap: SortedMap<String, String> = TreeMap(bidComparator)

    /**
     * Ascending numeric order, so firstKey of askMap is the lowest ask.
     */
    private val askComparator: Comparator<String> =
        Comparator { first, second ->
            (first.toDoubleOrNull() ?: 0.0).compareTo(second.toDoubleOrNull() ?: 0.0)
        }
    private val askMap: SortedMap<String, String> = TreeMap(askComparator)

    var currSymbol = ""
    private var lastUpdateTime: Long = 0
    private var level = 10
    private var tiers = "0.1"

    /**
     * Created with no capacity, so each send suspends until the consumer loop receives it, which
     * keeps updates applied one at a time in arrival order.
     */
    private val wsDepthInfos: Channel<BNDepthWSBean> = Channel()
    /**
     * While true, onDepthBean skips both the size reset and the 20-second snapshot refresh;
     * applying a snapshot sets it back to false.
     */
    val pause = MutableStateFlow(false)
    internal var retryTime = 0

    val orderBookData = MutableLiveData<Pair<List<List<String>>, List<List<String>>>>()

    /**
     * 当前页面档位单位
     */
    private var currAmountUnit = BASE_CURRENCY
    private var isCurrencyStandard = false

    init {
        // observeForever has to be called on the main thread, so registration is posted to the
        // main looper instead of being run inside init.
        Handler(Looper.getMainLooper()).post {
            observeDepthData()
        }
        launchLocal {
            for (item in wsDepthInfos) {
                // Drops updates for a symbol that was switched away from, and updates older than
                // the last applied snapshot.
                if (item.symbol == currSymbol && item.lastUpdateId >= lastUpdateId) {
                    mergeWSDepthInfo(item)
                    notifyDataChanged()
                }
            }
        }
    }

    private fun observeDepthData() {
        BNFuturesWSManager.depthData.observeForever {
            onDepthBean(it)
        }
    }

    internal fun getDepthInfo(symbol: String) {
        // Requests are made only for the symbol currently shown; the timestamp feeds the 20-second
        // refresh check in onDepthBean.
        if(currSymbol != symbol) return
        lastRequestDepthTime = System.currentTimeMillis()
        getUFuturesDepthInfo(symbol)
    }

    private fun getUFuturesDepthInfo(symbol: String) {
        launch(BNUFuturesOrderBookManagerGetUFuturesDepthInfoClosure(symbol))
    }

    private fun onDepthBean(bean: BNDepthWSBean) {
        if (bean.symbol != currSymbol) return
        // Past 4000 total price levels the book is discarded and rebuilt from a fresh snapshot,
        // and the bean that triggered this is not applied.
        if (!pause.value && askMap.size + bidMap.size > 4000) {
            askMap.clear()
            bidMap.clear()
            getDepthInfo(currSymbol)
            return
        }
        launch {
            //超过 20 秒未请求时重新请求深度快照
            if(!pause.value && System.currentTimeMillis() - lastRequestDepthTime > 20 * 1000){
                getDepthInfo(currSymbol)
            }
            // Suspends until the consumer loop in init takes the bean.
            wsDepthInfos.send(bean)
        }
    }

    /**
     * Groups the sorted levels into tier buckets and sums their amounts, keeping best-first order
     * because groupBy preserves the order of the sorted entries. Example with tiers "10": bids
     * 40205.5 x1 and 40201 x2 both round down to 40200, giving ["40200", "3"]. Buckets that round
     * to zero or below are dropped, and only the first level buckets are returned.
     */
    private fun mergeLevels(entries: Set<Map.Entry<String, String>>, isBid: Boolean): List<List<String>> {
        return entries.groupBy {
            roundPriceToLevel(it.key, tiers, isBid)
        }.filter {
            it.key > BigDecimal.ZERO
        }.map { (min, u) ->
            val amount = u.fold(BigDecimal.valueOf(0)) { acc, entry ->
                acc + BigDecimal(entry.value)
            }
            when (currAmountUnit) {
                BASE_CURRENCY -> {
                    listOf(
                        min.toPlainString(),
                        amount.toPlainString()
                    )
                }

                QUOTE_CURRENCY -> {
                    val roundingMode = if (isBid) RoundingMode.DOWN else RoundingMode.UP
                    // In quote-currency mode the row shows amount times the bucket price, so 3 at
                    // 40200 becomes 120600.
                    val amountTemp = amount.multiply(min)
                    listOf(
                        min.toPlainString(),
                        amountTemp.toPlainString()
                    )
                }

                else -> {
                    listOf(
                        min.toPlainString(),
                        amount.toPlainString()
                    )
                }
            }
        }.take(level)
    }

    /**
     * websocket 返回的数据
     */
    private fun mergeWSDepthInfo(item: BNDepthWSBean) {
        //买卖方向（asks 卖单， bids 买单）
        for (ask in item.asks) {
            // Amounts that do not parse are skipped, and a zero amount means the level is gone, so
            // it is removed.
            val askTemp = ask[1].toDoubleOrNull() ?: continue
            if (askTemp == 0.0) {
                askMap.remove(ask[0])
                continue
            }
            askMap[ask[0]] = ask[1]
        }

        for (bid in item.bids) {
            val bidTemp = bid[1].toDoubleOrNull() ?: continue
            if (bidTemp == 0.0) {
                bidMap.remove(bid[0])
                continue
            }
            bidMap[bid[0]] = bid[1]
        }
    }

    internal fun notifyDataChanged() {
        val bidsList: List<List<String>> = mergeLevels(bidMap.entries, true)
        val asksList: List<List<String>> = mergeLevels(askMap.entries, false)
        // Asks come first in the pair; postValue lets this run off the main thread.
        orderBookData.postValue(Pair(asksList, bidsList))
    }

    /**
     * 将price按照tiers的精度取整
     * 例如: price 40200.5 tiers 1 isBid true ===> 40200
     *      price 40200.5 tiers 10 isBid true ===> 40200
     */
    private fun roundPriceToLevel(price: String, tiers: String, isBid: Boolean): BigDecimal {
        return try {
            // Bids round down and asks round up, so a bucket never shows a better price than its
            // orders. For example, ask 40201 with tiers 10 gives 4020.1, which rounds up to 4021,
            // times 10 gives 40210. With tiers of zero or below, the price is rounded to a whole
            // number in the same direction.
            val roundingMode = if (isBid) RoundingMode.DOWN else RoundingMode.UP
            val tdec = DecimalUtils.toBigDecimal(tiers)
            val pdec = DecimalUtils.toBigDecimal(price)
            if (tdec > BigDecimal.ZERO) {
                pdec.divide(tdec, 0, roundingMode) * tdec
            } else {
                pdec.setScale(0, roundingMode)
            }
        }catch (e: NumberFormatException){
            DecimalUtils.toBigDecimal(price)
        }
    }

    private fun subscribeWSDepth(symbol: String, isSubscribe: Boolean) {
        BinanceWSSubscribeUtil.subscribeDepth(symbol, isSubscribe)
    }

    internal fun updateAllDepthInfo(asks:List<List<String>>?, bids:List<List<String>>?, lastUpdateId: Long) {
        askMap.clear()
        bidMap.clear()
        asks?.forEach {
            askMap[it[0]] = it[1]
        }
        bids?.forEach {
            bidMap[it[0]] = it[1]
        }
        // Later websocket updates with a smaller update id than this one are ignored by the
        // consumer loop.
        this.lastUpdateId = lastUpdateId
    }

    fun getAsk0(symbol: String): String {
        if (TextUtils.isEmpty(symbol)) return ""
        // Returns the best ask of the current book; the symbol argument is only checked for being
        // empty, and getBid0 below works the same way.
        if (askMap.size > 0) {
            return askMap.firstKey()
        }
        return ""
    }

    fun getBid0(symbol: String): String {
        if (TextUtils.isEmpty(symbol)) return ""
        if (bidMap.size > 0) {
            return bidMap.firstKey()
        }
        return ""
    }

    val repository: BNLinkRepository by lazy(BNUFuturesOrderBookManagerRepositoryClosure2)

    /**
     * Only unsubscribes; the maps and currSymbol are kept.
     */
    fun stop() {
        if (!TextUtils.isEmpty(currSymbol)) {
            subscribeWSDepth(currSymbol, false)
        }
    }

    fun updateLevel(level: Int) {
        this.level = level
        notifyDataChanged()
    }

    fun updateSymbol(symbol: String) {
        val currentTime = System.currentTimeMillis()
        // Repeat calls for the same symbol within one second are ignored. After that window, the
        // same symbol is resubscribed and its book is cleared and reloaded.
        if (currentTime - lastUpdateTime < 1000 && currSymbol == symbol) {
            return
        }
        lastUpdateTime = currentTime
        // Skipped on the first call, when no symbol is set yet, so nothing is unsubscribed.
        if (!TextUtils.isEmpty(currSymbol)) {
            subscribeWSDepth(currSymbol, false)
            askMap.clear()
            bidMap.clear()
            orderBookData.postValue(Pair(emptyList(), emptyList()))
        }
        currSymbol = symbol
        subscribeWSDepth(currSymbol, true)
        getDepthInfo(currSymbol)

    }

    fun updateTiers(tiers: String) {
        this.tiers = tiers
        notifyDataChanged()
    }

    fun updateUnit(amountUnit: String, isCurrencyStandard: Boolean) {
        this.currAmountUnit = amountUnit
        this.isCurrencyStandard = isCurrencyStandard
        // The unit is stored under SP_KEY_COIN_ORDERBOOK_UNIT when isCurrencyStandard is true,
        // otherwise under SP_KEY_ORDERBOOK_UNIT.
        if(isCurrencyStandard){
            MarkDataStore.setStringValue(SP_KEY_COIN_ORDERBOOK_UNIT, amountUnit)
        }else{
            //BN 的选择档位
            MarkDataStore.setStringValue(SP_KEY_ORDERBOOK_UNIT, amountUnit)
        }
        notifyDataChanged()
    }

}
