/*
 * Keeps an in-memory order book for one spot symbol. A depth snapshot request, launched through a
 * closure in getSpotDepthInfo, is meant to fill the bid and ask maps. Websocket depth events for
 * the current symbol are observed on the main thread, passed through a channel, and merged only
 * when their update id is newer than the snapshot's. After each merge or parameter change, prices
 * are grouped into tiers, their amounts summed, cut to level rows, and posted as an (asks, bids)
 * pair. updateSymbol selects the symbol and must run before any data is kept.
 */
package com.dornebex.mark.model_trade.bn_link

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import com.dornebex.mark.api_trade.model.bn_link.BNDepthWSBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.TreeMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

object BNSpotOrderBookManager: BaseViewModel(){
    const val QUOTE_CURRENCY = "quoteCurrency"
    const val BASE_CURRENCY = "baseCurrency"
    /**
     * Bids sort highest price first by numeric value, and unparsable keys count as 0. Because keys
     * compare as doubles, "1.0" and "1.00" map to the same entry.
     */
    private val bidComparator = Comparator { o1: String, o2: String -> compareValues(o2.toDoubleOrNull() ?: 0.0, o1.toDoubleOrNull() ?: 0.0)}
    private val bidMap = TreeMap<String, String>(bidComparator)
    /**
     * Asks sort lowest price first, so firstKey is the best ask.
     */
    private val askComparator = Comparator { o1: String, o2: String -> compareValues(o1.toDoubleOrNull() ?: 0.0, o2.toDoubleOrNull() ?: 0.0) }
    private val askMap = TreeMap<String, String>(askComparator)
    /**
     * With no capacity given, this is a rendezvous channel, so each send waits for the single
     * consumer loop below and merges run one at a time.
     */
    private val wsDepthInfos = Channel<BNDepthWSBean>()
    val pause = MutableStateFlow(false)    // 暂停刷新
    var currSymbol = ""
    val orderBookData = MutableLiveData<Pair<List<List<String>>, List<List<String>>>>()// 当前请求的深度行情
    private var level = 10
    private var tiers = "0.1"
    private var lastUpdateId = 0L
    private var currAmountUnit = BASE_CURRENCY
    private var lastRequestDepthTime = 0L
    val repository by lazy {
        BNLinkRepository()
    }
    init {
        // observeForever must be called on the main thread, which is why it is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            BNSpotWSManager.depthData.observeForever { item: BNDepthWSBean ->
                if(item.symbol == currSymbol){
                    launch {
                        if(!pause.value){
                            // This re-requests the snapshot if none was asked for in the last 20
                            // s. At start lastRequestDepthTime is 0, so the first event triggers a
                            // request. pause blocks only this refresh; the event is still sent and
                            // merged.
                            if (System.currentTimeMillis() - lastRequestDepthTime > 20 * 1000) { //大于20s没有主动请求过深度
                                getDepthInfo(currSymbol)
                            }
                        }
                        wsDepthInfos.send(item)
                    }
                }
            }
        }
        launchLocal {
            for (it in wsDepthInfos) { //通道里的信息处理
                if (it.symbol == currSymbol) {
                    // Only events newer than the snapshot are merged. With a snapshot id of 100,
                    // event 100 is dropped and 101 is merged. Merging never advances lastUpdateId.
                    if (it.lastUpdateId >= lastUpdateId + 1) {
                        mergeWSDepthInfo(it)
                        notifyDataChanged()
                    }
                }
            }
        }
    }

    private fun mergeLevels(items: Set<MutableMap.MutableEntry<String, String>>, isBidSide: Boolean): List<List<String>> {
        // groupBy keeps the first-seen order of the sorted map, so rows stay best price first. For
        // example, with tiers 0.1, bid 10.37 becomes 10.3 and ask 10.31 becomes 10.4. Prices that
        // round to zero are dropped.
        val round = items.groupBy { value ->
            roundPriceToLevel(value.key, tiers, isBidSide)
        }.filter { item ->
            item.key > BigDecimal.ZERO
        }.map { entry ->
            var totalBaseAmount: BigDecimal = BigDecimal.valueOf(0)
            entry.value.forEach {
                totalBaseAmount = totalBaseAmount.add(BigDecimal(it.value))
            }
            val infoList = when (currAmountUnit) {
                QUOTE_CURRENCY -> {
                    // For example, a summed amount of 2 in the 10.3 tier gives 20.6 in quote
                    // currency.
                    val totalQuoteAmount = totalBaseAmount.multiply(entry.key)
                    listOf(entry.key.toPlainString(), totalQuoteAmount.toPlainString())
                }

                BASE_CURRENCY -> {
                    listOf(entry.key.toPlainString(), totalBaseAmount.toPlainString())
                }

                else -> {
                    listOf(entry.key.toPlainString(), totalBaseAmount.toPlainString())
                }
            }
            infoList
        }.take(level)
        return round
    }

    private fun mergeWSDepthInfo(item: BNDepthWSBean) {
        item.asks.forEach {
            // A zero amount deletes that price level, and an amount that does not parse is
            // ignored.
            it[1].toDoubleOrNull()?.apply {
                if (this == 0.toDouble()) {
                    askMap.remove(it[0])
                } else {
                    askMap[it[0]] = it[1]
                }
            }
        }
        item.bids.forEach {
            it[1].toDoubleOrNull()?.apply {
                if (this == 0.toDouble()) {
                    bidMap.remove(it[0])
                } else {
                    bidMap[it[0]] = it[1]
                }
            }
        }
    }

    internal fun notifyDataChanged() {
        // 四舍五入后重复的计价币数量相加
        val bids = mergeLevels(bidMap.entries, true)
        val asks = mergeLevels(askMap.entries,  false)
        // The pair holds asks first and bids second. postValue allows this to run off the main
        // thread.
        orderBookData.postValue(Pair(asks, bids))
    }

    private fun roundPriceToLevel(price: String, tiers: String, isBidSide: Boolean): BigDecimal {
        return try {
            // 根据买卖方向确定舍入模式
            val roundingMode = if (isBidSide) {
                RoundingMode.DOWN  // 买方向下取整
            } else {
                RoundingMode.UP    // 卖方向上取整
            }
            val bigDecimalTiers = DecimalUtils.toBigDecimal(tiers)
            val bigDecimalPrice = DecimalUtils.toBigDecimal(price)
            if (bigDecimalTiers > BigDecimal.ZERO) {
                // 按照精度进行四舍五入，而不是百分比
                val divided = bigDecimalPrice.divide(bigDecimalTiers, 0, roundingMode)
                divided.multiply(bigDecimalTiers)
            } else {
                bigDecimalPrice.setScale(0, roundingMode)
            }
        } catch (e: NumberFormatException) {
            DecimalUtils.toBigDecimal(price)
        }
    }

    private fun subscribeWSDepth(symbol: String, isSubscribe: Boolean) {
        BNSpotWSSubscribeUtil.subscribeDepth(symbol, isSubscribe)
    }

    /**
     * The snapshot replaces the whole book and sets the id that later websocket events must
     * exceed.
     */
    internal fun updateAllDepthInfo(asks: List<List<String>>?, bids: List<List<String>>?, lastUpdateId: Long) {
        askMap.clear()
        bidMap.clear()
        asks?.forEach {
            askMap[it[0]] = it[1]
        }
        bids?.forEach {
            bidMap[it[0]] = it[1]
        }
        this@BNSpotOrderBookManager.lastUpdateId = lastUpdateId
    }

    fun getAsk0(symbol: String): String{
        // The symbol is only checked for emptiness; the book is always that of currSymbol.
        if(TextUtils.isEmpty(symbol))return ""
        return if (askMap.size>0) {
            askMap.firstKey()
        } else {
            ""
        }
    }
    fun getBid0(symbol: String): String{
        if(TextUtils.isEmpty(symbol))return ""
        return if (bidMap.size>0) {
            bidMap.firstKey()
        } else {
            ""
        }
    }

    fun updateSymbol(symbol: String){
        val currentTimeMillis = System.currentTimeMillis()
        // A repeat call for the same symbol within one second is ignored.
        if (currentTimeMillis - lastUpdateTime < 1000 && currSymbol == symbol) {
            return
        }
        lastUpdateTime = currentTimeMillis

        // The old symbol is unsubscribed and the book is emptied first, so its rows are not shown
        // under the new symbol.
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

    fun updateParams(level: Int, tiers: String) {
        this.level = level
        this.tiers = tiers // 更新tiers值
        notifyDataChanged()
    }

    fun updateLevel(level: Int) {
        this.level = level
        notifyDataChanged()
    }

    fun updateTiers(tiers: String) {
        this.tiers = tiers
        notifyDataChanged()
    }

    private var lastUpdateTime = 0L
    fun stop() {
        if(TextUtils.isEmpty(currSymbol))
            return
        subscribeWSDepth(currSymbol, false)
    }

    // ===========================================现货===============================================
    internal fun getDepthInfo(symbol: String) {
        // This drops requests for a symbol that is no longer current, such as a delayed retry
        // after a switch.
        if (currSymbol != symbol) {
            return
        }
        lastRequestDepthTime = System.currentTimeMillis()
        getSpotDepthInfo(symbol)
    }

    private fun getSpotDepthInfo(symbol: String) {
        // The launched closure performs the snapshot request for this symbol.
        launch(BNSpotOrderBookManagerGetSpotDepthInfoClosure(symbol))
    }
    internal var retryTime = 0
}
