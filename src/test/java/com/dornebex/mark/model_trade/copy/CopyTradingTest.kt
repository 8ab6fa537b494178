package com.dornebex.mark.model_trade.copy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.persion.ui.PersonSquareActivity
import com.dornebex.mark.model_trade.persion.ui.TradePersonAnalyseThirdNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.CopyTradeCalls
import standin.backend.State

/**
 * Copy trading as the trade tab opens it: the traders' square lists the traders who opened their
 * public profile, a row opens that trader's analysis page, and the follow button there follows
 * the trader: the backend records it and the page shows the new follower.
 */
@RunWith(RobolectricTestRunner::class)
class CopyTradingTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private val traders = mutableListOf<State.User>()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Before
    fun router() {
        // ARouter keeps the first Application it was given, and this JVM runs an app per test.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The screens go as the program ends them (their charts drop their feeds), the trader's profile closes. */
    @After
    fun leaveNothing() {
        screens.forEach { it.pause().stop().destroy() }
        traders.forEach { CopyTradeCalls.closeProfile(it) }
        TradeStandIn.settle()
    }

    @Test
    fun leadTraderIsListedOpenedAndFollowed() {
        val viewer = TradeStandIn.signedInUser()
        val trader = State.register("lead${State.nextId()}@example.com", "secret1")!!
        traders += trader
        CopyTradeCalls.openProfile(trader)
        val traderName = trader.account.substringBefore('@')

        // The square lists the trader who opened a public profile.
        val square = Robolectric.buildActivity(PersonSquareActivity::class.java).also { screens += it }.setup().get()
        val list = square.findViewById<RecyclerView>(R.id.recyclerView)
        val row = TradeStandIn.waitFor {
            list.laidOut()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.texts().contains(traderName) }
        }!!
        PhoneWindow.assertReachable(square)

        // Its row opens the trader's analysis page.
        row.performClick()
        val intent = shadowOf(square).nextStartedActivity
        assertEquals(TradePersonAnalyseThirdNewActivity::class.java.name, intent.component!!.className)
        assertEquals(trader.uid, intent.getStringExtra("userId"))

        val page = Robolectric.buildActivity(TradePersonAnalyseThirdNewActivity::class.java, intent).also { screens += it }.setup().get()
        val name = page.findViewById<TextView>(R.id.usernameTV)
        assertTrue(TradeStandIn.waitFor { name.text.toString() == traderName } == true)
        PhoneWindow.assertReachable(page)
        assertFalse(CopyTradeCalls.follows(viewer, trader))

        // Following: the backend records it and the page shows the trader as followed.
        page.findViewById<View>(R.id.flFollow).performClick()
        assertTrue(TradeStandIn.waitFor { CopyTradeCalls.follows(viewer, trader) } == true)
        val followers = page.findViewById<TextView>(R.id.concernedValueTV)
        assertTrue(TradeStandIn.waitFor { followers.text.toString() == "1" } == true)
    }
}
