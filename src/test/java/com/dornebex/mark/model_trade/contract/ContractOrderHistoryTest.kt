package com.dornebex.mark.model_trade.contract

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.adapter.BNSubOrderAdapter
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNCurrentDelegateFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity
import com.dornebex.mark.model_trade.model.BNDealOrderBean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.State
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * The contract order list as the contract page's history button opens it: its current-orders tab
 * lists the sub-account's open orders at the exchange, each row with its pair, type and side,
 * price and amount; an order detail's fill shows its whole fee and profit.
 */
@RunWith(RobolectricTestRunner::class)
class ContractOrderHistoryTest {

    private val built = mutableListOf<ActivityController<*>>()
    private var user: State.User? = null
    private var order: JSONObject? = null

    @After
    fun settle() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        // The order taken off the shared book (the later tests trade on it).
        order?.let { BinanceCalls.forward(user!!, "DELETE", "/fapi/v1/order", JSONObject().put("symbol", "ETHUSDT").put("orderId", it.get("orderId"))) }
        TradeStandIn.settle()
    }

    private fun number(text: CharSequence): BigDecimal = BigDecimal(text.toString().replace(",", "").trim())

    @Test
    fun currentOrdersTabListsTheOpenOrder() {
        val user = ContractStandIn.linkedUser().also { this.user = it }
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        order = BinanceCalls.forward(
            user, "POST", "/fapi/v1/order",
            JSONObject().put("symbol", "ETHUSDT").put("side", "BUY").put("type", "LIMIT")
                .put("quantity", "0.5").put("price", "2900").put("timeInForce", "GTC")
        )

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        BNOrderListActivity.startActivity(host, "ETHUSDT", true)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(BNOrderListActivity::class.java, intent).also { built += it }.setup().get()

        val row = TradeStandIn.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<BNCurrentDelegateFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rlvList) }
                .firstNotNullOfOrNull { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.tvSymbol) != null }
                }
        }!!
        val app = RuntimeEnvironment.getApplication()
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)
        assertEquals("ETHUSDT " + app.getString(R.string.bn_contract_perp), row.findViewById<TextView>(R.id.tvSymbol).text.toString())
        assertEquals(app.getString(R.string.ok_contract_limit_short) + " / " + app.getString(R.string.bn_order_buy), row.findViewById<TextView>(R.id.tvType).text.toString())
        assertEquals(0, BigDecimal("2900").compareTo(number(row.findViewById<TextView>(R.id.tvPrice).text)))
        assertEquals(0, BigDecimal("0.5").compareTo(number(row.findViewById<TextView>(R.id.tvAllAmount).text)))
    }

    @Test
    fun orderDetailFillShowsItsWholeFeeAndProfit() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        val adapter = BNSubOrderAdapter(R.layout.item_bn_sub_order_detail).also { list.adapter = it }
        // A fill whose fee is a whole number and whose profit ends in decimal zeros.
        adapter.setList(listOf(BNDealOrderBean(true, "100", "USDT", 1, false, 1, "2900", "0.5", "1450", "20.000", "BUY", "BOTH", "ETHUSDT", 0)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals("100", list.getChildAt(0).findViewById<TextView>(R.id.tvFee).text.toString())
        assertEquals("20", list.getChildAt(0).findViewById<TextView>(R.id.tvPNL).text.toString())
    }
}
