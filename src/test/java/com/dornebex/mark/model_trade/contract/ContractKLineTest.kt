package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import androidx.appcompat.app.AppCompatActivity
import app.chart.indicator.TimelineProvider
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The contract K-line screen as the contract page opens it for its pair: its chart draws the pair's
 * candles as the exchange gives them, the newest closing at the market's last price.
 */
@RunWith(RobolectricTestRunner::class)
class ContractKLineTest {

    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun settle() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    @Test
    fun klineScreenDrawsThePairsCandles() {
        ContractStandIn.linkedUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val intent = BNContractKLineActivity.startActivity(host, "BTCUSDT")
        Robolectric.buildActivity(BNContractKLineActivity::class.java, intent).also { built += it }.setup().get()

        // The entries the screen's chart holds once the candles have loaded (its data set "ds0").
        val drawn = TradeStandIn.waitFor { TimelineProvider.manager?.findDataSet("ds0")?.items()?.takeIf { it.size > 1 } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(built.last().get() as android.app.Activity)
        val interval = drawn[1].time - drawn[0].time
        val candles = BinanceCalls.FUTURES.candles("BTCUSDT", interval, 300).filter { (it[0] as Long) <= drawn.last().time }.takeLast(drawn.size)
        assertEquals(
            candles.map { c -> listOf<Any>(c[0] as Long) + (1..4).map { (c[it] as BigDecimal).toDouble() } },
            drawn.map { listOf<Any>(it.time, it.open, it.high, it.low, it.close) }
        )
        assertEquals(BinanceCalls.FUTURES.ticker("BTCUSDT").last.toDouble(), drawn.last().close, 0.0)
    }
}
