package com.dornebex.mark.model_trade.vm

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The OKX spot open orders as the spot order screens load them through their view model: an order
 * resting on the book is listed, a cancel takes it off, and cancelling it again is refused.
 */
@RunWith(RobolectricTestRunner::class)
class OKXSpotOpenOrdersTest {

    @Test
    fun openOrderListedThenCancelled() {
        val user = TradeStandIn.signedInUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!

        // A limit buy far below the market rests on the book.
        val placed = runBlocking {
            OKBrokerRepository().order(
                mapOf("instId" to "BTC-USDT", "tdMode" to "cash", "side" to "buy", "ordType" to "limit", "sz" to "0.01", "px" to "1000")
            )
        }
        val ordId = JsonUtil.parseToList(placed.data.body, OKXCancelOrderBean::class.java)[0].ordId

        val vm = OKXSpotOrderListViewModel()
        var listed: Boolean? = null
        vm.getLimitMarketOpenOrder(hashMapOf()) { listed = it }
        assertEquals(true, TradeStandIn.waitFor { listed })
        val open = vm.limitMarketOrdListData.value!!
        assertEquals(listOf(ordId), open.map { it.ordId })
        assertEquals("live", open[0].state)

        var cancelled: Boolean? = null
        vm.cancelOrder(hashMapOf("instId" to "BTC-USDT", "ordId" to ordId)) { cancelled = it }
        assertEquals(true, TradeStandIn.waitFor { cancelled })
        assertEquals("0", vm.cancelOrderData.value!![0].sCode)

        listed = null
        vm.getLimitMarketOpenOrder(hashMapOf()) { listed = it }
        assertEquals(true, TradeStandIn.waitFor { listed })
        assertTrue(vm.limitMarketOrdListData.value!!.isEmpty())

        // The order is gone, so a second cancel is refused.
        cancelled = null
        vm.cancelOrder(hashMapOf("instId" to "BTC-USDT", "ordId" to ordId)) { cancelled = it }
        assertEquals(listOf(false), TradeStandIn.waitFor { cancelled?.let { listOf(it) } })
        TradeStandIn.settle()
    }
}
