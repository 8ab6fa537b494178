package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.navigation.AppRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupFragment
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

/**
 * The trade tab's Binance limit page (LimitTradeBNFragment, on the Binance limit channel) on the
 * backend's Binance pairs: it takes the first pair of its first group (the market's USDT pairs, in
 * the market's listing order) with its filters, and the pair drawer's Binance limit page switches it
 * to ETH/USDT.
 */
@RunWith(RobolectricTestRunner::class)
class BNLimitPairsTest {
    private val built = mutableListOf<ActivityController<*>>()
    private var saved = ""

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The page takes the pair it last showed when the list holds it: this test starts without one.
        saved = UserPrefs.getBnSelectedTradePair() ?: ""
        UserPrefs.setBnSelectedTradePair("")
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.closePrivateFeed()
        UserPrefs.setBnSelectedTradePair(saved)
        TradeStandIn.settle()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun View.recyclers(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclers() }
        else -> emptyList()
    }

    @Test
    fun firstPairTakenAndAnotherChosenInTheDrawer() {
        TradeStandIn.signedInUser()
        // The Binance limit calls go to the host (UrlBuilder.joinHostPath).
        val local = Backend.start()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        val app = RuntimeEnvironment.getApplication()

        AppRouter.openSpotTradeWithOrigin(1, "buy")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().visible().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<LimitTradeBNFragment>().firstOrNull { it.isVisible } }

        // The groups are the market's pairs by quote; the page takes the first, with its filters.
        val groups = waitUntil { page.viewModel?.groupedPairs?.value }
        assertEquals(listOf("USDT"), groups.map { it.name })
        assertEquals(BinanceCalls.SPOT.tickers().map { it.symbol }, groups[0].symbols!!.map { it.symbol })
        assertEquals("BTC/USDT", waitUntil { page.viewBinding.tvPairName.text.toString().ifEmpty { null } })
        TradeStandIn.tradePagesLoaded(main)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(main)
        val btc = page.viewModel!!.currPairBean!!
        assertEquals(BinanceCalls.SPOT.ticker("BTCUSDT").tickSize.toPlainString(), btc.price_filter!!.values.tick_size)
        assertEquals(BinanceCalls.SPOT.ticker("BTCUSDT").stepSize.toPlainString(), btc.lot_size_filter!!.values.step_size)

        // The pair drawer, on its Binance limit page: ETH/USDT tapped, the page shows it.
        Thread.sleep(650) // the views' double-tap guard
        page.viewBinding.tvPairName.performClick()
        val row = waitUntil {
            main.supportFragmentManager.all().filterIsInstance<SpotPairSelectGroupFragment>().mapNotNull { it.view }.flatMap { it.recyclers() }
                .firstNotNullOfOrNull { list ->
                    val adapter = list.adapter as? BaseQuickAdapter<*, *> ?: return@firstNotNullOfOrNull null
                    val at = adapter.data.indexOfFirst { it is SpotPairSelectBean && it.channel == 2 && it.symbol == "ETHUSDT" }
                    if (at < 0) return@firstNotNullOfOrNull null
                    // The row scrolled into view.
                    list.scrollToPosition(at + adapter.headerLayoutCount)
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 4000)
                    list.findViewHolderForAdapterPosition(at + adapter.headerLayoutCount)?.itemView?.findViewById<View>(R.id.layoutPair)
                }
        }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(main.supportFragmentManager.all().filterIsInstance<com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment>().first { it.isAdded }.dialog!!)
        row.performClick()
        assertEquals("ETH/USDT", waitUntil { page.viewBinding.tvPairName.text.toString().takeIf { it == "ETH/USDT" } })
    }
}
