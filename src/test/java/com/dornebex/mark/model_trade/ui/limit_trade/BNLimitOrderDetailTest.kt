package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.viewmodel.BNLimitTradeViewModel
import com.dornebex.mark.model_trade.viewmodel.BNTradeOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.Backend
import java.math.BigDecimal

/**
 * A Binance limit order placed through the app, in its list and its detail: the Binance limit form
 * places a buy (the sub-account holds its total), the pending list has it, the detail screen
 * (opened by its route) shows it pending with a cancel, and the cancel frees the total and shows
 * it cancelled; on the Binance limit page an order with no amount is refused with the page's hint.
 */
@RunWith(RobolectricTestRunner::class)
class BNLimitOrderDetailTest {

    private fun btcUsdt() = BNTradePairBean(
        0, "BTC",
        BNTradePairBean.LotSizeFilter(BNTradePairBean.LotSizeFilter.Values("100", "0.001", "0.001")),
        null, "0.001", null,
        BNTradePairBean.PriceFilter(BNTradePairBean.PriceFilter.Values("1000000", "0.01", "0.01")),
        "USDT", "BTCUSDT", "0.001"
    )

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // The page opened the app's private WebSocket.
        TradeStandIn.closePrivateFeed()
    }

    @Test
    fun orderListedShownAndCancelled() {
        val user = TradeStandIn.signedInUser()
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        // The Binance limit calls go to the host (UrlBuilder.joinHostPath).
        val local = Backend.start()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        val app = RuntimeEnvironment.getApplication()

        // No amount on the Binance limit page (AppRouter.openSpotTradeWithOrigin: the trade tab's spot
        // page, on the Binance limit channel): the page asks for an amount and nothing is held.
        AppRouter.openSpotTradeWithOrigin(1, "buy")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).setup()
        val page = TradeStandIn.waitFor { main.get().supportFragmentManager.all().filterIsInstance<LimitTradeBNFragment>().firstOrNull { it.isVisible } }!!
        // Checked once the page has loaded its pair.
        TradeStandIn.waitFor { page.view?.findViewById<TextView>(R.id.tv_pair_name)?.text?.takeIf { it.isNotEmpty() } }
        TradeStandIn.tradePagesLoaded(main.get())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(main.get())
        ShadowToast.reset()
        page.requireView().findViewById<View>(R.id.swapConfirm).performClick()
        assertEquals(ResourceUtil.getString(R.string.please_input_trade_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(0, user.balance("bn-spot", "USDT")[1].signum())
        main.pause().stop().destroy()

        val form = BNLimitTradeViewModel()
        form.init()
        form.updateCurrPair(btcUsdt())

        var code: Int? = null
        form.createOrder("0.1", "1000") { c, _ -> code = c }
        assertEquals(0, TradeStandIn.waitFor { code })
        assertEquals(0, BigDecimal("100").compareTo(user.balance("bn-spot", "USDT")[1]))

        // The pending list (as BNLimitTradeListFragment asks it) has the order.
        val list = BNTradeOrderViewModel()
        list.getRecords(mapOf("type" to "pending", "page_size" to 20, "page_number" to 1)) {}
        val order = TradeStandIn.waitFor { list.recordData.value?.orders?.singleOrNull() }!!
        assertEquals("BTCUSDT", order.symbol)

        ARouter.getInstance().build("/model_trade/BNLimitOrderDetailActivity").withString("orderId", order.biz_order_id).navigation(app)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == BNLimitOrderDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(BNLimitOrderDetailActivity::class.java, opened).setup().get()
        val status = detail.findViewById<TextView>(R.id.tvStatus)
        assertTrue(TradeStandIn.waitFor { status.text.toString() == ResourceUtil.getString(R.string.bn_limit_trade_pending) } == true)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(detail)
        val cancel = detail.findViewById<View>(R.id.tvCancel)
        assertEquals(View.VISIBLE, cancel.visibility)

        UserPrefs.hideLimitTransCancelDialog()
        cancel.performClick()
        assertTrue(TradeStandIn.waitFor { status.text.toString() == ResourceUtil.getString(R.string.had_canceled) } == true)
        assertEquals(View.GONE, cancel.visibility)
        assertEquals(0, user.balance("bn-spot", "USDT")[1].signum())
        TradeStandIn.settle()
    }

    @Test
    fun limitPageCancelReportsBack() {
        val user = TradeStandIn.signedInUser()
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        val local = Backend.start()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        val form = BNLimitTradeViewModel()
        form.init()
        form.updateCurrPair(btcUsdt())
        var code: Int? = null
        form.createOrder("0.1", "1000") { c, _ -> code = c }
        assertEquals(0, TradeStandIn.waitFor { code })
        val list = BNTradeOrderViewModel()
        list.getRecords(mapOf("type" to "pending", "page_size" to 20, "page_number" to 1)) {}
        val order = TradeStandIn.waitFor { list.recordData.value?.orders?.singleOrNull() }!!

        // The limit page's cancel (its confirm dialog) keeps its loading up until the call reports back.
        var done = false
        form.cancelOrder(order.biz_order_id) { done = true }
        assertTrue(TradeStandIn.waitFor { done } == true)
        TradeStandIn.settle()
    }

    @Test
    fun limitOrderNotSentIsReportedFailed() {
        TradeStandIn.signedInUser()
        val host = AppHostManager.baseURL
        // Nothing answers at the host: the order request cannot connect.
        AppHostManager.baseURL = "http://127.0.0.1:1/"
        val form = BNLimitTradeViewModel()
        form.init()
        form.updateCurrPair(btcUsdt())
        var code: Int? = null
        var message: String? = null
        form.createOrder("0.1", "1000") { c, m -> code = c; message = m }
        assertNotEquals(0, TradeStandIn.waitFor { code })
        assertTrue(message!!.isNotEmpty())
        AppHostManager.baseURL = host
        TradeStandIn.settle()
    }
}
