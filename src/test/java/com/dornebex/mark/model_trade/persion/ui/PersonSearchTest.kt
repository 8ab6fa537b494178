package com.dornebex.mark.model_trade.persion.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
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
import standin.backend.MeCalls
import standin.backend.State
import java.time.Duration

/**
 * The traders' search as the square opens it (its header's search icon): a name that no trader with
 * a public profile has shows the empty line; part of a trader's name (in other case) lists that
 * trader, whose row opens the trader's page. A trader who set a nickname on the profile is found and
 * listed by it.
 */
@RunWith(RobolectricTestRunner::class)
class PersonSearchTest {
    private val built = mutableListOf<ActivityController<*>>()
    private val traders = mutableListOf<State.User>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        traders.forEach { CopyTradeCalls.closeProfile(it) }
        TradeStandIn.settle()
    }

    /** Types into the search and lets its one-second pause pass. */
    private fun search(input: MarkEditText, text: String) {
        input.setContent(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    @Test
    fun traderFoundByPartOfTheNameAndAnUnknownNameShowsNone() {
        TradeStandIn.signedInUser()
        val trader = State.register("Quasar${State.nextId()}@example.com", "secret1")!!
        traders += trader
        CopyTradeCalls.openProfile(trader)
        val name = trader.account.substringBefore('@')
        val lead = State.register("lead${State.nextId()}@example.com", "secret1")!!
        traders += lead
        val nickname = "Nebula${State.nextId()}"
        MeCalls.profile(lead).nickname = nickname
        CopyTradeCalls.openProfile(lead)

        val square = Robolectric.buildActivity(PersonSquareActivity::class.java).also { built += it }.setup().get()
        square.findViewById<View>(R.id.iv_common_header_right).performClick()
        val opened = shadowOf(square).nextStartedActivity
        assertEquals(PersonSearchActivity::class.java.name, opened.component?.className)
        val search = Robolectric.buildActivity(PersonSearchActivity::class.java, opened).also { built += it }.setup().get()
        val input = search.findViewById<MarkEditText>(R.id.etSearch)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = search.findViewById<View>(R.id.tvEmpty)
        PhoneWindow.assertReachable(search)

        search(input, "nosuchtrader${State.nextId()}")
        // The start's empty search has hidden the list. The unknown name's answer keeps the empty line, and is awaited so that it cannot land after the next search's.
        assertEquals(View.VISIBLE, TradeStandIn.waitFor { empty.takeIf { list.visibility == View.GONE && search.mViewModel?.searchDataModel?.value != null } }?.visibility)

        // The rows that a search lists, each row's texts.
        fun rows(): List<List<String>> {
            TradeStandIn.waitFor { list.visibility == View.VISIBLE && list.adapter != null }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it).texts() }
        }
        search(input, name.substring(0, 8).uppercase())
        assertEquals(listOf(name), rows().map { row -> row.first { it == name } })
        assertEquals(View.GONE, empty.visibility)

        // A trader who set a nickname on the profile is found and listed by it.
        search(input, nickname.lowercase())
        TradeStandIn.waitFor { rows().any { nickname in it } }
        assertEquals(listOf(nickname), rows().map { row -> row.firstOrNull { it == nickname } })
        PhoneWindow.assertReachable(search)
    }
}
