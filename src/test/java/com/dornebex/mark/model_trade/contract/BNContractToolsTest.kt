package com.dornebex.mark.model_trade.contract

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAdjustMarginDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSetStopProfitLossConfirmDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSetStopProfitLossNewDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNModifyLimitDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSetStopPositionAllFragment
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkEditText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.State
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The Binance contract page's tools: its more menu shows the pair's fee rate and the page the account's asset
 * mode; its open orders tab cancels all the pair's orders (freeing what they held) and changes an order's
 * price; an isolated position's margin dialog adds margin, then takes some back, and holds a reduction to
 * what the position can give. A long's TP/SL set from its row rests with the open orders, holding nothing, until
 * cancel all.
 */
@RunWith(RobolectricTestRunner::class)
class BNContractToolsTest {
    private lateinit var user: State.User
    private lateinit var page: BNContractFragment
    private var needConfirm = true
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        user = ContractStandIn.linkedUser()
        user.credit("bn-futures", "USDT", BigDecimal("1000"))
        UserPrefs.setBnContractSelectedTradePair("BTCUSDT")
        UserPrefs.setBnContractOrderType("LIMIT")
        ContractStandIn.pairMetBefore()
        ReflectionHelpers.setField(BinanceWSSubscribeUtil, "listenKey", "")
        needConfirm = UserPrefs.isBnContractNeedConfirm()
    }

    /** The user's orders off the shared book. */
    @After
    fun settle() {
        ContractStandIn.closeHosts()
        BinanceCalls.forward(user, "DELETE", "/fapi/v1/allOpenOrders", JSONObject().put("symbol", "BTCUSDT"))
        TradeStandIn.settle()
        ContractStandIn.forgetLeverageMoves()
        UserPrefs.setBnContractNeedConfirm(needConfirm)
    }

    private fun held(): BigDecimal = user.balance("bn-futures", "USDT")[1]

    private fun open(): BNContractFragment {
        page = ContractStandIn.host(BNContractFragment.newInstance())
        assertEquals("BTCUSDT", TradeStandIn.waitFor { page.mViewModel?.currentPairModel?.value?.symbol })
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        return page
    }

    private fun limitLong(price: String) = BinanceCalls.forward(user, "POST", "/fapi/v1/order", JSONObject().put("symbol", "BTCUSDT")
        .put("side", "BUY").put("type", "LIMIT").put("quantity", "0.01").put("price", price).put("timeInForce", "GTC"))

    /** The first row of the page's tab's list once it passes the check, laid out in the phone window. */
    private fun <F : Fragment> row(tab: Int, type: Class<F>, check: (View) -> Boolean): View {
        page.binding.viewpager.currentItem = tab
        return TradeStandIn.waitUntil {
            val list = page.childFragmentManager.fragments.filter { type.isInstance(it) && it.view != null }
                .firstNotNullOfOrNull { it.requireView().findViewById<RecyclerView>(R.id.recyclerView) } ?: return@waitUntil null
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.getChildAt(0)?.takeIf { list.isShown && check(it) }
        }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun feeRateAndAssetModeShown() {
        open()
        // Single-asset mode, as the account has it.
        assertEquals(false, TradeStandIn.waitFor { page.mViewModel?.marginAssetModeModel?.value }?.multiAssetsMargin)
        assertEquals(app.getString(R.string.ok_contract_single), page.binding.tvAssetType.text.toString())
        // The more menu: the fee rates that the fills charge (none).
        ContractStandIn.tap(page.binding.ivMore)
        val menu = TradeStandIn.waitUntil { ReflectionHelpers.getField<PopupWindow?>(page, "morePopupWindow") }.contentView
        val taker = app.getString(R.string.trade_taker) + " 0.00%"
        runCatching { TradeStandIn.waitUntil { text(menu, R.id.tvTakerFee) == taker } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(menu.rootView)
        assertEquals(listOf(taker, app.getString(R.string.trade_maker) + " 0.00%"), listOf(text(menu, R.id.tvTakerFee), text(menu, R.id.tvMakerFee)))
    }

    @Test
    fun cancelAllEmptiesTheOpenOrdersAndFreesTheirMargin() {
        limitLong("59000")
        limitLong("58000")
        open()
        row(0, BNContractOpenOrderFragment::class.java) { true }
        assertEquals(0, BigDecimal("58.5").compareTo(held()))
        val tab = page.childFragmentManager.fragments.filterIsInstance<BNContractOpenOrderFragment>().first { it.view != null }.requireView()
        ContractStandIn.tap(tab.findViewById(R.id.tvCancelAll))
        TradeStandIn.waitUntil { tab.findViewById<View>(R.id.llEmpty).isShown }
        assertEquals(0, held().signum())
    }

    @Test
    fun editedOrderTakesItsNewPriceAndHold() {
        limitLong("59000")
        open()
        // The row's edit button opens the limit order's dialog; 58,000 confirmed there holds 29 USDT instead of 29.5.
        ContractStandIn.tap(row(0, BNContractOpenOrderFragment::class.java) { true }.findViewById(R.id.tvEdit))
        val dialog = TradeStandIn.waitUntil { page.childFragmentManager.fragments.filterIsInstance<BNModifyLimitDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        dialog.requireView().findViewById<AnimationMarkEditText>(R.id.etPrice).setContentWithAnimation("58000")
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        TradeStandIn.waitUntil { held().compareTo(BigDecimal("29")) == 0 }
        row(0, BNContractOpenOrderFragment::class.java) { text(it, R.id.tvPrice).replace(",", "") == "58000" }
    }

    /** The position row's margin dialog, opened by its margin, set to add or (picked in its side's list) reduce. */
    private fun marginDialog(reduce: Boolean): BNContractAdjustMarginDialog {
        // (the most that can be added is the page's available balance, once it has the account)
        TradeStandIn.waitUntil { page.mViewModel?.calculationModel?.value?.get("avaBalance") }
        val margin = row(1, BNContractPositionFragment::class.java) { text(it, R.id.tvMarginRate).endsWith("%") }.findViewById<View>(R.id.tvMargin)
        val positions = page.childFragmentManager.fragments.filterIsInstance<BNContractPositionFragment>().first { it.view != null }
        ContractStandIn.tap(margin)
        val dialog = TradeStandIn.waitUntil { positions.childFragmentManager.fragments.filterIsInstance<BNContractAdjustMarginDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        if (reduce) {
            ContractStandIn.tap(dialog.requireView().findViewById<TextView>(R.id.tvAdjustSide))
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rlvList)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1000)
            val item = list.getChildAt(1)
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + action * 50, action, item.width / 2f, item.top + item.height / 2f, 0))
            }
            val side = dialog.requireView().findViewById<TextView>(R.id.tvAdjustSide)
            TradeStandIn.waitUntil { side.text.toString() == app.getString(R.string.bn_contract_decrease) }
            // (the list's window tells the dialog that it closed 100 ms after the pick)
            repeat(2) { TradeStandIn.drawn() }
        }
        return dialog
    }

    /** An isolated long of 0.01 BTC at 20x, its margin what it holds. */
    private fun isolatedLong(): BigDecimal {
        BinanceCalls.forward(user, "POST", "/fapi/v1/marginType", JSONObject().put("symbol", "BTCUSDT").put("marginType", "ISOLATED"))
        BinanceCalls.forward(user, "POST", "/fapi/v1/order", JSONObject().put("symbol", "BTCUSDT").put("side", "BUY").put("type", "MARKET").put("quantity", "0.01"))
        return held()
    }

    @Test
    fun isolatedMarginAddedThenReduced() {
        val margin = isolatedLong()
        open()
        // Liquidation where the loss eats the isolated margin: 10 USDT more on 0.01 BTC moves it 1,000 further from the price.
        fun liquidation(row: View) = text(row, R.id.tvLiquidation).replace(",", "").toBigDecimalOrNull()
        val before = liquidation(row(1, BNContractPositionFragment::class.java) { liquidation(it) != null })!!
        var dialog = marginDialog(false)
        dialog.requireView().findViewById<MarkEditText>(R.id.etAmount).setContent("10")
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        TradeStandIn.waitUntil { held().compareTo(margin + BigDecimal.TEN) == 0 }
        TradeStandIn.waitUntil { dialog.view == null }
        // The position row shows its margin with the 10 USDT added, and its liquidation price moved.
        row(1, BNContractPositionFragment::class.java) {
            (BigDecimal(text(it, R.id.tvMargin).replace(",", "")) - margin - BigDecimal.TEN).abs() < BigDecimal("0.01") &&
                liquidation(it)?.compareTo(before - BigDecimal("1000")) == 0
        }
        // Taken back: 4 USDT.
        dialog = marginDialog(true)
        dialog.requireView().findViewById<MarkEditText>(R.id.etAmount).setContent("4")
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvConfirm))
        TradeStandIn.waitUntil { held().compareTo(margin + BigDecimal("6")) == 0 }
    }

    @Test
    fun reducingMoreMarginThanThePositionGivesIsHeldToItsMost() {
        val margin = isolatedLong()
        open()
        val dialog = marginDialog(true)
        dialog.requireView().findViewById<MarkEditText>(R.id.etAmount).setContent("1000")
        val most = dialog.requireView().findViewById<MarkEditText>(R.id.etAmount).getContent()
        assertEquals(true, BigDecimal(most) < margin)
        assertEquals(0, margin.compareTo(held()))
    }

    @Test
    fun positionTpSlRestsWithTheOpenOrdersUntilCancelAll() {
        UserPrefs.setBnContractOrderType("MARKET")
        UserPrefs.setBnContractNeedConfirm(false)
        open().binding.inputAmount.setContentWithAnimation("0.01")
        ContractStandIn.tap(page.binding.tvConfirm)
        val margin = TradeStandIn.waitFor { held().takeIf { it.signum() > 0 } }!!
        // The row's TP/SL opens the set dialog; on its whole-position tab, a take profit 10% above the last price and a stop loss 10% below.
        val stop = row(1, BNContractPositionFragment::class.java) { text(it, R.id.tvMarginRate).endsWith("%") }.findViewById<View>(R.id.tvSetStop)
        val positions = page.childFragmentManager.fragments.filterIsInstance<BNContractPositionFragment>().first { it.view != null }
        ContractStandIn.tap(stop)
        val dialog = TradeStandIn.waitUntil { positions.childFragmentManager.fragments.filterIsInstance<BNContractSetStopProfitLossNewDialog>().firstOrNull { it.view != null } }
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvPositionAll))
        val all = TradeStandIn.waitUntil { dialog.childFragmentManager.fragments.filterIsInstance<BNSetStopPositionAllFragment>().firstOrNull { it.view != null } }
        TradeStandIn.waitUntil { BNFuturesWSManager.getMarkPrice("BTCUSDT") }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        val last = BinanceCalls.FUTURES.ticker("BTCUSDT").last
        val prices = listOf(last.multiply(BigDecimal("1.1")), last.multiply(BigDecimal("0.9"))).map { it.setScale(0, RoundingMode.DOWN).toPlainString() }
        for ((box, field, price) in listOf(Triple(R.id.cbStopProfit, R.id.etProfitPrice, prices[0]), Triple(R.id.cbStopLoss, R.id.etLossPrice, prices[1]))) {
            all.requireView().findViewById<View>(box).performClick()
            all.requireView().findViewById<AnimationMarkEditText>(field).setContentWithAnimation(price)
        }
        ContractStandIn.tap(all.requireView().findViewById(R.id.tvConfirm))
        val confirm = TradeStandIn.waitUntil { all.childFragmentManager.fragments.filterIsInstance<BNContractSetStopProfitLossConfirmDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(confirm.dialog!!)
        ContractStandIn.tap(confirm.requireView().findViewById(R.id.tvConfirm))
        // The open orders tab lists both stop orders with their trigger prices; they hold no margin.
        val first = row(0, BNContractOpenOrderFragment::class.java) { (it.parent as RecyclerView).childCount == 2 }.parent as RecyclerView
        val triggers = (0..1).map { text(first.getChildAt(it), R.id.tvTrigger).replace(",", "") }
        assertEquals(listOf(true, true), prices.map { p -> triggers.any { it.contains(p) } })
        assertEquals(0, margin.compareTo(held()))
        val tab = page.childFragmentManager.fragments.filterIsInstance<BNContractOpenOrderFragment>().first { it.view != null }.requireView()
        ContractStandIn.tap(tab.findViewById(R.id.tvCancelAll))
        TradeStandIn.waitUntil { tab.findViewById<View>(R.id.llEmpty).isShown }
        assertEquals(0, margin.compareTo(held()))
    }
}
