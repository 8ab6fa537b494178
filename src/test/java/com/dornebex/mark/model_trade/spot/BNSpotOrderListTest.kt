package com.dornebex.mark.model_trade.spot

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNSpotOpenOrderWSBean
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotOpenOrderListFragmentViewModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The Binance sub-account's spot open orders as the order list screen (BNSpotTradeListActivity's
 * open-order tab) loads them through its view model: a limit order resting on the book is listed,
 * a cancel takes it off.
 */
@RunWith(RobolectricTestRunner::class)
class BNSpotOrderListTest {

    @Test
    fun openOrderListedThenCancelled() {
        val user = TradeStandIn.signedInUser()
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!

        // A limit buy far below the market rests on the book.
        val placed = runBlocking {
            BNLinkSpotRepository().createOrderNew(
                mapOf("symbol" to "BTCUSDT", "side" to "BUY", "type" to "LIMIT", "timeInForce" to "GTC", "quantity" to "0.01", "price" to "1000")
            )
        }
        assertEquals(0, placed.code)
        val orderId = JSONObject(placed.data!!.body).get("orderId").toString()

        val vm = BNSpotOpenOrderListFragmentViewModel()
        vm.mParamSymbol.value = "BTCUSDT"
        var loaded = false
        vm.getOpenOrders { loaded = true }
        assertEquals(true, TradeStandIn.waitFor { loaded })
        val open = vm.openOrderList.value!!
        assertEquals(listOf(orderId), open.map { it.orderId })

        var cancelled: Boolean? = null
        vm.cancelOrder(open[0], { cancelled = true }, { cancelled = false })
        assertEquals(true, TradeStandIn.waitFor { cancelled })

        loaded = false
        vm.getOpenOrders { loaded = true }
        assertEquals(true, TradeStandIn.waitFor { loaded })
        assertTrue(vm.openOrderList.value!!.isEmpty())
        TradeStandIn.settle()
    }

    @Test
    fun orderUpdateWithIdsPastIntRangeIsRead() {
        // A busy market's order and trade ids are past the 32-bit range.
        val update = JsonUtil.parseToBean("{\"e\":\"executionReport\",\"s\":\"BTCUSDT\",\"i\":28457261823,\"t\":4012345678}", BNSpotOpenOrderWSBean::class.java)
        assertEquals(28457261823L, update.orderId)
        assertEquals(4012345678L, update.tradeId)
    }
}
