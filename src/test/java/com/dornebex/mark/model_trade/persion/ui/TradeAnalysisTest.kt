package com.dornebex.mark.model_trade.persion.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.decimal.AmountFormat
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.persion.adapter.AssetOpenAdapter
import com.dornebex.mark.model_trade.persion.adapter.AssetOrderListAdapter
import com.dornebex.mark.model_wallet.texts
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import java.math.BigDecimal
import java.time.Duration

/**
 * The signed-in user's own trade analysis, as the trade tab opens it, computed from the user's
 * trades on the linked Binance account: a BTC perpetual long still open, an ETH perpetual long
 * closed after the market rose 100 USDT, and BTC bought on spot. The page shows the Binance
 * account's summary (the position's value, the realized profit), the month's contract profit, one
 * open and one closed position and the BTC asset; the asset's orders list the spot buy; the
 * position lists hold the open and the closed position.
 */
@RunWith(RobolectricTestRunner::class)
class TradeAnalysisTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var ethBefore: BigDecimal? = null

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The screens go as the program ends them (their charts drop their feeds); the ETH market back where it was. */
    @After
    fun leaveNothing() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        ethBefore?.let { BinanceCalls.FUTURES.trade("ETHUSDT", it, BigDecimal.ZERO) }
        TradeStandIn.settle()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    /** A list's rows, laid out at a size that holds them (its section may be folded away on the page). */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun order(user: State.User, path: String, symbol: String, side: String, quantity: String): JSONObject =
        BinanceCalls.forward(user, "POST", path, JSONObject().put("symbol", symbol).put("side", side).put("type", "MARKET").put("quantity", quantity))

    /** A signed-in user with the trades of this test on the linked Binance account. */
    private fun traderWithTrades(): State.User {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        user.credit("bn-futures", "USDT", BigDecimal("20000"))
        order(user, "/fapi/v1/order", "BTCUSDT", "BUY", "0.1")
        order(user, "/fapi/v1/order", "ETHUSDT", "BUY", "1")
        // The market rises 100 USDT before the ETH long is closed.
        ethBefore = BinanceCalls.FUTURES.ticker("ETHUSDT").last
        BinanceCalls.FUTURES.trade("ETHUSDT", ethBefore!!.add(BigDecimal("100")), BigDecimal.ONE)
        order(user, "/fapi/v1/order", "ETHUSDT", "SELL", "1")
        // Spot: the USDT for 0.01 BTC, all of it spent.
        val btc = BinanceCalls.SPOT.ticker("BTCUSDT").last
        user.credit("bn-spot", "USDT", btc.multiply(BigDecimal("0.01")))
        order(user, "/api/v3/order", "BTCUSDT", "BUY", "0.01")
        return user
    }

    /** The own analysis page as the trade tab's analysis entry opens it; its sections in their order. */
    private fun ownPage(): Pair<TradePersonAnalyseActivity, LinearLayout> {
        val from = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        TradePersonAnalyseActivity.startActivity(from)
        val page = build(TradePersonAnalyseActivity::class.java, shadowOf(from).nextStartedActivity)
        return page to page.findViewById(R.id.contentLL)
    }

    @Test
    fun ownAnalysisShowsTheBinanceTrades() {
        traderWithTrades()
        val (_, content) = ownPage()
        // The summary, on the Binance account: the open BTC position's value and the 100 USDT realized.
        val summary = content.getChildAt(0)
        tap(summary.findViewById(R.id.bnTV))
        val value = AmountFormat.formatOrZero(BinanceCalls.FUTURES.ticker("BTCUSDT").last.multiply(BigDecimal("0.1")).toPlainString(), 2)
        TradeStandIn.waitFor { summary.findViewById<TextView>(R.id.positionValueTV).text.toString() == "$$value" }
        assertEquals("$$value", summary.findViewById<TextView>(R.id.positionValueTV).text.toString())
        val realized = summary.findViewById<RecyclerView>(R.id.recyclerViewLeft)
        assertTrue(TradeStandIn.waitFor { realized.rows().any { it.texts().any { t -> t.startsWith("+100") && t.endsWith("USDT") } } } == true)

        // The month's contract profit, one open and one closed position, the BTC bought.
        assertTrue(TradeStandIn.waitFor { content.getChildAt(1).findViewById<TextView>(R.id.priceTV).text.toString() == "100" } == true)
        assertTrue(TradeStandIn.waitFor { content.findViewById<TextView>(R.id.curPositionTV).text.toString().endsWith("(1)") } == true)
        assertTrue(TradeStandIn.waitFor { content.findViewById<TextView>(R.id.hositoryPositionTV).text.toString().endsWith("(1)") } == true)
        val assets = content.getChildAt(content.childCount - 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TradeStandIn.waitFor { (assets.adapter as AssetOpenAdapter).data.size == 1 } == true)
        PhoneWindow.assertReachable(content.rootView)
    }

    @Test
    fun assetOrdersAndPositionListsFollowTheTrades() {
        traderWithTrades()
        val (page, content) = ownPage()

        // The BTC asset's orders: the spot buy.
        val assets = content.getChildAt(content.childCount - 1).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TradeStandIn.waitFor { (assets.adapter as AssetOpenAdapter).data.size == 1 } == true)
        val btc = assets.rows().first()
        tap(btc.findViewById(R.id.toOrderTV))
        val orders = build(AssetInfoListActivity::class.java, shadowOf(page).nextStartedActivity)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TradeStandIn.waitFor { (list.adapter as AssetOrderListAdapter).data.size == 1 } == true)
        assertEquals("BTC/USDT", list.rows().first().findViewById<TextView>(R.id.nameTV).text.toString())
        PhoneWindow.assertReachable(orders)

        // The position lists, from the open positions' section: one open, one closed.
        val type = content.findViewById<TextView>(R.id.curpositionTypeTV)
        assertTrue(TradeStandIn.waitFor { type.visibility == View.VISIBLE } == true)
        tap(type)
        val positions = build(PositionListActivity::class.java, shadowOf(page).nextStartedActivity)
        val tabs = positions.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs' titles (their own views) with the counts.
        fun title(i: Int) = tabs.getTabAt(i)?.customView?.texts()?.joinToString("") ?: ""
        assertTrue(TradeStandIn.waitFor { tabs.tabCount == 2 && title(0).endsWith("(1)") && title(1).endsWith("(1)") } == true)
        val open = positions.curPositionFragment!!.requireView().findViewById<RecyclerView>(R.id.rlvList)
        assertTrue(TradeStandIn.waitFor { open.rows().any { row -> row.texts().any { it.startsWith("BTCUSDT") } } } == true)
        val closed = positions.closePositionFragment!!.requireView().findViewById<RecyclerView>(R.id.rlvList)
        PhoneWindow.assertReachable(positions)
        assertTrue(TradeStandIn.waitFor { closed.rows().any { row -> row.texts().any { it.startsWith("ETHUSDT") } } } == true)
    }
}
