package com.dornebex.mark.model_trade.contract

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKPositionSetStopProfitLossDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKPositionStopProfitAllModifyDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKSetStopPositionAllFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKSetStopPositionPartialFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.widget.AnimationMarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.OkxCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A take-profit / stop-loss on all of an OKX position, from the position row of the contract page:
 * placed in its set dialog (whole position tab), shown on the row and listed with the open orders,
 * amended from the list's edit (the modify dialog) and cancelled from the list.
 */
@RunWith(RobolectricTestRunner::class)
class OkxPositionStopTest {
    private val introduce = "ok_stop_profit_loss_introduce"
    private var introduceWas = true

    @Before
    fun backend() {
        ContractStandIn.linkedUser().credit("okx-trading", "USDT", BigDecimal("1000"))
        var link: BNAccountBean.Link? = null
        OKSubAccountManager.requestAccountInfo()
        OKSubAccountManager.getAccountInfo { link = it }
        TradeStandIn.waitFor { link }
        UserPrefs.setOkContractSelectedTradePair("BTC-USDT-SWAP")
        UserPrefs.setOkContractNeedConfirm(false)
        UserPrefs.setOkxContractOrderType("market")
        MarkDataStore.setStringValue("spKeyOrderBookUnit", "cont")
        // The TP/SL introduction read once before.
        introduceWas = UserPrefs.getBooleanByKey(introduce, true)
        UserPrefs.setBooleanByKey(introduce, false)
    }

    @After
    fun settle() {
        ContractStandIn.closeHosts()
        UserPrefs.setBooleanByKey(introduce, introduceWas)
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /** The only row of a page's list, once there is one. */
    private fun row(page: androidx.fragment.app.Fragment) =
        TradeStandIn.waitFor { page.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut().takeIf { it.childCount == 1 }?.getChildAt(0) }!!

    private fun number(text: String) = BigDecimal(text.replace(",", "").trim())

    @Test
    fun positionTpSlIsPlacedListedAmendedAndCancelled() {
        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        page.binding.inputAmount.setContentWithAnimation("2")
        ContractStandIn.tap(page.binding.tvConfirm)
        page.binding.viewpager.currentItem = 1
        val positions = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<OKXContractPositionFragment>().firstOrNull { it.view != null } }!!
        row(positions)

        // Take profit 10% above the last price, stop loss 10% below (the dialog checks them against the mark price).
        val last = OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last
        val tp = last.multiply(BigDecimal("1.1")).setScale(1, RoundingMode.DOWN)
        val sl = last.multiply(BigDecimal("0.9")).setScale(1, RoundingMode.DOWN)
        ContractStandIn.tap(row(positions).findViewById(R.id.etSetProfitLoss))
        val dialog = TradeStandIn.waitFor { positions.childFragmentManager.fragments.filterIsInstance<OKPositionSetStopProfitLossDialog>().firstOrNull { it.view != null } }!!
        ContractStandIn.tap(dialog.requireView().findViewById(R.id.tvPositionAll))
        val all = TradeStandIn.waitFor { dialog.childFragmentManager.fragments.filterIsInstance<OKSetStopPositionAllFragment>().firstOrNull { it.view != null } }!!.requireView()
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(dialog.dialog!!)
        all.findViewById<View>(R.id.cbStopProfit).performClick()
        all.findViewById<View>(R.id.cbStopLoss).performClick()
        all.findViewById<AnimationMarkEditText>(R.id.etProfitPrice).setContentWithAnimation(tp.toPlainString())
        all.findViewById<AnimationMarkEditText>(R.id.etLossPrice).setContentWithAnimation(sl.toPlainString())
        ContractStandIn.tap(all.findViewById(R.id.tvConfirm))

        // The position shows it (its TP / SL) ...
        fun shown() = row(positions).findViewById<TextView>(R.id.tvStopValue).let { if (it.visibility == View.VISIBLE) it.text.toString().split(" / ") else emptyList() }
        TradeStandIn.waitFor { shown().takeIf { it.size == 2 && number(it[0]).compareTo(tp) == 0 && number(it[1]).compareTo(sl) == 0 } }
        // ... and the open orders list it once pulled to refresh.
        page.binding.viewpager.currentItem = 0
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(page.binding.refreshLayout, "mListener").onRefresh()
        val orders = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<OKXContractOpenOrderFragment>().firstOrNull { it.view != null } }!!
        val listed = row(orders).findViewById<TextView>(R.id.tvProfitTrigger).text.toString()
        assertEquals(true, listed.replace(",", "").startsWith(tp.stripTrailingZeros().toPlainString()))
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())

        // Edited from the list: the take profit moved to 20% above.
        val tp2 = last.multiply(BigDecimal("1.2")).setScale(1, RoundingMode.DOWN)
        ContractStandIn.tap(row(orders).findViewById(R.id.tvEdit))
        val modify = TradeStandIn.waitFor { orders.childFragmentManager.fragments.filterIsInstance<OKPositionStopProfitAllModifyDialog>().firstOrNull { it.view != null } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(modify.dialog!!)
        val form = modify.requireView()
        form.findViewById<View>(R.id.cbStopProfit).performClick()
        form.findViewById<View>(R.id.cbStopLoss).performClick()
        form.findViewById<AnimationMarkEditText>(R.id.etProfitPrice).setContentWithAnimation(tp2.toPlainString())
        ShadowToast.reset()
        ContractStandIn.tap(form.findViewById(R.id.tvConfirm))
        assertEquals(ResourceUtil.getString(R.string.ok_order_modify_success_toast), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        TradeStandIn.waitFor { shown().takeIf { it.size == 2 && number(it[0]).compareTo(tp2) == 0 && number(it[1]).compareTo(sl) == 0 } }

        // Cancelled from the list: gone from it and from the position.
        ShadowToast.reset()
        ContractStandIn.tap(row(orders).findViewById(R.id.tvCancel))
        assertEquals(ResourceUtil.getString(R.string.bn_order_cancel_success), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        TradeStandIn.waitFor { orders.requireView().findViewById<View>(R.id.llEmpty).takeIf { it.visibility == View.VISIBLE } }
        TradeStandIn.waitFor { shown().takeIf { it.isEmpty() } }
    }

    @Test
    fun partialTakeProfitEstimateComesBackWhenTheMarketMakesItValidAgain() {
        val page = ContractStandIn.host(OkXContractFragment.newInstance("buy", "BTC-USDT-SWAP"))
        TradeStandIn.waitFor { page.mViewModel?.limitModel?.value }
        page.binding.inputAmount.setContentWithAnimation("2")
        ContractStandIn.tap(page.binding.tvConfirm)
        page.binding.viewpager.currentItem = 1
        val positions = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<OKXContractPositionFragment>().firstOrNull { it.view != null } }!!
        row(positions)

        // A take profit 10% above the last price on one of the two contracts (partial tab) shows its estimate.
        val last = OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last
        val tp = last.multiply(BigDecimal("1.1")).setScale(1, RoundingMode.DOWN)
        ContractStandIn.tap(row(positions).findViewById(R.id.etSetProfitLoss))
        val dialog = TradeStandIn.waitFor { positions.childFragmentManager.fragments.filterIsInstance<OKPositionSetStopProfitLossDialog>().firstOrNull { it.view != null } }!!
        val partial = TradeStandIn.waitFor { dialog.childFragmentManager.fragments.filterIsInstance<OKSetStopPositionPartialFragment>().firstOrNull { it.view != null } }!!.requireView()
        partial.findViewById<View>(R.id.cbStopProfit).performClick()
        partial.findViewById<AnimationMarkEditText>(R.id.etProfitPrice).setContentWithAnimation(tp.toPlainString())
        partial.findViewById<AnimationMarkEditText>(R.id.inputAmount).setContentWithAnimation("1")
        val desc = partial.findViewById<View>(R.id.tvStopProfitDesc)
        val error = partial.findViewById<View>(R.id.tvProfitPriceError)
        TradeStandIn.waitFor { desc.visibility == View.VISIBLE }
        try {
            // The market rises past it: flagged, its estimate hidden ...
            OkxCalls.SWAP.trade("BTC-USDT-SWAP", tp.multiply(BigDecimal("1.05")).setScale(1, RoundingMode.DOWN), BigDecimal("0.01"))
            TradeStandIn.waitFor { error.visibility == View.VISIBLE }
            assertEquals(View.GONE, desc.visibility)
            // ... and falls back without an edit: the flag goes and the estimate shows again.
            OkxCalls.SWAP.trade("BTC-USDT-SWAP", last, BigDecimal("0.01"))
            TradeStandIn.waitFor { error.visibility == View.GONE }
            assertEquals(View.VISIBLE, desc.visibility)
        } finally {
            if (OkxCalls.SWAP.ticker("BTC-USDT-SWAP").last.compareTo(last) != 0) OkxCalls.SWAP.trade("BTC-USDT-SWAP", last, BigDecimal("0.01"))
        }
    }
}
