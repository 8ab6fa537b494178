package com.dornebex.mark.model_trade

import com.dornebex.mark.PhoneWindow
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.ui.limit_trade.BNSpotMarketKLineActivity
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import sp.aicoin_kline.chart.data.DataItem
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The candle stream as the spot K-line screen (BNSpotMarketKLineActivity) follows it: once its
 * candles are drawn it subscribes its pair's stream; a trade moves the current candle's close, and
 * a candle of another pair leaves the chart as it is.
 */
@RunWith(RobolectricTestRunner::class)
class KLineFeedTest {
    private val built = mutableListOf<ActivityController<*>>()
    private val btc = BinanceCalls.SPOT.ticker("BTCUSDT").last
    private val eth = BinanceCalls.SPOT.ticker("ETHUSDT").last

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
        // The market put back for the tests after it.
        BinanceCalls.SPOT.trade("BTCUSDT", btc, BigDecimal("0.1"))
        BinanceCalls.SPOT.trade("ETHUSDT", eth, BigDecimal("1"))
        TradeStandIn.settle()
    }

    @Test
    fun streamedCandlesMoveTheChart() {
        TradeStandIn.signedInUser()
        val pair = BNTradePairBean(
            0, "BTC",
            BNTradePairBean.LotSizeFilter(BNTradePairBean.LotSizeFilter.Values("100", "0.001", "0.001")),
            null, "0.001", null,
            BNTradePairBean.PriceFilter(BNTradePairBean.PriceFilter.Values("1000000", "0.01", "0.01")),
            "USDT", "BTCUSDT", "0.001"
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val kline = Robolectric.buildActivity(BNSpotMarketKLineActivity::class.java, BNSpotMarketKLineActivity.startActivity(host, pair, false)).also { built += it }.setup().get()
        fun candles() = ReflectionHelpers.getField<MutableList<DataItem>>(kline, "kLineDatas")
        TradeStandIn.waitFor { candles().isNotEmpty() && BinanceCalls.streaming(BinanceCalls.SPOT, "btcusdt@kline_15m") }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(kline)

        val next = btc.add(BigDecimal("300"))
        BinanceCalls.SPOT.trade("BTCUSDT", next, BigDecimal("0.1"))
        assertEquals(next.toDouble(), TradeStandIn.waitFor { candles().last().close.takeIf { it == next.toDouble() } })

        // Another pair's candle on the feed (another view subscribed it) leaves the chart as it is.
        val count = candles().size
        BNSpotWSSubscribeUtil.subscribeKLine("ETHUSDT", "15m", true)
        BinanceCalls.SPOT.trade("ETHUSDT", BigDecimal("2900"), BigDecimal("1"))
        TradeStandIn.waitFor { BNSpotWSManager.kLineData.value?.takeIf { it.symbol == "ETHUSDT" && it.closePrice.toDouble() == 2900.0 } }
        assertEquals(count, candles().size)
        assertEquals(next.toDouble(), candles().last().close, 0.0)
    }
}
