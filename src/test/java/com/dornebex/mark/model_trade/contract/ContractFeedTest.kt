package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.core.UserPrefs
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * The contract page's private feed: the page asks for a listen key and subscribes it on the futures
 * socket; an order placed for the linked sub-account somewhere else (another device) is pushed on
 * that stream, and the page's open orders follow it.
 */
@RunWith(RobolectricTestRunner::class)
class ContractFeedTest {

    private var user: State.User? = null
    private var placed: JSONObject? = null

    @After
    fun settle() {
        ContractStandIn.closeHosts()
        ContractStandIn.forgetLeverageMoves()
        // The order taken off the shared book (the later tests trade on it).
        placed?.let { BinanceCalls.forward(user!!, "DELETE", "/fapi/v1/order", JSONObject().put("symbol", "BTCUSDT").put("orderId", it.get("orderId"))) }
    }

    @Test
    fun orderPushedOnThePrivateStreamReachesTheOpenOrders() {
        val user = ContractStandIn.linkedUser().also { this.user = it }
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        ContractStandIn.pairMetBefore()
        // The app keeps a listen key for 30 minutes; one made by an earlier test in this JVM belongs
        // to that test's user.
        ReflectionHelpers.setField(BinanceWSSubscribeUtil, "listenKey", "")
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        val orders = ViewModelProvider(page.requireActivity())[BNOrderListViewModel::class.java]
        // The first list (none yet), and the listen key that the page made subscribed on the futures socket.
        assertTrue(TradeStandIn.waitFor { orders.openOrderListData.value }!!.isEmpty())
        val key = TradeStandIn.waitFor { ReflectionHelpers.getField<String>(BinanceWSSubscribeUtil, "listenKey").ifEmpty { null } }!!
        TradeStandIn.waitUntil { BinanceCalls.streaming(BinanceCalls.FUTURES, key) }

        val placed = BinanceCalls.forward(
            user, "POST", "/fapi/v1/order",
            JSONObject().put("symbol", "BTCUSDT").put("side", "SELL").put("type", "LIMIT")
                .put("quantity", "0.02").put("price", "62000").put("timeInForce", "GTC")
        ).also { this.placed = it }
        val pushed = TradeStandIn.waitFor { BNFuturesWSManager.uFutureOrderData.value?.takeIf { it.orderInfo.orderId == placed.getLong("orderId") } }!!
        assertEquals("NEW", pushed.orderInfo.status)
        val list = TradeStandIn.waitFor { orders.openOrderListData.value?.takeIf { it.isNotEmpty() } }!!
        assertEquals("BTCUSDT", list.single().symbol)
        assertEquals("SELL", list.single().side)
        assertTrue((page.binding.tabLayout.getTabAt(0) as TextView).text.endsWith("(1)"))
    }

    /** The callbacks of the given class waiting on the main looper. */
    private fun queuedFrom(type: Class<*>): Int {
        var count = 0
        var message = ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")
        while (message != null) {
            if (message.callback?.javaClass?.name?.startsWith(type.name + "$") == true) count++
            message = ReflectionHelpers.getField<Message?>(message, "next")
        }
        return count
    }

    @Test
    fun positionLevelPollStaysSingleAndEndsWithThePage() {
        ContractStandIn.linkedUser().also { this.user = it }
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        ContractStandIn.pairMetBefore()
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol }
        val orders = ViewModelProvider(page.requireActivity())[BNOrderListViewModel::class.java]
        // The positions page asks for the reduce levels and again every 30 s; asked again (its data loaded anew),
        // one poll still waits.
        TradeStandIn.waitUntil { queuedFrom(BNOrderListViewModel::class.java) == 1 }
        orders.getPositionLevel()
        assertEquals(1, queuedFrom(BNOrderListViewModel::class.java))
        ContractStandIn.closeHosts()
        assertEquals(0, queuedFrom(BNOrderListViewModel::class.java))
    }
}
