package com.dornebex.mark.model_trade

import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The tickers as the market screens get them: the managers load the 24h tickers of both exchanges,
 * and the spot socket then pushes each new price.
 */
@RunWith(RobolectricTestRunner::class)
class TickersTest {
    private val bnb = BinanceCalls.SPOT.ticker("BNBUSDT").last

    @After
    fun close() {
        BNSpotWSSubscribeUtil.subscribeTicker("BNBUSDT", false)
        // The market put back for the tests after it.
        BinanceCalls.SPOT.trade("BNBUSDT", bnb, BigDecimal("2"))
        TradeStandIn.settle()
    }

    @Test
    fun restTickersThenLivePrices() {
        TradeStandIn.signedInUser()

        var finished = false
        BNSubAccountManager.getSpot24hTickers { finished = it }
        TradeStandIn.waitFor { finished }
        val spot = BNSpotWSManager.getTickerPrice("BTCUSDT")!!
        val market = BinanceCalls.SPOT.ticker("BTCUSDT")
        assertEquals(market.last.toPlainString(), spot.lastPrice)
        // The day opened at 60000: the change is shown signed, in percent.
        assertEquals((if (market.last > market.open) "+" else "") + market.changePercent().toPlainString() + "%", spot.rateChange)

        BNSubAccountManager.getTickers()
        assertEquals(BinanceCalls.FUTURES.ticker("ETHUSDT").last.toPlainString(), TradeStandIn.waitFor { BNFuturesWSManager.getTickerPrice("ETHUSDT") }!!.lastPrice)

        var okFinished = false
        OKSubAccountManager.getTickers(true) { okFinished = it }
        TradeStandIn.waitFor { okFinished }
        assertEquals("61200", OKPublicWSManager.getTickerPrice("BTC-USDT")!!.last)

        // The socket pushes the ticker on subscription and again when the market trades.
        BNSpotWSSubscribeUtil.subscribeTicker("BNBUSDT", true)
        val first = TradeStandIn.waitFor { BNSpotWSManager.recentTickersData.value?.takeIf { it.symbol == "BNBUSDT" } }
        assertEquals(BinanceCalls.SPOT.ticker("BNBUSDT").last.toPlainString(), first!!.lastPrice)
        BinanceCalls.SPOT.trade("BNBUSDT", BigDecimal("490"), BigDecimal("2"))
        val moved: BNTickerWSBean? = TradeStandIn.waitFor { BNSpotWSManager.recentTickersData.value?.takeIf { it.lastPrice == "490" } }
        assertEquals("-2.00%", moved!!.rateChange)
        assertEquals("490", BNSpotWSManager.getTickerPrice("BNBUSDT")!!.lastPrice)
    }
}
