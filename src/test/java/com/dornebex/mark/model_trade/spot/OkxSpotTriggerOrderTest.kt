package com.dornebex.mark.model_trade.spot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.contract.ContractStandIn
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotOrderConfirmDialog
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOpenOrderFragment
import com.dornebex.mark.widget.AnimationMarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.OkxCalls
import standin.backend.State
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The OKX spot page's TP/SL orders (one-way: a trigger price, then a market order): a buy that
 * triggers 10% below the last price goes to the exchange as an algo order, holds nothing and is
 * listed on the page's open orders; without a trigger price the page sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class OkxSpotTriggerOrderTest {
    @After
    fun close() {
        ContractStandIn.closeHosts()
        UserPrefs.setOkxSpotOrderType("limit")
    }

    /** A linked user with 2,048 USDT on OKX, on the spot page's BTC-USDT with TP/SL orders chosen. */
    private fun spotPage(orderType: String = "profit_loss", confirm: Boolean = false): Pair<State.User, OKXSpotFragment> {
        val user = ContractStandIn.linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("2048"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
        UserPrefs.setOkSpotSelectedTradePair("BTC-USDT")
        UserPrefs.setOkxSpotOrderType(orderType)
        UserPrefs.setOkContractNeedConfirm(confirm)
        val page = ContractStandIn.host(OKXSpotFragment.newInstance("buy", "BTC-USDT"))
        TradeStandIn.waitFor { page.binding.tvBalance.text.toString().takeIf { it == "2,048 USDT" } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
        return user to page
    }

    @Test
    fun triggerBuyIsPlacedAndListed() {
        val (user, page) = spotPage()
        val trigger = OkxCalls.SPOT.ticker("BTC-USDT").last.multiply(BigDecimal("0.9")).setScale(1, RoundingMode.DOWN)
        page.requireView().findViewById<AnimationMarkEditText>(R.id.singleTriggerPrice).setContentWithAnimation(trigger.toPlainString())
        page.binding.inputAmount.setContentWithAnimation("0.001")
        ShadowToast.reset()
        ContractStandIn.tap(page.binding.tvConfirm)
        assertEquals(ResourceUtil.getString(R.string.ok_order_confirm_success), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        // Nothing is held until it triggers.
        assertEquals(0, user.balance("okx-trading", "USDT")[1].signum())

        val orders = TradeStandIn.waitFor { page.childFragmentManager.fragments.filterIsInstance<OKXSpotOpenOrderFragment>().firstOrNull { it.view != null } }!!
        val row = TradeStandIn.waitFor {
            val list = orders.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.takeIf { it.childCount == 1 }?.getChildAt(0)
        }!!
        assertTrue(row.findViewById<TextView>(R.id.tvProfitTrigger).text.toString().replace(",", "").startsWith(trigger.stripTrailingZeros().toPlainString()))
        assertEquals(ResourceUtil.getString(R.string.okx_order_market_price), row.findViewById<TextView>(R.id.tvProfitDelegate).text.toString())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())
    }

    @Test
    fun takeProfitAloneIsAttachedToALimitBuy() {
        val (_, page) = spotPage("limit", confirm = true)
        val price = OkxCalls.SPOT.ticker("BTC-USDT").last.multiply(BigDecimal("0.9")).setScale(1, RoundingMode.DOWN)
        page.binding.inputPrice.setContentWithAnimation(price.toPlainString())
        page.binding.inputAmount.setContentWithAnimation("0.001")
        ContractStandIn.tap(page.binding.tvConfirm)
        val confirm = TradeStandIn.waitFor { page.parentFragmentManager.fragments.filterIsInstance<OKSpotOrderConfirmDialog>().firstOrNull { it.view != null } }!!
        confirm.requireView().findViewById<AnimationMarkEditText>(R.id.etProfitPrice).setContentWithAnimation(price.add(price).toPlainString())
        assertTrue(confirm.getParams()!!.containsKey("attachAlgoOrds"))
        UserPrefs.setOkContractNeedConfirm(false)
    }

    @Test
    fun withoutATriggerPriceNothingIsSent() {
        val (_, page) = spotPage()
        page.binding.inputAmount.setContentWithAnimation("0.001")
        ShadowToast.reset()
        ContractStandIn.tap(page.binding.tvConfirm)
        assertEquals(ResourceUtil.getString(R.string.input_trigger_price_please), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
