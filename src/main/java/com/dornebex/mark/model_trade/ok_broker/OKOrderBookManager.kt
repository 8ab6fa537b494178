/*
 * Keeps a live order book for one instrument, built from the public depth WebSocket feed, and
 * publishes a merged, display-ready view of it. Each depth message enters through handleDepthBean,
 * which rebuilds the two sorted maps from a snapshot or applies update deltas. Changes then go
 * through notifyDataChanged and mergeLevels, which groups prices into tiers, converts volumes to
 * the chosen unit and posts asks and bids to orderBookData. updateInstId must run before any data
 * is accepted: it sets currInstId, which filters incoming messages, and it starts the
 * subscription.
 */
package com.dornebex.mark.model_trade.ok_broker

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.core.UserPrefs
import com.dornebex.mark.api_trade.model.ok_broker.OKDepthBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Comparator
import java.util.SortedMap
import java.util.TreeMap
import java.util.zip.CRC32
import kotlin.math.max
import kotlinx.coroutines.launch

object OKOrderBookManager : BaseViewModel() {
    const val SP_KEY_ORDERBOOK_UNIT = "spKeyOrderBookUnit"
    const val SP_KEY_COIN_ORDERBOOK_UNIT = "spKeyCoinOrderBookUnit"
    const val CONT = "cont"
    const val BASE_CURRENCY = "baseCurrency"
    const val QUOTE_CURRENCY = "quoteCurrency"

    private const val CHECK_COOLDOWN = 20000L // 20秒冷却期
    private const val DATA_NOTIFY_DELAY = 1000L // 1秒冷却

    // 定义价格比较器，用于订单簿数据的排序
    private val bidComparator = Comparator<String> { o1, o2 ->
        compareValues(o2.toDoubleOrNull() ?: 0.0, o1.toDoubleOrNull() ?: 0.0)
    }
    private val askComparator = Comparator<String> { o1, o2 ->
        compareValues(o1.toDoubleOrNull() ?: 0.0, o2.toDoubleOrNull() ?: 0.0)
    }


    // 买方订单映射，使用 TreeMap 自动按价格排序，主要用于存储买单，便于优先处理价格较高的买单。
    internal val bidMap: SortedMap<String, String> = TreeMap<String, String>(bidComparator)
    // 卖方订单映射，使用 TreeMap 自动按价格排序，主要用于存储卖单，便于优先处理价格较低的卖单。
    internal val askMap: SortedMap<String, String> = TreeMap<String, String>(askComparator)

    /**
     * Holds the checksum string from the latest snapshot or update message; it is compared against
     * calculateChecksum's result.
     */
    private var checksum = "" //数据校验和
    var currInstId = "" //当前交易对ID
    private var faceValue = 1.0
    private var level = 10 //当前档位
    private var lastUpdateTime = 0L //上次更新时间
    private var lastCheckTime = 0L //上次检查时间
    private var tiers = "0.1" //数据的层级细化因子
    private var currAmountUnit = QUOTE_CURRENCY //当前金额单位
    private var isCurrencyStandard = false//当前是否为币本位合约

    //用于记录计数 达到1000ms刷新一次
    private var triggerNotifyTimes = 4//触发数据变更通知的次数累计，当达到一定次数后执行数据更新通知。
    private var preNotifyDataChangedTime = 0L //上次数据变更通知的时间戳

    // LiveData 用于存储卖单和买单数据，以 Pair 的形式呈现，第一个 List 为卖单数据，第二个 List 为买单数据。
    val orderBookData = MutableLiveData<Pair<List<List<String>>, List<List<String>>>>()


    init {
        // observeForever must be called on the main thread, so the registration is posted to the
        // main looper instead of running on whatever thread first touches this object.
        Handler(Looper.getMainLooper()).post {
            observeDepthsData()
        }
    }

    // 监听深度数据的更新
    private fun observeDepthsData() {
        OKPublicWSManager.depthsData.observeForever {
            handleDepthBean(it)
        }
    }

    // 计算校验和
    private fun calculateChecksum(): String {
        val bidEntries = bidMap.entries.take(25)
        val askEntries = askMap.entries.take(25)

        val result = mutableListOf<String>()
        val maxSide = max(bidEntries.size, askEntries.size)
        for (i in 0 until maxSide) {
            if (bidEntries.size > i) {
                val bid = bidEntries[i]
                result.add("${bid.key}:${bid.value}")
            }

            if (askEntries.size > i) {
                val ask = askEntries[i]
                result.add("${ask.key}:${ask.value}")
            }
        }

        val rawInfo = result.joinToString(":")

        val crc32 = CRC32()
        crc32.update(rawInfo.toByteArray(Charsets.UTF_8))
        return crc32.value.toInt().toString()
    }

    // 检查校验和是否有效
    private fun isChecksumValid(): Boolean {
        val calculatedChecksum = calculateChecksum()
        return calculatedChecksum == checksum
    }

    // 处理接收到的深度数据
    private fun handleDepthBean(data: OKDepthBean?) {
        // Messages for any instrument other than currInstId are dropped, so pushes still arriving
        // for a previous pair cannot mix into the book.
        if (data == null || data.data.isNullOrEmpty()) return
        // 判断当前请求的instId是否相同
        if (data.instId != currInstId) return

        val bean = data.data[0]
        if (data.action == "snapshot") {
            // 全量快照命令，清空现有数据（包括旧的交易对），用新数据替换
            orderBookData.postValue(Pair(emptyList(), emptyList())) //SnapShot推送前先清空旧的数据
            askMap.clear()
            bidMap.clear()
            for (ask in bean.asks) {
                askMap[ask[0]] = ask[1]
            }
            for (bid in bean.bids) {
                bidMap[bid[0]] = bid[1]
            }
            checksum = bean.checksum
            notifyDataChanged(true)
        } else if (data.action == "update") {
            // 增量更新命令，更新特定 key 对应的 value 值，不改变数据结构
            checksum = bean.checksum

            // 更新买方订单信息，数量为0时移除该档位
            for (bid in bean.bids) {
                // A quantity that does not parse is ignored, leaving that level unchanged.
                bid[1].toDoubleOrNull()?.let {
                    if (it == 0.0) {
                        bidMap.remove(bid[0])
                    } else {
                        bidMap[bid[0]] = bid[1]
                    }
                }
            }

            // 更新卖方订单信息，数量为0时移除该档位
            for (ask in bean.asks) {
                ask[1].toDoubleOrNull()?.let {
                    if (it == 0.0) {
                        askMap.remove(ask[0])
                    } else {
                        askMap[ask[0]] = ask[1]
                    }
                }
            }

            try {
                val now = System.currentTimeMillis()
                // firstKey throws NoSuchElementException when a side is empty; the catch below
                // then resubscribes to force a fresh snapshot.
                val askMin = askMap.firstKey()
                val bidMax = bidMap.firstKey()

                // A crossed or touching book, where the best bid is at or above the best ask,
                // means the deltas went out of step. Unsubscribing and resubscribing makes the
                // server send a fresh snapshot.
                if ((bidMax.toDoubleOrNull() ?: 0.0) >= (askMin.toDoubleOrNull() ?: 0.0)) {
                    // 买一价不低于卖一价，数据异常，重新订阅
                    launch {
                        subscribeDepth(currInstId, false)
                        subscribeDepth(currInstId, true)
                        lastCheckTime = now
                    }
                } else if (now - lastCheckTime > CHECK_COOLDOWN) {
                    // 超过冷却期，定期重新订阅
                    launch {
                        subscribeDepth(currInstId, false)
                        subscribeDepth(currInstId, true)
                        lastCheckTime = now
                    }
                } else {
                    notifyDataChanged(false)
                }
            } catch (e: Exception) {
                // 数据异常，重新订阅以获取新的快照
                launch {
                    subscribeDepth(currInstId, false)
                    subscribeDepth(currInstId, true)
                    lastCheckTime = System.currentTimeMillis()
                }
            }
        }
    }

    private fun mergeLevels(
        data: Set<Map.Entry<String, String>>,
        isBuy: Boolean
    ): List<List<String>> {
        // groupBy keeps the sorted map's iteration order, so merged levels stay best-first and
        // take(level) keeps the best ones. Tiers that round to 0 or below are dropped.
        val groupedData = data
            .groupBy { roundPriceToLevel(it.key, tiers, isBuy) }
            .filter { it.key > 0 }
        return groupedData.map {
            val volume = it.value.sumOf { entry -> entry.value.toDouble() }
            // With faceValue 0.01, 3 contracts at price 100 give 0.03 in base units. In quote
            // units a linear pair gives 3.0. For a coin-standard pair with faceValue 100 at price
            // 50000 the result is 300/50000, formatted as "0.0060".
            val resultVolume = when (currAmountUnit) {
                BASE_CURRENCY -> {
                    (volume * faceValue).toString()
                }
                QUOTE_CURRENCY -> {
                    val ok = OKContractPairDao.getPair(currInstId)
                    (
                        if (ok != null && ok.isCurrencyStandard()) {
                            val amount = (volume * faceValue) / it.key
                            String.format("%.4f", amount)
                        } else {
                            (volume * faceValue * it.key).toString()
                        }
                        )
                }
                else -> {
                    volume.toString()
                }
            }
            listOf(it.key.toString(), resultVolume)
        }.take(level) // 取前level条
    }

    // 触发数据变更通知
    private fun notifyDataChanged(isImmediately: Boolean) {
        val now = System.currentTimeMillis()
        // Publishes when the call is forced, on every fifth call, or when at least 1000 ms have
        // passed since the last publish. This limits how often the whole book is re-merged during
        // bursts of updates.
        if (isImmediately || ++triggerNotifyTimes >= 5 || now - preNotifyDataChangedTime >= DATA_NOTIFY_DELAY) {
            triggerNotifyTimes = 0
            preNotifyDataChangedTime = now

            //按照合并后的档位展示数据，每次都对原始数据全部合并，再取前level档
            val bidData = mergeLevels(bidMap.entries, true)
            val askData = mergeLevels(askMap.entries, false)

            // The pair is ordered asks first and bids second.
            orderBookData.postValue(Pair(askData, bidData))
        }
    }

    // 将价格对齐到指定的档位
    private fun roundPriceToLevel(price: String, tiers: String, isBid: Boolean): Double {
        // Rounding bids down and asks up moves each price away from the spread. With tier 0.5 and
        // price 101.37, a bid lands at 101.0 (202.74 becomes 202) and an ask lands at 101.5 (it
        // becomes 203).
        val roundingMode = if (isBid) RoundingMode.DOWN else RoundingMode.UP  // 买方向下取整，卖方向上取整
        return try {
            val tier = DecimalUtils.toBigDecimal(tiers)
            val priceBd = DecimalUtils.toBigDecimal(price)

            if (tier > BigDecimal.ZERO) {
                // 如果 tiers > 0，对齐到档位
                val leveledPrice = priceBd.divide(tier, 0, roundingMode).multiply(tier)
                leveledPrice.toDouble()
            } else {
                // 否则直接取整
                priceBd.setScale(0, roundingMode).toDouble()
            }
        } catch (e: NumberFormatException) {
            price.toDouble()  // 异常时返回原值
        }
    }

    // 订阅或取消订阅深度数据
    internal fun subscribeDepth(instId: String, isSubscribed: Boolean) {
        OKWSSubscribeUtil.subscribeDepths(instId, isSubscribed)
        if (isSubscribed) {
            // A launch is started only when subscribing, inside viewModelScope.
            viewModelScope.launch(block = OKOrderBookManagerSubscribeDepthClosure())
        }
    }

    // 获取卖方最低价格
    fun getAsk0(symbol: String): String {
        // The symbol is only checked for emptiness. The result is the best ask of whatever book is
        // currently held.
        if (TextUtils.isEmpty(symbol)) return ""
        return if (askMap.size > 0) askMap.firstKey() else ""
    }

    // 获取买方最高价格
    fun getBid0(symbol: String): String {
        if (TextUtils.isEmpty(symbol)) return ""
        return if (bidMap.size > 0) bidMap.firstKey() else ""
    }

    // 停止订阅当前的深度数据
    fun stop() {
        subscribeDepth(currInstId, false)
    }

    // 更新交易对ID
    fun updateInstId(instId: String, isSpot: Boolean = false) {
        //防抖操作，1秒内重复更新同一交易对则忽略此次更新
        val now = System.currentTimeMillis()
        // Repeating a request for the same instrument within 1 s is ignored. A different
        // instrument is always processed.
        if (now - lastUpdateTime < 1000 && currInstId == instId) return
        lastUpdateTime = now

        if (isSpot) {
            isCurrencyStandard = false
            currAmountUnit = BASE_CURRENCY
        } else {
            val selectedTradePair = UserPrefs.getOkContractSelectedTradePair()
            // A selected contract pair containing "-USD-" is treated as coin-standard. Each margin
            // type reads its saved unit from its own key, with quote currency as the default for
            // coin-standard pairs and base currency for the others.
            isCurrencyStandard = selectedTradePair.contains("-USD-")
            //更新全局currAmountUnit，方法结束后用来订阅新的instId使用
            currAmountUnit = if (isCurrencyStandard) {
                MarkDataStore.getStringValue(
                    SP_KEY_COIN_ORDERBOOK_UNIT,
                    QUOTE_CURRENCY
                )
            } else {
                MarkDataStore.getStringValue(SP_KEY_ORDERBOOK_UNIT, BASE_CURRENCY)
            }
        }


        //subscribe 前 更新旧的instId unSubscribe
        if (!TextUtils.isEmpty(instId) && !TextUtils.isEmpty(currInstId)) {
            subscribeDepth(currInstId, false)

            askMap.clear()
            bidMap.clear()
            orderBookData.postValue(Pair(emptyList(), emptyList())) //先清空旧的数据
        }

        //非现货 需要直接更新faceValue
        if (!isSpot) {
            // If the pair or its ctVal is missing or does not parse, the previous faceValue is
            // kept.
            OKContractPairDao.getPair(instId)?.let {
                it.ctVal.toDoubleOrNull()?.let {
                    faceValue = it
                }
            }
        } else {
            faceValue = 1.0
        }


        // currInstId is set before subscribing so that the first pushes for the new id pass the
        // filter in handleDepthBean.
        currInstId = instId
        subscribeDepth(instId, true)
    }

    // 更新盘口显示的档位
    fun updateLevel(level: Int) {
        // The stored maps are untouched; the immediate notify re-merges them with the new limit.
        this.level = level
        notifyDataChanged(true)
    }

    // 更新深度档位
    fun updateTiers(tiers: String) {
        this.tiers = tiers
        notifyDataChanged(true)
    }

    // 更新金额单位并通知数据变更
    fun updateUnit(amountUnit: String, isCurrencyStandard: Boolean) {
        this.currAmountUnit = amountUnit
        this.isCurrencyStandard = isCurrencyStandard
        // The unit is saved under the key for the given margin type, matching where updateInstId
        // reads it back.
        if (isCurrencyStandard) {
            MarkDataStore.setStringValue(SP_KEY_COIN_ORDERBOOK_UNIT, amountUnit)
        } else {
            MarkDataStore.setStringValue(SP_KEY_ORDERBOOK_UNIT, amountUnit)
        }

        notifyDataChanged(true)
    }
}
