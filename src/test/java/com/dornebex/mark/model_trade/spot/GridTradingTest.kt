package com.dornebex.mark.model_trade.spot

import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.annotation.GridType
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import com.dornebex.mark.model_trade.viewmodel.GridListViewModel
import com.dornebex.mark.model_trade.viewmodel.GridPlacedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * A grid plan as the grid screens drive it through their view models: the create screen's request
 * (range, grids, amount) places it and holds the amount, the list and the detail show it running,
 * stopping it moves it to the history and frees the amount; a zero amount is refused.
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

        val create = GridCreateViewModel()
        create.requestParams["symbol"] = "BTC_USDT"
        create.requestParams["top"] = "70000"
        create.requestParams["bottom"] = "50000"
        create.requestParams["number"] = "10"
        create.requestParams["quote_qty"] = "200"
        var code: Int? = null
        create.placeGridOrder { c, _ -> code = c }
        assertEquals(0, TradeStandIn.waitFor { code })
        val plan = TradeStandIn.waitFor { create.planItemData.value }!!
        assertEquals(0, BigDecimal("800").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        assertEquals(listOf(plan.plan_id), list(true))
        val detail = GridDetailViewModel()
        detail.planId = plan.plan_id
        var loaded = false
        detail.getPlanInfo { loaded = true }
        TradeStandIn.waitFor { loaded }
        assertEquals(true, TradeStandIn.waitFor { detail.gridPlanData.value?.isCreateComplete })

        val placed = GridPlacedViewModel()
        placed.planId = plan.plan_id
        var stopped = false
        placed.abortGridPlan(GridType.ONLY_QUOTA) { stopped = true }
        TradeStandIn.waitFor { stopped }
        assertEquals(true, placed.abortGridSuccess.value)
        assertEquals(emptyList<String>(), list(true))
        assertEquals(listOf(plan.plan_id), list(false))
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))

        // A zero amount is refused and nothing is held.
        create.requestParams["quote_qty"] = "0"
        code = null
        create.placeGridOrder { c, _ -> code = c }
        assertNotEquals(0, TradeStandIn.waitFor { code })
        TradeStandIn.settle()
    }
}
