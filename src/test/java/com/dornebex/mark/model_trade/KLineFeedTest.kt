package com.dornebex.mark.model_trade

import android.database.DataSetObserver
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kline.adapter.KLineAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The K-line as a chart shows it: the history from the exchange in a KLineEntity behind a
 * KLineAdapter, then the candle stream: a trade moves the current candle's close, and a candle of
 * another pair leaves the chart as it is.
 */
@RunWith(RobolectricTestRunner::class)
class KLineFeedTest {

    /** The chart's form of a streamed candle, as the K-line views build it. */
    private fun footer(k: BNKLineWSBean) = WSKLineBean.DataBean().apply {
        pair = k.symbol
        tick = k.startTime
        open = k.openPrice.toFloat()
        close = k.closePrice.toFloat()
        high = k.highPrice.toFloat()
        low = k.lowPrice.toFloat()
        volume = k.volume.toFloat()
    }

    @Test
    fun historyThenStreamedCandles() {
        TradeStandIn.signedInUser()
        val history = runBlocking {
            BNSubAccountManagerImp().getKLine(hashMapOf("symbol" to "BTCUSDT", "interval" to "1m", "limit" to 30))
        }!!
        val rows: List<List<Any>> = Gson().fromJson(history.data, object : TypeToken<List<List<Any>>>() {}.type)
        assertEquals(30, rows.size)
        val entity = KLineEntity()
        entity.initBNData(rows.reversed())
        entity.pair = "BTCUSDT"
        val last = BinanceCalls.SPOT.ticker("BTCUSDT").last
        assertEquals(last.toFloat(), entity.close.last(), 0f)
        val next = last.add(BigDecimal("300"))

        val adapter = KLineAdapter()
        adapter.entity = entity
        adapter.interval = 60_000L
        var redraws = 0
        adapter.addObserver(object : DataSetObserver() {
            override fun onChanged() {
                redraws++
            }
        })
        val pushed = mutableListOf<String>()
        BNSpotWSManager.kLineData.observeForever {
            pushed += it.symbol + "@" + it.interval
            adapter.updateKLine(footer(it))
        }
        pushed.clear() // the feed's value from before this test comes at once

        // As a K-line view does on a new pair: the candle streams subscribed before are dropped first.
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
        BNSpotWSSubscribeUtil.subscribeKLine("BTCUSDT", "1m", true)
        BNSpotWSSubscribeUtil.subscribeKLine("ETHUSDT", "1m", true)
        // The feed keeps only its latest value: the trade's candle comes after the subscriptions' first ones.
        TradeStandIn.waitFor { "ETHUSDT@1m" in pushed }
        BinanceCalls.SPOT.trade("BTCUSDT", next, BigDecimal("0.1"))
        assertEquals(next.toFloat(), TradeStandIn.waitFor { entity.close.last().takeIf { it == next.toFloat() } })
        // The indicators are worked out again for the new close.
        assertEquals(entity.close.size, entity.ma5.size)

        val drawn = redraws
        val candles = entity.close.size
        BinanceCalls.SPOT.trade("ETHUSDT", BigDecimal("2900"), BigDecimal("1"))
        TradeStandIn.waitFor { BNSpotWSManager.kLineData.value?.symbol == "ETHUSDT" }
        assertEquals(drawn, redraws)
        assertEquals(candles, entity.close.size)
        assertTrue(entity.close.none { it == 2900f })
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
        TradeStandIn.settle()
    }
}
