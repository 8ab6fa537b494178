package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.model_trade.TradeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import sp.aicoin_kline.chart.data.DataItem
import standin.backend.BinanceCalls

/**
 * The spot pair's K-line screen as the Binance spot page opens it: it loads the pair's candles
 * from the exchange and hands them to its chart, oldest first, up to the pair's last price.
 */
@RunWith(RobolectricTestRunner::class)
class BNSpotKLineTest {

    @After
    fun settle() = TradeStandIn.settle()

    @Test
    fun klineScreenDrawsThePairsCandles() {
        TradeStandIn.signedInUser()
        val pair = BNTradePairBean(
            0, "BTC",
            BNTradePairBean.LotSizeFilter(BNTradePairBean.LotSizeFilter.Values("100", "0.001", "0.001")),
            null, "0.001", null,
            BNTradePairBean.PriceFilter(BNTradePairBean.PriceFilter.Values("1000000", "0.01", "0.01")),
            "USDT", "BTCUSDT", "0.001"
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = BNSpotMarketKLineActivity.startActivity(host, pair, false)
        val kline = Robolectric.buildActivity(BNSpotMarketKLineActivity::class.java, intent).setup().get()
        val candles = TradeStandIn.waitFor {
            ReflectionHelpers.getField<MutableList<DataItem>>(kline, "kLineDatas").takeIf { it.isNotEmpty() }
        }!!
        assertTrue(candles.zipWithNext().all { (a, b) -> a.time < b.time })
        assertEquals(BinanceCalls.SPOT.ticker("BTCUSDT").last.toDouble(), candles.last().close, 0.0)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(kline)
    }
}
