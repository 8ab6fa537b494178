package com.dornebex.mark.model_trade.contract

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The contract order list as the contract page's history button opens it: its current-orders tab
 * lists the sub-account's open orders at the exchange.
 */
@RunWith(RobolectricTestRunner::class)
class ContractOrderHistoryTest {

    @After
    fun settle() = TradeStandIn.settle()

    @Test
    fun currentOrdersTabListsTheOpenOrder() {
        val user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        val placed = BinanceCalls.forward(
            user, "POST", "/fapi/v1/order",
            JSONObject().put("symbol", "ETHUSDT").put("side", "BUY").put("type", "LIMIT")
                .put("quantity", "0.5").put("price", "2900").put("timeInForce", "GTC")
        )

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BNOrderListActivity.startActivity(host, "ETHUSDT", true)
        val intent = shadowOf(host).nextStartedActivity
        val list = Robolectric.buildActivity(BNOrderListActivity::class.java, intent).setup().get()
        assertEquals("ETHUSDT", list.currentPair)

        val orders = ViewModelProvider(list)[BNOrderListViewModel::class.java]
        val open = TradeStandIn.waitFor { orders.openOrderListData.value?.takeIf { it.isNotEmpty() } }!!
        assertEquals(placed.get("orderId").toString(), open.single().orderId)
        assertEquals("BUY", open.single().side)
    }
}
