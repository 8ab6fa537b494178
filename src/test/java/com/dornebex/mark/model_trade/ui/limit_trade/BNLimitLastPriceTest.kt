package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.UserPrefs
import app.navigation.AppRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.klinechart.KLineChartAdapter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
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
import standin.Backend
import standin.backend.BinanceCalls
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration

/**
 * The trade tab's Binance limit page (LimitTradeBNFragment) on BTC/USDT follows the Binance market
 * through the app's private WebSocket (binance:stat): its last price, and the maximum that the
 * Binance spot account's USDT buys at it while no price is entered; a market move shows there. Its
 * K-line screen (BNTradeKLineActivity, opened from the page) fills its header from the same feed
 * and draws the market's candles.
 */
@RunWith(RobolectricTestRunner::class)
class BNLimitLastPriceTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var saved = ""
    private var start: BigDecimal? = null
    private val hosts = AppHostManager.hostArray.clone()
    private val host = AppHostManager.baseURL

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The page takes the pair it last showed: this test starts on the first, BTC/USDT.
        saved = UserPrefs.getBnSelectedTradePair() ?: ""
        UserPrefs.setBnSelectedTradePair("")
        start = BinanceCalls.SPOT.ticker("BTCUSDT").last
    }

    @After
    fun close() {
        // The pages' delayed work (the limit page's transfer tip, 300 ms after its balances) runs while they are there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.closePrivateFeed()
        BinanceCalls.SPOT.trade("BTCUSDT", start, BigDecimal("0.001"))
        UserPrefs.setBnSelectedTradePair(saved)
        hosts.copyInto(AppHostManager.hostArray)
        AppHostManager.baseURL = host
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The number a text shows ("≈$61,200.00", "0.01633 BTC"). */
    private fun TextView.amount() = text.toString().removePrefix("≈$").substringBefore(" ").replace(",", "").toBigDecimalOrNull()

    @Test
    fun lastPriceMaximumAndKLineHeaderFollowTheMarket() {
        val user = TradeStandIn.signedInUser()
        // The Binance limit calls go to the host (UrlBuilder.joinHostPath).
        val local = Backend.start()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        user.credit("bn-spot", "USDT", BigDecimal("1000"))
        val app = RuntimeEnvironment.getApplication()

        AppRouter.openSpotTradeWithOrigin(1, "buy")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().visible().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<LimitTradeBNFragment>().firstOrNull { it.isVisible } }
        val vm = waitUntil { page.viewModel?.takeIf { it.currPairBean?.symbol == "BTCUSDT" } }
        TradeStandIn.tradePagesLoaded(main)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(main)
        val last = page.requireView().findViewById<TextView>(R.id.tv_last_price)
        val usd = page.requireView().findViewById<TextView>(R.id.tv_last_price_usd)
        val max = page.viewBinding.buyValue

        // The market's price, and what 1 000 USDT buys at it.
        fun shows(price: BigDecimal) = waitUntil {
            last.amount()?.compareTo(price) == 0 && usd.amount()?.compareTo(price) == 0 &&
                max.amount()?.compareTo(BigDecimal("1000").divide(price, vm.getCurrBasePrecision(), RoundingMode.DOWN)) == 0
        }
        shows(start!!)
        val moved = start!!.add(BigDecimal("800"))
        BinanceCalls.SPOT.trade("BTCUSDT", moved, BigDecimal("0.01"))
        shows(moved)

        // The K-line screen's header: the price in USD, the day's high and low.
        Thread.sleep(650) // the views' double-tap guard
        page.viewBinding.ivKLine.performClick()
        val kline = Robolectric.buildActivity(BNTradeKLineActivity::class.java, waitUntil { shadowOf(main).nextStartedActivity })
            .also { built += it }.setup().visible().get()
        val ticker = BinanceCalls.SPOT.ticker("BTCUSDT")
        waitUntil {
            kline.findViewById<TextView>(R.id.price_tv).amount()?.compareTo(moved) == 0 &&
                kline.findViewById<TextView>(R.id.high_value_tv).amount()?.compareTo(ticker.high) == 0 &&
                kline.findViewById<TextView>(R.id.low_value_tv).amount()?.compareTo(ticker.low) == 0
        }
        // Its chart: the market's candles, up to the last price.
        val chart = ReflectionHelpers.getField<KLineChartAdapter>(kline, "kLineChartAdapter")
        waitUntil { chart.entity?.close?.lastOrNull()?.takeIf { chart.count >= 3 && it == moved.toFloat() } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(kline)
    }

    @Test
    fun kLineSwitchedWhileOldPollsRunDrawsTheNewInterval() {
        TradeStandIn.signedInUser()
        val local = Backend.start()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val pair = BNTradePairBean(
            0, "BTC", BNTradePairBean.LotSizeFilter(BNTradePairBean.LotSizeFilter.Values("9000", "0.00001", "0.00001")), null, "0.001", null,
            BNTradePairBean.PriceFilter(BNTradePairBean.PriceFilter.Values("1000000", "0.01", "0.01")), "USDT", "BTCUSDT", "0.001"
        )
        val kline = Robolectric.buildActivity(BNTradeKLineActivity::class.java, BNTradeKLineActivity.startActivity(from, pair))
            .also { built += it }.setup().visible().get()
        val chart = ReflectionHelpers.getField<KLineChartAdapter>(kline, "kLineChartAdapter")
        // The 15-minute candles first.
        waitUntil { chart.count >= 3 && chart.timeOffset == 900_000L }
        // Two 15-minute polls in flight at once (a second chain runs once the screen came back to the
        // front); their replies are in when the user picks 1h (after the tabs' double-tap guard).
        val poll = ReflectionHelpers.getField<Runnable>(kline, "pollRunnable")
        poll.run()
        poll.run()
        Thread.sleep(650)
        kline.findViewById<View>(R.id.h1_tv).performClick()
        // The chart holds the hour candles, and the polls go on from the last of them.
        waitUntil { chart.timeOffset == 3_600_000L }
        assertEquals(0L, kline.startTime.toLong() % 3_600_000L)
    }
}
