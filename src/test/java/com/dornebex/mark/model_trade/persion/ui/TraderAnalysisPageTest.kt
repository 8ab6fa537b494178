package com.dornebex.mark.model_trade.persion.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.CopyTradeCalls
import standin.backend.State
import java.math.BigDecimal
import java.time.Duration

/**
 * Another trader's analysis page, as a row of the traders' lists opens it: a public trader's tabs
 * show the trader's Binance trades (the perpetuals traded, the closed ETH long among the most
 * profitable, the open BTC long); a private trader's page stays masked for a wrong subscription
 * code and opens with the trader's own code (the viewer then follows the trader).
 */
@RunWith(RobolectricTestRunner::class)
class TraderAnalysisPageTest {
    private val pages = mutableListOf<ActivityController<TradePersonAnalyseThirdNewActivity>>()
    private val traders = mutableListOf<State.User>()
    private var ethBefore: BigDecimal? = null

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The pages go as the program ends them (their charts drop their feeds); profiles close; the ETH market back where it was. */
    @After
    fun leaveNothing() {
        pages.forEach { runCatching { it.pause().stop().destroy() } }
        traders.forEach { CopyTradeCalls.closeProfile(it) }
        ethBefore?.let { BinanceCalls.FUTURES.trade("ETHUSDT", it, BigDecimal.ZERO) }
        TradeStandIn.settle()
    }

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

    private fun order(user: State.User, symbol: String, side: String, quantity: String) {
        BinanceCalls.forward(user, "POST", "/fapi/v1/order", JSONObject().put("symbol", symbol).put("side", side).put("type", "MARKET").put("quantity", quantity))
    }

    /** A trader with a BTC perpetual long open and an ETH one closed after the market rose 100 USDT. */
    private fun trader(): State.User {
        val trader = State.register("lead${State.nextId()}@example.com", "secret1")!!
        traders += trader
        trader.credit("bn-futures", "USDT", BigDecimal("20000"))
        order(trader, "BTCUSDT", "BUY", "0.1")
        order(trader, "ETHUSDT", "BUY", "1")
        ethBefore = BinanceCalls.FUTURES.ticker("ETHUSDT").last
        BinanceCalls.FUTURES.trade("ETHUSDT", ethBefore!!.add(BigDecimal("100")), BigDecimal.ONE)
        order(trader, "ETHUSDT", "SELL", "1")
        return trader
    }

    private fun viewer(): State.User {
        val viewer = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(viewer.uid)
        return viewer
    }

    private fun page(trader: State.User): TradePersonAnalyseThirdNewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TradePersonAnalyseThirdNewActivity::class.java).putExtra("userId", trader.uid)
        val page = Robolectric.buildActivity(TradePersonAnalyseThirdNewActivity::class.java, intent).also { pages += it }.setup().get()
        assertTrue(TradeStandIn.waitFor { page.findViewById<TextView>(R.id.usernameTV).text.toString() == trader.account.substringBefore('@') } == true)
        PhoneWindow.assertReachable(page)
        return page
    }

    @Test
    fun publicTradersTabsShowTheTrades() {
        viewer()
        val trader = trader()
        CopyTradeCalls.openProfile(trader)
        val page = page(trader)

        // Its trading and positions tabs (the contract and revenue tabs follow the app's stored config too).
        val fragments = TradeStandIn.waitFor {
            page.supportFragmentManager.fragments.takeIf { f -> f.any { it is TradeAnalyseFragment && it.view != null } && f.any { it is PositionInfoFragment && it.view != null } }
        }!!

        // Trading: the perpetuals traded in the last 30 days, the most traded first.
        val trading = fragments.filterIsInstance<TradeAnalyseFragment>().single().requireView()
        assertTrue(TradeStandIn.waitFor {
            setOf(trading.findViewById<TextView>(R.id.symbol1TV).text.toString(), trading.findViewById<TextView>(R.id.symbol2TV).text.toString()) == setOf("BTCUSDT", "ETHUSDT")
        } == true)

        // Positions: the closed ETH long among the most profitable, the open BTC long.
        val positions = fragments.filterIsInstance<PositionInfoFragment>().single().requireView()
        assertTrue(TradeStandIn.waitFor {
            positions.findViewById<TextView>(R.id.curPositionTV).text.toString().endsWith("(1)")
                    && positions.findViewById<TextView>(R.id.hositoryPositionTV).text.toString().endsWith("(1)")
        } == true)
        // The most profitable positions' list (the section under its title) holds the ETH long.
        val top = positions.findViewById<TextView>(R.id.profitTopTV).parent.parent as ViewGroup
        assertTrue(TradeStandIn.waitFor {
            top.findViewsWithRecycler().any { list -> list.rows().any { row -> row.texts().any { it.startsWith("ETHUSDT") } } }
        } == true)
        PhoneWindow.assertReachable(page)
    }

    /** The lists under a view. */
    private fun ViewGroup.findViewsWithRecycler(): List<RecyclerView> = (0 until childCount).flatMap {
        when (val child = getChildAt(it)) {
            is RecyclerView -> listOf(child)
            is ViewGroup -> child.findViewsWithRecycler()
            else -> emptyList()
        }
    }

    @Test
    fun privateTraderOpensWithTheTradersSubscriptionCode() {
        val viewer = viewer()
        val trader = trader()
        CopyTradeCalls.subscriptionCode(trader, "SUB${trader.uid}")
        val page = page(trader)
        val privacy = page.findViewById<View>(R.id.rlPrivacyView)
        assertEquals(View.VISIBLE, privacy.visibility)

        // A wrong code: refused, the page stays masked.
        val code = page.findViewById<MarkEditText>(R.id.etCode)
        code.setContent("WRONG1")
        ShadowToast.reset()
        tap(page.findViewById(R.id.tvConfirm))
        assertEquals(page.getString(R.string.tradeperson_verify_failed), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.VISIBLE, privacy.visibility)

        // The trader's own code opens it: the viewer follows the trader and the tabs come.
        code.setContent("SUB${trader.uid}")
        tap(page.findViewById(R.id.tvConfirm))
        assertTrue(TradeStandIn.waitFor { privacy.visibility == View.GONE } == true)
        assertTrue(CopyTradeCalls.follows(viewer, trader))
        assertTrue(TradeStandIn.waitFor { (page.findViewById<ViewPager>(R.id.viewpager).adapter?.count ?: 0) > 0 } == true)
        PhoneWindow.assertReachable(page)
    }
}
