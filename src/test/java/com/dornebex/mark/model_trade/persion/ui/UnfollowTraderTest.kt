package com.dornebex.mark.model_trade.persion.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.core.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.backend.CopyTradeCalls
import standin.backend.State

/**
 * Stopping to follow a lead trader from the trader's analysis page: with the trader followed, the
 * follow button asks first, and its confirm unfollows (the backend drops it, the page shows no
 * follower); one's own page, public too, offers no follow button.
 */
@RunWith(RobolectricTestRunner::class)
class UnfollowTraderTest {
    private val pages = mutableListOf<ActivityController<TradePersonAnalyseThirdNewActivity>>()
    private val traders = mutableListOf<State.User>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The pages go as the program ends them (their charts drop their feeds), the traders' profiles close. */
    @After
    fun leaveNothing() {
        pages.forEach { it.pause().stop().destroy() }
        traders.forEach { CopyTradeCalls.closeProfile(it) }
        TradeStandIn.settle()
    }

    private fun page(user: State.User): TradePersonAnalyseThirdNewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TradePersonAnalyseThirdNewActivity::class.java).putExtra("userId", user.uid)
        val page = Robolectric.buildActivity(TradePersonAnalyseThirdNewActivity::class.java, intent).also { pages += it }.setup().get()
        assertTrue(TradeStandIn.waitFor { page.findViewById<TextView>(R.id.usernameTV).text.toString() == user.account.substringBefore('@') } == true)
        PhoneWindow.assertReachable(page)
        return page
    }

    @Test
    fun followedTraderIsUnfollowed() {
        val viewer = TradeStandIn.signedInUser()
        // The signed-in account's id, as the app keeps it at sign-in.
        UserPrefs.saveUserId(viewer.uid)
        val trader = State.register("lead${State.nextId()}@example.com", "secret1")!!
        traders += trader
        CopyTradeCalls.openProfile(trader)
        CopyTradeCalls.follow(viewer, trader)

        val page = page(trader)
        val followers = page.findViewById<TextView>(R.id.concernedValueTV)
        assertEquals("1", followers.text.toString())

        // Followed: the button asks first; confirming unfollows.
        page.findViewById<View>(R.id.flFollow).performClick()
        ShadowLooper.idleMainLooper()
        val ask = page.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        PhoneWindow.assertReachable(ask.dialog!!)
        ask.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(TradeStandIn.waitFor { !CopyTradeCalls.follows(viewer, trader) } == true)
        assertTrue(TradeStandIn.waitFor { followers.text.toString() == "0" } == true)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.tradeperson_follow), page.findViewById<TextView>(R.id.tvFollow).text.toString())

        // One's own page, though public, has no follow button.
        traders += viewer
        CopyTradeCalls.openProfile(viewer)
        assertEquals(View.GONE, page(viewer).findViewById<View>(R.id.flFollow).visibility)
    }
}
