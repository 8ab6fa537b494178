package com.dornebex.mark.model_trade.spot

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.annotation.GridType
import com.dornebex.mark.model_trade.ui.grid.GridConfirmDialog
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity
import com.dornebex.mark.model_trade.ui.grid.GridPlaceScheduleDialog
import com.dornebex.mark.model_trade.viewmodel.GridListViewModel
import com.dornebex.mark.model_trade.viewmodel.GridPlacedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A grid plan as the grid screens drive it: the create screen (GridCreateActivity, opened on a pair
 * as the home grid module opens it) shows the amount's error line for a zero amount; with 200 USDT
 * its confirm places the plan, the wallet holds the amount and the screen's schedule shows it
 * placed; the list has it running, stopping it moves it to the history and frees the amount.
 */
@RunWith(RobolectricTestRunner::class)
class GridTradingTest {

    private fun list(active: Boolean): List<String> {
        val vm = GridListViewModel()
        var done = false
        vm.getGridList(active, false) { done = true }
        TradeStandIn.waitFor { done }
        return vm.listData.value!!.map { it.plan_id }
    }

    @Test
    fun gridPlacedListedThenStopped() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GridCreateActivity.startActivity(host, "BTC_USDT", true)
        val create = Robolectric.buildActivity(GridCreateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val form = create.viewBinding
        assertEquals("BTC/USDT", TradeStandIn.waitFor { form.tvPair.text.toString().ifEmpty { null } })
        form.editUpperLimit.setContent("70000")
        form.editLowerLimit.setContent("50000")
        form.editGridNum.setContent("10")

        // A zero amount: the range and grids pass, the amount's error line shows, nothing to confirm.
        form.editInvestAmount.setContent("0")
        form.tvContinue.performClick()
        assertEquals(View.GONE, form.tvGridNumError.visibility)
        assertEquals(View.VISIBLE, form.tvInvestAmountError.visibility)
        assertTrue(create.supportFragmentManager.fragments.none { it is GridConfirmDialog })

        form.editInvestAmount.setContent("200")
        Thread.sleep(550) // the button's tap guard
        form.tvContinue.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, form.tvInvestAmountError.visibility)
        create.supportFragmentManager.fragments.filterIsInstance<GridConfirmDialog>().single().viewBinding.tvConfirm.performClick()
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[1].signum() > 0 } == true)
        assertEquals(0, BigDecimal("800").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        // The create screen's schedule shows the plan placed; the list has it running.
        val schedule = TradeStandIn.waitFor { create.supportFragmentManager.fragments.filterIsInstance<GridPlaceScheduleDialog>().firstOrNull { it.view != null } }!!
        assertEquals(ResourceUtil.getString(R.string.success), TradeStandIn.waitFor { schedule.viewBinding.tvSchedule.text.toString().takeIf { it == ResourceUtil.getString(R.string.success) } })
        val planId = list(true).single()

        val placed = GridPlacedViewModel()
        placed.planId = planId
        var stopped = false
        placed.abortGridPlan(GridType.ONLY_QUOTA) { stopped = true }
        TradeStandIn.waitFor { stopped }
        assertEquals(true, placed.abortGridSuccess.value)
        assertEquals(emptyList<String>(), list(true))
        assertEquals(listOf(planId), list(false))
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        TradeStandIn.settle()
    }
}
