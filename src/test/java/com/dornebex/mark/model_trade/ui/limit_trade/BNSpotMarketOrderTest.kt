package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_wallet.texts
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import java.math.BigDecimal

/**
 * A market order on the spot screen's Binance page (LimitTradeActivity, origin 1; the app's own
 * page has no market mode): with no amount the console refuses it; a market buy of 0.001 BTC fills
 * at the market's last price in the linked sub-account; with the amount's unit picked as USDT, a market
 * buy of 100 USDT buys the BTC that 100 USDT comes to. A stop order's total gives the amount it
 * comes to at the order's price.
 */
@RunWith(RobolectricTestRunner::class)
class BNSpotMarketOrderTest {
    private var screen: ActivityController<LimitTradeActivity>? = null

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        TradeStandIn.settle()
    }

    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun marketBuyFillsAndEmptyAmountIsRefused() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        UserPrefs.setBnSelectedTradePair("BTCUSDT")
        UserPrefs.setBnSpotOrderType(1)
        UserPrefs.setBnContractNeedConfirm(false)
        MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        val app = RuntimeEnvironment.getApplication()

        screen = Robolectric.buildActivity(LimitTradeActivity::class.java,
            Intent(app, LimitTradeActivity::class.java).putExtra("origin", 1).putExtra("type", "buy")).setup()
        val page = TradeStandIn.waitFor { screen!!.get().supportFragmentManager.fragments.filterIsInstance<BNSpotFragment>().firstOrNull { it.view != null } }!!
        TradeStandIn.waitFor { page.viewModel?.currPairBean }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen!!.get())
        val console = page.viewBinding.orderConsoleView
        assertEquals(1, console.currentOrderType)

        // No amount: the console refuses the order and nothing moves.
        ShadowToast.reset()
        tap(console.mViewBinding.tvCreateOrder)
        assertEquals(ResourceUtil.getString(R.string.bn_spot_please_input_amount), TradeStandIn.waitFor { ShadowToast.getTextOfLatestToast()?.toString() })
        assertEquals(0, user.balance("bn-spot", "BTC")[0].signum())

        // 0.001 BTC at the market: the sub-account pays its price in USDT and receives the BTC. The console
        // checks it against the page's best ask and balance: the tap once both are there.
        val price = BinanceCalls.SPOT.ticker("BTCUSDT").last
        TradeStandIn.waitUntil { !page.viewBinding.orderbookView.askPrice.isNullOrEmpty() && page.viewModel?.mBNAccountBean?.value?.balances?.any { it.currency == "USDT" } == true }
        console.mViewBinding.ametMarketAmount.getEditText().setText("0.001")
        tap(console.mViewBinding.tvCreateOrder)
        assertTrue(TradeStandIn.waitFor { user.balance("bn-spot", "BTC")[0].signum() > 0 } == true)
        assertEquals(0, BigDecimal("0.001").compareTo(user.balance("bn-spot", "BTC")[0]))
        assertEquals(0, BigDecimal("1000").subtract(price.multiply(BigDecimal("0.001"))).compareTo(user.balance("bn-spot", "USDT")[0]))

        // The amount's unit picked as USDT in its list: 100 USDT at the market buys 100 / price BTC more.
        tap(console.mViewBinding.ametMarketAmount.findViewById(R.id.tvRight))
        val units = TradeStandIn.waitFor { screen!!.get().supportFragmentManager.fragments.filterIsInstance<CommonListDialog>().firstOrNull { it.isAdded } }!!
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(units.dialog!!)
        val rows = units.requireView().findViewById<RecyclerView>(R.id.rlvList)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, rows.measuredWidth, rows.measuredHeight)
        val usdt = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.texts().contains("USDT") }
        val now = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, usdt.width / 2f, usdt.top + usdt.height / 2f, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, usdt.width / 2f, usdt.top + usdt.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        console.mViewBinding.ametMarketAmount.getEditText().setText("100")
        tap(console.mViewBinding.tvCreateOrder)
        val bought = BigDecimal("0.001").add(BigDecimal("100").divide(price, 5, java.math.RoundingMode.DOWN))
        assertEquals(bought, TradeStandIn.waitFor { user.balance("bn-spot", "BTC")[0].takeIf { it.compareTo(bought) == 0 } })
    }

    @Test
    fun stopOrderTotalGivesItsAmount() {
        val user = TradeStandIn.signedInUser()
        UserPrefs.saveUserId(user.uid)
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }!!
        UserPrefs.setBnSelectedTradePair("BTCUSDT")
        UserPrefs.setBnSpotOrderType(2)
        MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        val app = RuntimeEnvironment.getApplication()
        screen = Robolectric.buildActivity(LimitTradeActivity::class.java,
            Intent(app, LimitTradeActivity::class.java).putExtra("origin", 1).putExtra("type", "buy")).setup()
        val page = TradeStandIn.waitFor { screen!!.get().supportFragmentManager.fragments.filterIsInstance<BNSpotFragment>().firstOrNull { it.view != null } }!!
        TradeStandIn.waitFor { page.viewModel?.currPairBean }!!
        TradeStandIn.drawn()
        val console = page.viewBinding.orderConsoleView

        // A stop order's total of 100 USDT at a price of 40,000 comes to 0.0025 BTC.
        console.mViewBinding.ametStopProfitAndStopLossDelegatePrice.getEditText().setText("40000")
        console.mViewBinding.ametStopProfitAndStopLossTotal.getEditText().setText("100")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.0025", console.mViewBinding.ametStopProfitAndStopLossAmount.content)
    }
}
