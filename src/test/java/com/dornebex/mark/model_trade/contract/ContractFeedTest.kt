package com.dornebex.mark.model_trade.contract

import androidx.lifecycle.ViewModelProvider
import app.core.UserPrefs
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The contract page's private feed: an order placed for the linked sub-account somewhere else is
 * pushed on the user-data stream, and the page's open orders follow it.
 */
@RunWith(RobolectricTestRunner::class)
class ContractFeedTest {

    @After
    fun settle() = TradeStandIn.settle()

    @Test
    fun orderPushedOnThePrivateStreamReachesTheOpenOrders() {
        val user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        val page = ContractStandIn.host(BNContractFragment.newInstance())
        TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol }
        val orders = ViewModelProvider(page.requireActivity())[BNOrderListViewModel::class.java]
        // The first list (none yet), and time for the listen key to be subscribed.
        TradeStandIn.waitFor { orders.openOrderListData.value }
        repeat(4) { TradeStandIn.settle() }

        BinanceCalls.forward(
            user, "POST", "/fapi/v1/order",
            JSONObject().put("symbol", "BTCUSDT").put("side", "SELL").put("type", "LIMIT")
                .put("quantity", "0.02").put("price", "62000").put("timeInForce", "GTC")
        )
        val list = TradeStandIn.waitFor { orders.openOrderListData.value?.takeIf { it.isNotEmpty() } }!!
        assertEquals("BTCUSDT", list.single().symbol)
        assertEquals("SELL", list.single().side)
    }
}
