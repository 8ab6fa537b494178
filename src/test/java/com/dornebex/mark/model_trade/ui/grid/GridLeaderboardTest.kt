package com.dornebex.mark.model_trade.ui.grid

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.adapter.GridTradingLeaderboardAdapter
import com.dornebex.mark.model_trade.ui.TradeToolsActivity
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel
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
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.time.Duration

/**
 * The grid leaderboard as the trade tools open it (tools, then the leaderboard, channel 45): a
 * running plan of a user who does not show theirs is not listed; the setting dialog's switch
 * (checked: hidden) turned off shows the user's plans, and the list, pulled, has the plan with its
 * range and return.
 */
@RunWith(RobolectricTestRunner::class)
class GridLeaderboardTest {
    private val built = mutableListOf<ActivityController<*>>()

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
        TradeStandIn.settle()
    }

    @Test
    fun planListedOnceItsUserShowsTheirs() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val create = GridCreateViewModel()
        create.requestParams.putAll(mapOf("symbol" to "ETH_USDT", "top" to "3500", "bottom" to "2500", "number" to "5", "quote_qty" to "300"))
        create.placeGridOrder { _, _ -> }
        val planId = TradeStandIn.waitFor { create.planItemData.value?.plan_id }!!

        // Tools, then the leaderboard: the first tab (long grids) has no plan of this user yet.
        val tools = Robolectric.buildActivity(TradeToolsActivity::class.java).also { built += it }.setup().get()
        tools.findViewById<View>(R.id.ttiv_grid_trading_leaderboard).performClick()
        val opened = waitUntil { shadowOf(tools).nextStartedActivity }
        assertEquals(GridLeaderboardActivity::class.java.name, opened.component?.className)
        val board = Robolectric.buildActivity(GridLeaderboardActivity::class.java, opened).also { built += it }.setup().visible().get()
        val page = waitUntil { board.supportFragmentManager.fragments.filterIsInstance<GridLeaderboardListFragment>().firstOrNull { it.view != null && it.direction == "11" } }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.adapter != null }
        fun listed() = (rows.adapter as GridTradingLeaderboardAdapter).data.map { it.plan_id.toString() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(planId !in listed())
        PhoneWindow.assertReachable(board)

        // The setting: shown off (hidden checked) until the switch is turned off.
        board.findViewById<View>(R.id.iv_setting).performClick()
        val setting = waitUntil { board.supportFragmentManager.fragments.filterIsInstance<GridLeaderboardSettingDialog>().firstOrNull { it.view != null } }
        val hidden = setting.requireView().findViewById<SwitchCompat>(R.id.switch_principal)
        waitUntil { hidden.isChecked }
        PhoneWindow.assertReachable(setting.dialog!!)
        // The switch, set from the answer, sends that state back: its answer comes before the user's turn.
        waitUntil { setting.mViewModel?.joinData?.value != null }
        hidden.isChecked = false
        // Its answer before the dialog closes (closing it cancels the call still on its way).
        waitUntil { setting.mViewModel?.joinData?.value == true }
        setting.requireView().findViewById<View>(R.id.ivClose).performClick()

        // Pulled, the list has the plan: ETH/USDT 2500 - 3500 in 5 grids.
        val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val row = waitUntil {
            (rows.adapter as GridTradingLeaderboardAdapter).data.firstOrNull { it.plan_id.toString() == planId } ?: run {
                // A pull, as the gesture makes it, once the last one has ended.
                if (!refresh.isRefreshing) {
                    refresh.isRefreshing = true
                    ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
                }
                null
            }
        }
        assertEquals("ETH", row.base_ccy)
        assertEquals("2500", row.bottom)
        assertEquals("3500", row.top)
        assertEquals(5, row.number)
        assertEquals("11", row.bilateral)
    }
}
