package com.dornebex.mark.model_trade.persion.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.widget.MarkEditText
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
import standin.backend.CopyTradeCalls
import standin.backend.State
import java.time.Duration

/**
 * The user's own analysis settings and the public tab's notice: from the own analysis page's
 * settings, the hide-amounts box hides the amounts of every section and the backend keeps them
 * hidden; another user's request to see the user's analysis shows on the public tab's notice badge,
 * whose icon lists it (accepted from its row) and the user's own requests. For a user without a
 * public profile, the own page's public tab opens the profile form.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisSettingsTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The screens go as the program ends them (their charts drop their feeds). */
    @After
    fun leaveNothing() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        TradeStandIn.settle()
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signedIn(): State.User {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        return user
    }

    @Test
    fun hideAmountsBoxHidesTheAmounts() {
        val user = signedIn()
        val from = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        TradePersonAnalyseActivity.startActivity(from)
        val page = Robolectric.buildActivity(TradePersonAnalyseActivity::class.java, shadowOf(from).nextStartedActivity).also { built += it }.setup().get()
        PhoneWindow.assertReachable(page)
        tap(page.findViewById(R.id.setIv))
        val settings = Robolectric.buildActivity(TradePersonAnalyseSetActivity::class.java, shadowOf(page).nextStartedActivity)
            .also { built += it }.setup().get()
        val box = settings.findViewById<CheckBox>(R.id.cbAgreement)
        assertEquals(false, box.isChecked)
        // The revenue calendar's amount, shown until the box is ticked.
        val calendar = settings.findViewById<LinearLayout>(R.id.contentLL).getChildAt(2)
        assertEquals(View.VISIBLE, calendar.findViewById<TextView>(R.id.priceTV).visibility)
        PhoneWindow.assertReachable(settings)

        tap(box)
        assertTrue(TradeStandIn.waitFor { CopyTradeCalls.unitVisible(user, "revenue_calendar", "revenue_amount") == false } == true)
        for (module in listOf("revenue_trends", "trading_preferences", "top5", "holding_positions", "closed_positions")) {
            assertEquals(module, false, CopyTradeCalls.unitVisible(user, module, "revenue_amount"))
        }
        assertTrue(TradeStandIn.waitFor { calendar.findViewById<TextView>(R.id.priceTV).visibility == View.GONE } == true)
        assertTrue(box.isChecked)
    }

    @Test
    fun publicTabOpensTheProfileFormForAUserWithoutAProfile() {
        signedIn()
        val from = Robolectric.buildActivity(Activity::class.java).also { built += it }.setup().get()
        TradePersonAnalyseActivity.startActivity(from)
        val page = Robolectric.buildActivity(TradePersonAnalyseActivity::class.java, shadowOf(from).nextStartedActivity).also { built += it }.setup().get()
        tap(page.findViewById(R.id.publicTV))
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(TradePersonCreateActivity::class.java.name, opened.component?.className)
        // The profile form opens; a name typed in lets it be sent.
        val form = Robolectric.buildActivity(TradePersonCreateActivity::class.java, opened).also { built += it }.setup().get()
        form.findViewById<MarkEditText>(R.id.etName).setContent("Orion")
        assertTrue(form.findViewById<View>(R.id.tvConfirm).isEnabled)
    }

    @Test
    fun accessRequestShowsOnThePublicTabsNoticeAndIsAccepted() {
        val user = signedIn()
        val other = State.register("reader${State.nextId()}@example.com", "secret1")!!
        CopyTradeCalls.requestAccess(other, user, "May I see your trades?")
        val trader = State.register("private${State.nextId()}@example.com", "secret1")!!
        CopyTradeCalls.requestAccess(user, trader, "And yours?")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val tab = PublicFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val badge = tab.requireView().findViewById<TextView>(R.id.wainingTV)
        assertTrue(TradeStandIn.waitFor { badge.visibility == View.VISIBLE && badge.text.toString() == "1" } == true)
        PhoneWindow.assertReachable(host)

        // The notice icon opens the requests: the reader's to the user (accepted from its row), the user's own (pending).
        tap(tab.requireView().findViewById(R.id.noticeIV))
        val requests = Robolectric.buildActivity(ApplyListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        fun row(page: Int, name: String) = TradeStandIn.waitFor {
            val list = requests.supportFragmentManager.fragments.filterIsInstance<ApplyListFragment>()[page].requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.nameTV).text.toString() == name }
        }!!
        assertEquals(requests.getString(R.string.tradeperson_pending), row(1, trader.account.substringBefore('@')).findViewById<TextView>(R.id.expiredTV).text.toString())
        PhoneWindow.assertReachable(requests)
        tap(row(0, other.account.substringBefore('@')).findViewById(R.id.acceptTV))
        assertTrue(TradeStandIn.waitFor {
            row(0, other.account.substringBefore('@')).findViewById<TextView>(R.id.expiredTV).text.toString() == requests.getString(R.string.tradeperson_accepted)
        } == true)
        assertTrue(CopyTradeCalls.follows(other, user))
    }
}
