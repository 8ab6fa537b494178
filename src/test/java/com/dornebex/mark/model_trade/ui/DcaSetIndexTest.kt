package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.market.ws.IndexSubscribeUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.dialog.DcaSelectBuyDialog
import org.junit.After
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
import java.math.BigDecimal

/**
 * The DCA set-up screen (as the auto-invest page's start opens it) shows the index of the currency to
 * buy, from the app's index feed (IndexWSLiveData, which the screen's subscription connects): BTC chosen in the screen's currency dialog shows BTC's
 * USD price, and its new price when the market moves.
 */
@RunWith(RobolectricTestRunner::class)
class DcaSetIndexTest {
    private val built = mutableListOf<ActivityController<*>>()
    private val price = BinanceCalls.SPOT.ticker("BTCUSDT").last

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // The market back where it was, the screens closed and the set-up screen's subscription dropped.
        if (BinanceCalls.SPOT.ticker("BTCUSDT").last.compareTo(price) != 0) BinanceCalls.SPOT.trade("BTCUSDT", price, BigDecimal("0.1"))
        built.reversed().forEach { it.pause().stop().destroy() }
        IndexSubscribeUtil.subscribeIndex("unsubscribe", "BTCUSD")
        TradeStandIn.settle()
    }

    @Test
    fun chosenCurrencysIndexFollowsTheMarket() {
        TradeStandIn.signedInUser()
        val app = RuntimeEnvironment.getApplication()
        // The auto-invest page (AutoDcaActivity.startActivity), with no plan yet: its start opens the set-up screen.
        val auto = Robolectric.buildActivity(AutoDcaActivity::class.java, Intent(app, AutoDcaActivity::class.java)).also { built += it }.setup().get()
        val start = TradeStandIn.waitUntil { auto.supportFragmentManager.fragments.filterIsInstance<AutoDcaFragment>().firstOrNull()?.view?.findViewById<View>(R.id.tvStart)?.takeIf { it.isShown } }
        PhoneWindow.assertReachable(auto)
        Thread.sleep(650) // the views' double-tap guard
        start.performClick()
        val set = Robolectric.buildActivity(DcaSetActivity::class.java, TradeStandIn.waitUntil { shadowOf(auto).nextStartedActivity }).also { built += it }.setup().get()
        TradeStandIn.waitUntil { set.mViewModel!!.buyCurrencyData.value?.takeIf { list -> list.any { it.currency[0] == "BTC" } } }
        PhoneWindow.assertReachable(set)

        // BTC from the currency dialog.
        set.findViewById<View>(R.id.llBuyCurrency).performClick()
        val dialog = TradeStandIn.waitUntil { set.supportFragmentManager.fragments.filterIsInstance<DcaSelectBuyDialog>().firstOrNull()?.view }
        PhoneWindow.assertReachable(dialog.rootView)
        val rows = dialog.findViewById<RecyclerView>(R.id.rlvList)
        val btc = TradeStandIn.waitUntil {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 2000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row -> row.texts().contains("BTC") }
        }
        val now = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, btc.width / 2f, btc.top + btc.height / 2f, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, btc.width / 2f, btc.top + btc.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        val index = set.findViewById<TextView>(R.id.tvIndex)
        fun shown() = index.text.toString().removePrefix("$").replace(",", "").toBigDecimalOrNull()
        TradeStandIn.waitUntil { shown()?.takeIf { it.compareTo(price) == 0 } }

        val moved = price.add(BigDecimal("250"))
        BinanceCalls.SPOT.trade("BTCUSDT", moved, BigDecimal("0.1"))
        TradeStandIn.waitUntil { shown()?.takeIf { it.compareTo(moved) == 0 } }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
