package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.ui.SwapConfirmDialog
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
import standin.backend.BinanceCalls
import standin.backend.TradeCalls
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.time.Duration

/**
 * The app's own spot page as the trade tab opens it (AppRouter.openSpotTradeWithOrigin, origin 0);
 * resumed on its pair, it subscribes its open orders on the app's private WebSocket. A buy under the
 * market's price is placed and listed among the page's open orders; the market falls through its
 * price, the stand-in fills it and tells the socket (limit_order_update), and the page's open orders
 * and available balance follow without a tap.
 */
@RunWith(RobolectricTestRunner::class)
class SpotOrderFillTest {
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
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.closePrivateFeed()
        BinanceCalls.SPOT.trade("BTCUSDT", start, BigDecimal("0.001"))
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fillRefreshesTheOpenOrders() {
        val user = TradeStandIn.signedInUser()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        UserPrefs.setSelectedTradePair("BTC_USDT")
        UserPrefs.agreeSwapRisk()
        MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        val app = RuntimeEnvironment.getApplication()

        AppRouter.openSpotTradeWithOrigin(0, "buy")
        val screen = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().visible()
        val page = waitUntil { screen.get().supportFragmentManager.all().filterIsInstance<LimitTradeMFragment>().firstOrNull { it.isVisible } }
        waitUntil { page.viewModel?.takeIf { it.currPairBean?.pair == "BTC_USDT" && it.quoteBalanceModel.value != null } }
        // The app goes to the background and back: the page, resumed on its pair, subscribes its open
        // orders on the app's private WebSocket (which it connects when it is not) with the backend's token.
        screen.pause().resume()
        waitUntil { TradeCalls.MatrixSocket.subscribed(user, "limit_order_update", "") }
        TradeStandIn.tradePagesLoaded(screen.get())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen.get())
        val open = page.viewBinding.openOrderKey

        // A buy of 0.001 BTC at 1 000 USDT under the market's price: held and listed.
        val price = start!!.subtract(BigDecimal("1000"))
        page.viewBinding.ametPrice.getEditText().setText(price.toPlainString())
        page.viewBinding.ametAmount.getEditText().setText("0.001")
        tap(page.viewBinding.swapConfirm)
        waitUntil { page.childFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().firstOrNull { it.isAdded } }
            .requireView().findViewById<View>(R.id.tv_swap_confirm).performClick()
        waitUntil { open.text.endsWith("(1)") }
        val total = price.multiply(BigDecimal("0.001"))
        assertEquals(0, total.compareTo(user.balance(WalletCalls.WALLET, "USDT")[1]))

        // The page loads its orders at most once in 1.5 s: the market falls through the price later.
        Thread.sleep(1600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        BinanceCalls.SPOT.trade("BTCUSDT", price, BigDecimal("0.01"))
        waitUntil { open.text.endsWith("(0)") }
        assertEquals(0, BigDecimal("0.001").compareTo(user.balance(WalletCalls.WALLET, "BTC")[0]))
        val left = BigDecimal("1000").subtract(total)
        waitUntil { page.viewBinding.availableValue.text.toString().replace(",", "").substringBefore(" ").toBigDecimalOrNull()?.compareTo(left) == 0 }
    }
}
