package com.dornebex.mark.model_trade

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The order books as the trade screens show them: a snapshot of the exchange's book, then the depth
 * feed; an order placed on a level changes that level, a new price adds one, and a cancel that
 * takes a level to zero removes it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderBookManagersTest {
    /** The orders placed on the exchanges' shared books: {futures, order id}. */
    private val placedOrders = mutableListOf<Pair<Boolean, String>>()

    @Before
    fun linkedUser() {
        val user = TradeStandIn.signedInUser()
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }
    }

    @After
    fun stopFeeds() {
        // What still rests on the books is taken off (the later tests trade on them), and the
        // depth feeds stopped, as the screens stop them when they go.
        for ((futures, id) in placedOrders) runBlocking {
            if (futures) BNLinkRepository().cancelCurrentDelegateOrder(mapOf("symbol" to "ETHUSDT", "orderId" to id))
            else BNLinkSpotRepository().cancelOrder("BTCUSDT", id)
        }
        BNSpotOrderBookManager.stop()
        BNUFuturesOrderBookManager.stop()
        TradeStandIn.settle()
    }

    /** The amount at a price, as a plain number ("0.012"), or null when the book has no such level. */
    private fun level(book: List<List<String>>?, price: String) =
        book?.firstOrNull { BigDecimal(it[0]).compareTo(BigDecimal(price)) == 0 }?.let { BigDecimal(it[1]).stripTrailingZeros().toPlainString() }

    private fun orderId(body: String) = JsonUtil.parseToBean(body, JsonObject::class.java).get("orderId").asString

    private fun bids(data: Pair<List<List<String>>, List<List<String>>>?) = data?.second

    @Test
    fun spotBookFollowsTheDepthFeed() {
        BNSpotOrderBookManager.updateSymbol("BTCUSDT")
        // The managers outlive a screen: the pair's grouping set as the screens set it, and the book an
        // earlier screen showed is not this snapshot (emptied, as a switch of symbol empties it).
        BNSpotOrderBookManager.updateTiers("0.1")
        BNSpotOrderBookManager.orderBookData.value = Pair(emptyList(), emptyList())
        val snapshot = TradeStandIn.waitFor { BNSpotOrderBookManager.orderBookData.value?.takeIf { it.second.size == 5 } }!!
        assertEquals("61199.9", snapshot.second[0][0])
        assertEquals("61200.1", snapshot.first[0][0])
        val before = BigDecimal(level(snapshot.second, "61199.9"))
        TradeStandIn.waitFor { BinanceCalls.streaming(BinanceCalls.SPOT, "btcusdt@depth") }

        val repository = BNLinkSpotRepository()
        fun order(price: String, quantity: String) = runBlocking {
            repository.createOrderNew(hashMapOf("symbol" to "BTCUSDT", "side" to "BUY", "type" to "LIMIT", "timeInForce" to "GTC", "quantity" to quantity, "price" to price))
        }.also { if (it.code == 0) placedOrders += false to orderId(it.data.body) }
        // On an existing level: the update replaces its amount.
        val onLevel = order("61199.90", "0.002")
        assertEquals(0, onLevel.code)
        val after = before.add(BigDecimal("0.002")).stripTrailingZeros().toPlainString()
        assertEquals(after, TradeStandIn.waitFor { level(bids(BNSpotOrderBookManager.orderBookData.value), "61199.9")?.takeIf { it == after } })
        // At a new price: a new level.
        val placed = order("61100", "0.003")
        assertEquals("0.003", TradeStandIn.waitFor { level(bids(BNSpotOrderBookManager.orderBookData.value), "61100") })

        assertEquals(0, runBlocking { repository.cancelOrder("BTCUSDT", orderId(placed.data.body)) }.code)
        // The cancel takes the level to zero: it is removed.
        assertEquals(true, TradeStandIn.waitFor { level(bids(BNSpotOrderBookManager.orderBookData.value), "61100") == null })
    }

    @Test
    fun failedSnapshotsLeaveNeitherBookPaused() {
        // A pair the exchange does not know: the snapshot and both retries are refused.
        BNSpotOrderBookManager.updateSymbol("NOSUCHUSDT")
        BNUFuturesOrderBookManager.updateSymbol("NOSUCHUSDT")
        TradeStandIn.waitUntil { BNSpotOrderBookManager.pause.value && BNUFuturesOrderBookManager.pause.value }
        // Once the retries are spent the books take updates again, so the periodic snapshot can run.
        TradeStandIn.waitUntil { !BNSpotOrderBookManager.pause.value && !BNUFuturesOrderBookManager.pause.value }
    }

    @Test
    fun futuresBookFollowsTheDepthFeed() {
        BNUFuturesOrderBookManager.updateSymbol("ETHUSDT")
        BNUFuturesOrderBookManager.updateTiers("0.1")
        BNUFuturesOrderBookManager.orderBookData.value = Pair(emptyList(), emptyList())
        val snapshot = TradeStandIn.waitFor { BNUFuturesOrderBookManager.orderBookData.value?.takeIf { it.first.size == 5 } }!!
        assertEquals("3060.1", snapshot.first[0][0])
        val before = level(snapshot.first, "3060.1")!!
        TradeStandIn.waitFor { BinanceCalls.streaming(BinanceCalls.FUTURES, "ethusdt@depth@500ms") }
        val after = BigDecimal(before).add(BigDecimal("0.5")).stripTrailingZeros().toPlainString()

        val repository = BNLinkRepository()
        val sell = runBlocking {
            repository.order(hashMapOf("symbol" to "ETHUSDT", "side" to "SELL", "type" to "LIMIT", "timeInForce" to "GTC", "quantity" to "0.5", "price" to "3060.10"))
        }.also { if (it.code == 0) placedOrders += true to orderId(it.data.body) }
        assertEquals(0, sell.code)
        assertEquals(after, TradeStandIn.waitFor { level(BNUFuturesOrderBookManager.orderBookData.value?.first, "3060.1")?.takeIf { it == after } })
        runBlocking { repository.cancelCurrentDelegateOrder(mapOf("symbol" to "ETHUSDT", "orderId" to orderId(sell.data.body))) }
        assertEquals(before, TradeStandIn.waitFor { level(BNUFuturesOrderBookManager.orderBookData.value?.first, "3060.1")?.takeIf { it == before } })
    }
}
