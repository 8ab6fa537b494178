package com.dornebex.mark.model_trade.vm

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.contract.ContractStandIn
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotCurrentDelegateFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderListActivity
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotUnitUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.OkxCalls
import standin.backend.State
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The OKX spot open orders on the order list screen (OKXSpotOrderListActivity, opened as the OKX
 * spot page opens it): an order resting on the book is listed with its pair, and its cancel takes
 * it off the exchange and the list. The OKX spot page (OKXSpotFragment, as the trade tab's spot page
 * holds it) gives the maximum buy at its prefilled price from the balance, and refuses more; a market
 * buy sized in USDT buys the BTC that the USDT comes to.
 */
@RunWith(RobolectricTestRunner::class)
class OKXSpotOpenOrdersTest {
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        ContractStandIn.closeHosts()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun openOrderListedThenCancelled() {
        val user = TradeStandIn.signedInUser()
        user.credit("okx-trading", "USDT", BigDecimal("1000"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!

        // A limit buy far below the market rests on the book and holds its total.
        runBlocking {
            OKBrokerRepository().order(
                mapOf("instId" to "BTC-USDT", "tdMode" to "cash", "side" to "buy", "ordType" to "limit", "sz" to "0.01", "px" to "1000")
            )
        }
        assertEquals(0, BigDecimal("10").compareTo(user.balance("okx-trading", "USDT")[1]))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        OKXSpotOrderListActivity.startActivity(host)
        val screen = Robolectric.buildActivity(OKXSpotOrderListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().get()
        val list = TradeStandIn.waitFor {
            screen.window.decorView.laidOut()
            screen.supportFragmentManager.fragments.filterIsInstance<OKXSpotCurrentDelegateFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rlvList)
        }!!
        val symbol = TradeStandIn.waitFor { list.laidOut().findViewById<TextView>(R.id.tvSymbol) }!!
        assertEquals("BTC/USDT", symbol.text.toString())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen)

        ShadowToast.reset()
        list.findViewById<View>(R.id.tvCancel).performClick()
        assertEquals(ResourceUtil.getString(R.string.ok_order_cancel_success), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
        val empty = ResourceUtil.getString(R.string.ok_order_current_delegate_empty)
        assertTrue(TradeStandIn.waitFor { list.laidOut().texts().takeIf { empty in it } }!!.none { it == "BTC/USDT" })
        assertEquals(0, user.balance("okx-trading", "USDT")[1].signum())
    }

    /** A linked user with 2,048 USDT on OKX, with BTC-USDT and the spot page's [orderType] orders chosen. */
    private fun linkedUserOnTheSpotPage(orderType: String): State.User {
        val user = ContractStandIn.linkedUser()
        user.credit("okx-trading", "USDT", BigDecimal("2048"))
        OKSubAccountManager.clearData()
        OKSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { OKSubAccountManager.getSubAccountBean() }!!
        UserPrefs.setOkSpotSelectedTradePair("BTC-USDT")
        UserPrefs.setOkxSpotOrderType(orderType)
        UserPrefs.setOkContractNeedConfirm(false)
        return user
    }

    @Test
    fun spotPageMaximumIsTheBalanceAtThePriceAndMoreIsRefused() {
        val user = linkedUserOnTheSpotPage("limit")
        val page = ContractStandIn.host(OKXSpotFragment.newInstance("buy", "BTC-USDT"))

        // The page fills in the last price (shown grouped) and asks for the maximum at it: the BTC
        // that the 2,048 USDT buys there.
        val last = OkxCalls.SPOT.ticker("BTC-USDT").last
        // The page takes the first ticker after its pair for its price. Its own tickers' answer may come
        // before its pair, and the ticker pushed on its subscription may go with the frames that came at
        // once (its socket hands on the last of them), so the market trades at its price, as it keeps
        // doing, once the page follows the pair and its first book is in, no more often than the socket
        // hands tickers on (300 ms), until the page shows the maximum.
        val max = TradeStandIn.waitFor {
            if (page.mViewModel?.currentPairModel?.value?.symbol == "BTC-USDT" && !ReflectionHelpers.getField<Boolean>(page, "initPair") &&
                System.currentTimeMillis() - OKPublicWSManager.tickerUpdateTime > 300) OkxCalls.SPOT.trade("BTC-USDT", last, BigDecimal.ZERO)
            page.binding.tvMaxCanOpen.text.toString().takeIf { it.endsWith(" BTC") }
        }
        assertEquals(0, BigDecimal("2048").divide(last, 5, RoundingMode.DOWN).compareTo(BigDecimal(max!!.removeSuffix(" BTC").replace(",", ""))))
        // Beside the last price, the BTC-USD index in dollars (the pair's USDT price here).
        val usd = page.requireView().findViewById<TextView>(R.id.tvUsdValue)
        val index = TradeStandIn.waitFor { usd.text.toString().takeIf { it.startsWith("≈$") } }
        assertEquals(0, last.compareTo(BigDecimal(index!!.removePrefix("≈$").replace(",", ""))))
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(page.requireActivity())

        // 0.5 BTC is more than that: the page refuses it and nothing is held.
        page.binding.inputAmount.setContentWithAnimation("0.5")
        ShadowToast.reset()
        ContractStandIn.tap(page.binding.tvConfirm)
        val tooMuch = ResourceUtil.getString(R.string.bn_max_amount_error)
        assertTrue(TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() }!!.startsWith(tooMuch))
        assertEquals(0, user.balance("okx-trading", "USDT")[1].signum())
    }

    @Test
    fun marketBuySizedInTheQuoteBuysWhatItComesTo() {
        val user = linkedUserOnTheSpotPage("market")
        // The amount's unit picked as USDT (the page's unit dialog keeps it here).
        OKSpotUnitUtil.marketBuyIsBase = false
        try {
            val page = ContractStandIn.host(OKXSpotFragment.newInstance("buy", "BTC-USDT"))
            TradeStandIn.waitFor { page.binding.tvBalance.text.toString().takeIf { it == "2,048 USDT" } }!!
            TradeStandIn.drawn()
            PhoneWindow.assertReachable(page.requireActivity())
            page.binding.inputAmount.setContentWithAnimation("100")
            ShadowToast.reset()
            ContractStandIn.tap(page.binding.tvConfirm)
            assertEquals(ResourceUtil.getString(R.string.ok_order_confirm_success), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast() })
            val last = OkxCalls.SPOT.ticker("BTC-USDT").last
            assertEquals(0, BigDecimal("100").divide(last, 5, RoundingMode.DOWN).compareTo(user.balance("okx-trading", "BTC")[0]))
        } finally {
            OKSpotUnitUtil.marketBuyIsBase = true
            UserPrefs.setOkxSpotOrderType("limit")
        }
    }
}
