package com.dornebex.mark.model_trade.spot

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.contract.ContractStandIn
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotCurrentDelegateFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotModifyDialog
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderDetailActivity
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderListActivity
import com.dornebex.mark.widget.AnimationMarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.backend.OkxCalls
import standin.backend.State
import java.math.BigDecimal

/**
 * OKX spot orders after they are placed: an open order's new price from the order list's modify
 * dialog is what it then holds, and a filled order's detail shows its fill.
 */
@RunWith(RobolectricTestRunner::class)
class OKXSpotOrderDetailTest {
    private val built = mutableListOf<ActivityController<*>>()
    private lateinit var user: State.User
    private var resting: String? = null

    @Before
    fun linked() {
        user = TradeStandIn.signedInUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
    }

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        // The order taken off the shared book.
        resting?.let { OkxCalls.forward(user, "POST", "/api/v5/trade/cancel-order", JSONObject().put("instId", "BTC-USDT").put("ordId", it)) }
        TradeStandIn.settle()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun order(type: String, px: String?): String {
        val order = JSONObject().put("instId", "BTC-USDT").put("tdMode", "cash").put("side", "buy").put("ordType", type).put("sz", "0.01")
        return OkxCalls.forward(user, "POST", "/api/v5/trade/order", px?.let { order.put("px", it) } ?: order)
            .getJSONArray("data").getJSONObject(0).getString("ordId")
    }

    private fun <A : AppCompatActivity> open(type: Class<A>, start: (AppCompatActivity) -> Unit): A {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        start(host)
        return Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
    }

    @Test
    fun openOrderModifiedHoldsItsNewPrice() {
        // A limit buy of 0.01 BTC at 1,000 holds 10 USDT.
        resting = order("limit", "1000")
        val screen = open(OKXSpotOrderListActivity::class.java) { OKXSpotOrderListActivity.startActivity(it) }
        val orders = TradeStandIn.waitFor {
            screen.window.decorView.laidOut()
            screen.supportFragmentManager.fragments.filterIsInstance<OKXSpotCurrentDelegateFragment>().firstOrNull { it.view != null }
        }!!
        val edit = TradeStandIn.waitFor { orders.requireView().findViewById<RecyclerView>(R.id.rlvList).laidOut().findViewById<View>(R.id.tvEdit) }!!
        ContractStandIn.tap(edit)
        val dialog = TradeStandIn.waitFor { orders.childFragmentManager.fragments.filterIsInstance<OKXSpotModifyDialog>().firstOrNull { it.view != null } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        dialog.requireView().findViewById<AnimationMarkEditText>(R.id.etPrice).setContentWithAnimation("1200", 0)
        ShadowToast.reset()
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        assertEquals(ResourceUtil.getString(R.string.ok_order_modify_success_toast), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, BigDecimal("12").compareTo(user.balance("okx-trading", "USDT")[1]))
    }

    @Test
    fun filledOrdersDetailShowsItsFill() {
        val last = OkxCalls.SPOT.ticker("BTC-USDT").last
        val ordId = order("market", null)
        val screen = open(OKXSpotOrderDetailActivity::class.java) { OKXSpotOrderDetailActivity.startActivity(it, "BTC-USDT", ordId, "", false) }
        val fill = TradeStandIn.waitFor {
            screen.findViewById<RecyclerView>(R.id.recyclerView).laidOut().findViewById<View>(R.id.tvAmount)?.parent as? View
        }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)
        assertEquals(0, BigDecimal("0.01").compareTo(BigDecimal(fill.findViewById<TextView>(R.id.tvAmount).text.toString())))
        assertEquals(0, last.compareTo(BigDecimal(fill.findViewById<TextView>(R.id.tvPrice).text.toString().replace(",", ""))))
        assertEquals(0, BigDecimal.ZERO.compareTo(BigDecimal(fill.findViewById<TextView>(R.id.tvFee).text.toString())))
    }
}
