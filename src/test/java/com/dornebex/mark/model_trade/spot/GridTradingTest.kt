package com.dornebex.mark.model_trade.spot

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.adapter.GridEarningsAdapter
import com.dornebex.mark.model_trade.ui.SmartTradeActivity
import com.dornebex.mark.model_trade.ui.SmartTradeFragment
import com.dornebex.mark.model_trade.ui.TradeBotActivity
import com.dornebex.mark.model_trade.widget.tradeHome.TradeLastDateView
import com.dornebex.mark.model_trade.adapter.GridPlacedAdapter
import com.dornebex.mark.model_trade.model.GridSummaryBean
import com.dornebex.mark.model_trade.ui.grid.GridAbortDialog
import com.dornebex.mark.model_trade.ui.grid.GridAdvancedSettingDialog
import com.dornebex.mark.model_trade.ui.grid.GridAnalyticsDialog
import com.dornebex.mark.model_trade.ui.grid.GridConfirmDialog
import com.dornebex.mark.model_trade.ui.grid.GridCreateActivity
import com.dornebex.mark.model_trade.ui.grid.GridDetailActivity
import com.dornebex.mark.model_trade.ui.grid.GridListActivity
import com.dornebex.mark.model_trade.ui.grid.GridParametersFragment
import com.dornebex.mark.model_trade.ui.grid.GridPlaceScheduleDialog
import com.dornebex.mark.model_trade.ui.grid.GridPlacedFragment
import com.dornebex.mark.model_trade.ui.grid.GridPrePlanDetailActivity
import com.dornebex.mark.model_trade.ui.grid.GridStopTransFragment
import com.dornebex.mark.model_trade.ui.grid.GridTransactionFragment
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel
import com.dornebex.mark.model_trade.viewmodel.GridListViewModel
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import standin.backend.TradeCalls
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A grid plan as the grid screens drive it, on the exchange market's BTC price: the create screen
 * (GridCreateActivity, opened on a pair as the home grid module opens it) shows the amount's error
 * line for a zero amount; with 200 USDT its confirm places the plan (the wallet holds the amount)
 * and the schedule's done opens its detail (GridDetailActivity). The placed tab shows what the plan
 * holds after its initial buy and its orders, buys below the price and sells above; the market falls
 * to the first buy and rises to the sell above it, and the transactions tab lists the pair with its
 * profit. The parameters tab's closing switch takes a take-profit and stop-loss price (one under the
 * range's top gets the dialog's notice first). Stop on the placed tab asks the abort dialog, which
 * sells the base: the plan moves to the history, the wallet gets the plan's value and the stopped
 * plan's transactions show what it paid back. A plan waiting for its trigger price is stopped from
 * its own detail, opened from the grid list. The detail subscribes its plan on the app's private
 * WebSocket (connected as the app connects it) with the token the backend gave, and a fill pushed
 * there brings the new holdings. The abort and analytics dialogs, recreated by the system, close.
 */
@RunWith(RobolectricTestRunner::class)
class GridTradingTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var start: BigDecimal? = null

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        start = BinanceCalls.SPOT.ticker("BTCUSDT").last
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.closePrivateFeed()
        // The market goes back to the price it had; the plans' token stays with this test's user.
        BinanceCalls.SPOT.trade("BTCUSDT", start, BigDecimal("0.001"))
        UserPrefs.setWsToken("")
        TradeStandIn.settle()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The amount a text shows, as a number. */
    private fun amount(text: CharSequence) = text.toString().substringBefore(" ").replace(",", "").toBigDecimalOrNull() ?: BigDecimal.ONE.negate()

    private fun list(active: Boolean): List<String> {
        val vm = GridListViewModel()
        var done = false
        vm.getGridList(active, false) { done = true }
        TradeStandIn.waitFor { done }
        return vm.listData.value!!.map { it.plan_id }
    }

    private fun pull(layout: SwipeRefreshLayout) = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()

    private inline fun <reified F> GridDetailActivity.page(): F =
        waitUntil { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { (it as androidx.fragment.app.Fragment).view != null } }

    /** The grid of 50 000 - 70 000 in 10 grids on the market's price: the levels, the empty one nearest the price, the quantity per grid of 200 USDT. */
    private class Book(val price: BigDecimal) {
        val levels = (0..10).map { BigDecimal(50000 + 2000 * it) }
        val empty = levels.minByOrNull { it.subtract(price).abs() }!!
        val buys = levels.filter { it != empty && it < price }
        val sells = levels.filter { it != empty && it >= price }
        val perGrid: BigDecimal = BigDecimal("200").divide(buys.fold(BigDecimal.ZERO, BigDecimal::add).add(price.multiply(BigDecimal(sells.size))), 5, RoundingMode.DOWN)
        val initial: BigDecimal = perGrid.multiply(BigDecimal(sells.size))
    }

    /** The create screen on BTC/USDT, 50 000 - 70 000 in 10 grids, 200 USDT confirmed: its schedule once the plan is placed. */
    private fun placeOnTheCreateScreen(user: State.User): GridCreateActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        GridCreateActivity.startActivity(host, "BTC_USDT", true)
        val create = Robolectric.buildActivity(GridCreateActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        val form = create.viewBinding
        assertEquals("BTC/USDT", TradeStandIn.waitFor { form.tvPair.text.toString().ifEmpty { null } })
        PhoneWindow.assertReachable(create)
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
        PhoneWindow.assertReachable(create.supportFragmentManager.fragments.filterIsInstance<GridConfirmDialog>().single().dialog!!)
        create.supportFragmentManager.fragments.filterIsInstance<GridConfirmDialog>().single().viewBinding.tvConfirm.performClick()
        assertTrue(TradeStandIn.waitFor { user.balance(WalletCalls.WALLET, "USDT")[1].signum() > 0 } == true)
        assertEquals(0, BigDecimal("800").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        return create
    }

    @Test
    fun gridPlacedShownTradedAndStoppedOnItsScreens() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.setWsToken("")
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val book = Book(start!!)
        val create = placeOnTheCreateScreen(user)

        // The create screen's schedule shows the plan placed; its done opens the plan's detail.
        val schedule = TradeStandIn.waitFor { create.supportFragmentManager.fragments.filterIsInstance<GridPlaceScheduleDialog>().firstOrNull { it.view != null } }!!
        assertEquals(ResourceUtil.getString(R.string.success), TradeStandIn.waitFor { schedule.viewBinding.tvSchedule.text.toString().takeIf { it == ResourceUtil.getString(R.string.success) } })
        PhoneWindow.assertReachable(schedule.dialog!!)
        val planId = list(true).single()
        tap(schedule.viewBinding.tvDone)
        val opened = shadowOf(create).nextStartedActivity
        assertEquals(GridDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(GridDetailActivity::class.java, opened).also { built += it }.setup().visible().get()

        // Placed: the base of the initial buy (one grid's quantity per sell) and the rest of the 200 USDT; the nearest orders first.
        val placed = detail.page<GridPlacedFragment>()
        val bind = placed.viewBinding
        waitUntil { bind.tvBaseHolding.text.toString().takeIf { it.isNotEmpty() && it != "--" && it != "-" } }
        assertEquals(0, book.initial.compareTo(amount(bind.tvBaseHolding.text)))
        PhoneWindow.assertReachable(detail)
        val quoteLeft = BigDecimal("200").subtract(book.initial.multiply(book.price))
        // (shown to the quote currency's two digits)
        assertTrue(quoteLeft.subtract(amount(bind.tvQuoteHolding.text)).abs() < BigDecimal("0.01"))
        val rows = (bind.recyclerView.adapter as GridPlacedAdapter).data
        assertEquals(maxOf(book.buys.size, book.sells.size), rows.size)
        assertEquals(0, book.buys.last().compareTo(BigDecimal(rows[0].buy!!.price)))
        assertEquals(0, book.sells.first().compareTo(BigDecimal(rows[0].sell!!.price)))

        // The market falls to the first buy and rises to the sell above it: the placed tab shows the
        // base bought, and the transactions tab (pulled) one pair with its profit.
        val firstBuy = book.buys.last()
        // (once the book that the tab asked for on resume is in: an answer that came after the move would show the old price)
        waitUntil { placed.placedViewModel?.httpBitOrderbookData?.value }
        BinanceCalls.SPOT.trade("BTCUSDT", firstBuy, BigDecimal("0.01"))
        waitUntil { book.initial.add(book.perGrid).compareTo(amount(bind.tvBaseHolding.text)) == 0 }
        // The current price there, the mid of the book's best bid and ask, is the market's.
        waitUntil { bind.tvCurrPrice.text.toString().substringAfter("= ").replace(",", "").toBigDecimalOrNull()?.compareTo(firstBuy) == 0 }
        BinanceCalls.SPOT.trade("BTCUSDT", firstBuy.add(BigDecimal(2000)), BigDecimal("0.01"))
        detail.viewBinding.viewpager.currentItem = 1
        val trades = detail.page<GridTransactionFragment>()
        pull(trades.viewBinding.layoutRefresh)
        val pairs = waitUntil { (trades.viewBinding.recyclerView.adapter as GridEarningsAdapter).data.takeIf { it.isNotEmpty() && it[0].isHasSell } }
        val profit = book.perGrid.multiply(BigDecimal(2000))
        assertEquals(1, pairs.size)
        assertEquals(0, firstBuy.compareTo(BigDecimal(pairs[0].buy!!.price)))
        assertEquals(0, profit.compareTo(BigDecimal(pairs[0].buy!!.profit)))
        assertTrue(trades.viewBinding.recyclerView.laidOut().texts().any { it.contains(profit.stripTrailingZeros().toPlainString()) })

        // Parameters: the closing switch opens the dialog; a take-profit under the range's top gets its
        // notice, one above it with a stop-loss under the range is saved and shown.
        detail.viewBinding.viewpager.currentItem = 2
        val parameters = detail.page<GridParametersFragment>()
        parameters.viewBinding.switchClose.isChecked = true
        val closing = waitUntil { parameters.childFragmentManager.fragments.filterIsInstance<GridAdvancedSettingDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(closing.dialog!!)
        closing.viewBinding.editAutoTakeProfitPrice.setContent("65000")
        assertEquals(View.VISIBLE, closing.viewBinding.tvAutoTakeProfitPriceDesc.visibility)
        closing.viewBinding.editAutoTakeProfitPrice.setContent("90000")
        closing.viewBinding.editAutoStopLossPrice.setContent("30000")
        assertEquals(View.GONE, closing.viewBinding.tvAutoTakeProfitPriceDesc.visibility)
        tap(closing.viewBinding.tvConfirm)
        waitUntil { parameters.viewBinding.tvTakeProfitPrice.text.toString().takeIf { it != "--" } }
        assertEquals(0, BigDecimal("90000").compareTo(amount(parameters.viewBinding.tvTakeProfitPrice.text)))
        assertEquals(0, BigDecimal("30000").compareTo(amount(parameters.viewBinding.tvStopLossPrice.text)))
        PhoneWindow.assertReachable(detail)

        // Stop on the placed tab: the abort dialog (the plan holds base, so it offers to sell it) sells
        // it at the market's price; the plan goes to the history and the wallet gets the plan's value.
        detail.viewBinding.viewpager.currentItem = 0
        tap(bind.tvAbort)
        val abort = waitUntil { placed.childFragmentManager.fragments.filterIsInstance<GridAbortDialog>().firstOrNull { it.view != null } }
        assertEquals(View.VISIBLE, abort.viewBinding.layoutAutoSell.visibility)
        PhoneWindow.assertReachable(abort.dialog!!)
        tap(abort.viewBinding.layoutAutoSell)
        tap(abort.viewBinding.tvStopNow)
        val price = firstBuy.add(BigDecimal(2000))
        val value = quoteLeft.add(profit).add(book.initial.multiply(price))
        assertTrue(waitUntil { user.balance(WalletCalls.WALLET, "USDT")[1].signum() == 0 })
        assertEquals(0, BigDecimal("800").add(value).compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(emptyList<String>(), list(true))
        assertEquals(listOf(planId), list(false))

        // The plan's stop is pushed on the socket: the detail turns to the stopped plan's page, which
        // shows its pair and what it paid back.
        val stopped = detail.page<GridStopTransFragment>()
        waitUntil { stopped.requireView().laidOut().texts().any { it.endsWith("USDT") && value.subtract(amount(it)).abs() < BigDecimal("0.01") } }
        // The quote it ends with is shown at the quote currency's two digits.
        val endQuote = stopped.requireView().findViewById<android.widget.TextView>(R.id.tvEndQuoteAmount).text.toString()
        assertEquals(2, endQuote.substringBefore(" ").substringAfter(".").length)
    }

    @Test
    fun triggerPlanStoppedFromItsDetail() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        // A plan that waits for BTC above 90 000, as the create screen places one with a trigger price.
        val create = GridCreateViewModel()
        create.requestParams.putAll(mapOf("symbol" to "BTC_USDT", "top" to "70000", "bottom" to "50000", "number" to "10",
            "quote_qty" to "200", "pre_price" to "90000", "direction" to "1"))
        var placed: Int? = null
        create.placeGridOrder { code, _ -> placed = code }
        assertEquals(0, TradeStandIn.waitFor { placed })
        assertEquals(0, BigDecimal("200").compareTo(user.balance(WalletCalls.WALLET, "USDT")[1]))

        // The grid list (its route, as the wallet's grid row opens it) has it active; its row opens the pre-plan detail.
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/model_trade/GridListActivity").navigation(app)
        val grids = Robolectric.buildActivity(GridListActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().visible().get()
        val row = waitUntil { grids.findViewById<RecyclerView>(R.id.recyclerView)?.laidOut()?.findViewById<View>(R.id.layout_gird_item) }
        PhoneWindow.assertReachable(grids)
        tap(row)
        val opened = shadowOf(grids).nextStartedActivity
        assertEquals(GridPrePlanDetailActivity::class.java.name, opened.component?.className)
        val pre = Robolectric.buildActivity(GridPrePlanDetailActivity::class.java, opened).also { built += it }.setup().visible().get()
        assertEquals(View.VISIBLE, waitUntil { pre.viewBinding.layoutBottomBt.takeIf { it.visibility == View.VISIBLE } }.visibility)
        PhoneWindow.assertReachable(pre)

        // Stop: the plan no longer waits, the amount is free again.
        tap(pre.viewBinding.tvStopPlan)
        waitUntil { pre.viewBinding.layoutBottomBt.visibility == View.GONE }
        assertEquals(View.GONE, pre.viewBinding.layoutTrigger.visibility)
        assertEquals(0, BigDecimal("1000").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, user.balance(WalletCalls.WALLET, "USDT")[1].signum())
    }

    @Test
    fun detailSubscribesItsPlanWithTheBackendsToken() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.setWsToken("")
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val book = Book(start!!)
        val create = GridCreateViewModel()
        create.requestParams.putAll(mapOf("symbol" to "BTC_USDT", "top" to "70000", "bottom" to "50000", "number" to "10", "quote_qty" to "200"))
        create.placeGridOrder { _, _ -> }
        val planId = TradeStandIn.waitFor { create.planItemData.value?.plan_id }!!

        // The detail asks the backend for a token (no toast) and subscribes its plan's orders and the plans with it.
        ShadowToast.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        GridDetailActivity.startActivity(host, planId)
        val detail = Robolectric.buildActivity(GridDetailActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().visible().get()
        val placed = detail.page<GridPlacedFragment>()
        waitUntil { TradeCalls.MatrixSocket.subscribed(user, "grid_orderbook", planId) && TradeCalls.MatrixSocket.subscribed(user, "grid_plan", "") }
        assertTrue(UserPrefs.getWsToken().isNotEmpty())
        assertNull(ShadowToast.getLatestToast())
        waitUntil { book.initial.compareTo(amount(placed.viewBinding.tvBaseHolding.text)) == 0 }

        // A fill on the plan is pushed on the socket: the placed tab shows it at once (no clock passes for its timed refresh).
        BinanceCalls.SPOT.trade("BTCUSDT", book.buys.last(), BigDecimal("0.01"))
        assertTrue(TradeStandIn.waitFor { book.initial.add(book.perGrid).compareTo(amount(placed.viewBinding.tvBaseHolding.text)) == 0 } == true)
    }

    /**
     * The bots' screen counts the user's running grid and DCA plan and their value; its amount row opens the
     * smart trade screen with the same, and the DCA plan's next run as a reminder, which its close skips.
     */
    @Test
    fun botsScreenAndSmartTradeShowTheRunningBots() {
        val user = TradeStandIn.signedInUser()
        // The overview's path goes to the app's API client's host, as the app starts it.
        ApiClient.getInstance().init()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        val create = GridCreateViewModel()
        create.requestParams.putAll(mapOf("symbol" to "BTC_USDT", "top" to "70000", "bottom" to "50000", "number" to "10", "quote_qty" to "200"))
        create.placeGridOrder { _, _ -> }
        TradeStandIn.waitFor { create.planItemData.value?.plan_id }
        WalletCalls.dcaPlan(user, "USDT", "BTC", BigDecimal("50"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        TradeBotActivity.startActivity(host)
        val bots = Robolectric.buildActivity(TradeBotActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        waitUntil { bots.viewBinding.tvOrdersValue.text.toString() == "2" && bots.viewBinding.progressBarOrders.visibility == View.GONE }
        assertEquals(200.0, amount(bots.viewBinding.tvInvestedAmountValue.text).toDouble(), 0.05)
        PhoneWindow.assertReachable(bots)

        tap(bots.viewBinding.viewInvestedAmount)
        val smart = Robolectric.buildActivity(SmartTradeActivity::class.java, waitUntil { shadowOf(bots).nextStartedActivity }).also { built += it }.setup().get()
        val total = smart.findViewById<android.widget.TextView>(R.id.amount_tv)
        waitUntil { total.text.any(Char::isDigit) }
        assertEquals(200.0, amount(total.text).toDouble(), 0.05)
        assertTrue(smart.findViewById<android.widget.TextView>(R.id.count_tv).text.contains("2"))
        PhoneWindow.assertReachable(smart)
        // The grid's row: its buy cost, and the market's distance from it in percent.
        val gridRow = waitUntil {
            smart.supportFragmentManager.fragments.filterIsInstance<SmartTradeFragment>().mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> list.laidOut(); (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { it.findViewById<View>(R.id.grid_value_tv) != null }
        }
        val cost = gridRow.findViewById<android.widget.TextView>(R.id.cost_value_tv).text.toString()
        assertTrue(cost, cost.endsWith("%)"))
        val notice = smart.findViewById<TradeLastDateView>(R.id.settle_notice_v)
        assertEquals(View.VISIBLE, notice.visibility)
        val reminders = notice.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        tap(reminders.getChildAt(0).findViewById(R.id.close_iv))
        waitUntil { notice.visibility == View.GONE }
    }

    /** The bots' screen's grid row opens the create screen, whose balance line shows the wallet's USDT (the assets come in 1e-8 units). */
    @Test
    fun createScreenFromTheBotsShowsTheWalletsBalance() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("750"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        TradeBotActivity.startActivity(host)
        val bots = Robolectric.buildActivity(TradeBotActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        tap(bots.viewBinding.tbivGridTradingBot)
        val create = Robolectric.buildActivity(GridCreateActivity::class.java, waitUntil { shadowOf(bots).nextStartedActivity }).also { built += it }.setup().get()
        assertEquals("750", waitUntil { create.viewBinding.tvBalance.text.toString().takeIf { it.any(Char::isDigit) && it != "0" } })
    }

    @Test
    fun abortDialogRecreatedBySystemCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup()
        GridAbortDialog(null, null, true, object : GridAbortDialog.OperationListener {
            override fun stopNow(type: String) {}
        }).showDialog(host.get().supportFragmentManager)
        waitUntil { host.get().supportFragmentManager.fragments.filterIsInstance<GridAbortDialog>().firstOrNull()?.view }
        host.recreate()
        TradeStandIn.settle()
        assertTrue(host.get().supportFragmentManager.fragments.none { it is GridAbortDialog })
    }

    @Test
    fun analyticsDialogRecreatedBySystemCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup()
        GridAnalyticsDialog(null, Gson().fromJson("{}", GridSummaryBean::class.java)).showDialog(host.get().supportFragmentManager)
        waitUntil { host.get().supportFragmentManager.fragments.filterIsInstance<GridAnalyticsDialog>().firstOrNull()?.view }
        host.recreate()
        TradeStandIn.settle()
        assertTrue(host.get().supportFragmentManager.fragments.none { it is GridAnalyticsDialog })
    }
}
