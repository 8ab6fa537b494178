package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.PhoneWindow
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.market.ws.BitSubscribeUtil
import app.market.ws.IndexSubscribeUtil
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.dornebex.mark.common.AppHostManager
import standin.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.klinechart.KLineChartAdapter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupFragment
import com.dornebex.mark.model_trade.widget.BottomChooseDialog
import com.dornebex.mark.widget.AnimationMarkEditText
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * The app's own spot market as its screens follow it over the app's spot and index feeds
 * (BitWSLiveData, IndexWSLiveData, connected by the screens' subscriptions) and the spot REST calls:
 * the spot page (as the trade tab opens it, AppRouter.openSpotTradeWithOrigin, origin 0) shows
 * BTC/USDT's last price and follows a market move, and a price taken from its order book gives the
 * maximum buy of the USDT held; its K-line page shows the pair's day, book and candles; its pair
 * drawer's rows show the pairs' prices.
 */
@RunWith(RobolectricTestRunner::class)
class SpotMarketFeedTest {
    private var screen: ActivityController<MainActivity>? = null
    private var kline: ActivityController<KTradKLineActivity>? = null
    private val price = BinanceCalls.SPOT.ticker("BTCUSDT").last
    private val host = AppHostManager.baseURL

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** The spot page on BTC/USDT of a user holding 1000 USDT, once its pair and balance are in. */
    private fun spotPage(): LimitTradeMFragment {
        val user = TradeStandIn.signedInUser()
        // The spot REST calls go to the chosen API host (UrlBuilder.getBitUrl).
        AppHostManager.baseURL = Backend.start()
        user.credit(WalletCalls.WALLET, "USDT", BigDecimal("1000"))
        UserPrefs.setSelectedTradePair("BTC_USDT")
        UserPrefs.agreeSwapRisk()
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openSpotTradeWithOrigin(0, "buy")
        val controller = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).setup().visible()
        screen = controller
        val page = TradeStandIn.waitUntil { controller.get().supportFragmentManager.all().filterIsInstance<LimitTradeMFragment>().firstOrNull { it.isVisible } }
        TradeStandIn.waitUntil { page.viewModel?.takeIf { it.currPairBean != null && it.quoteBalanceModel.value != null } }
        TradeStandIn.tradePagesLoaded(controller.get())
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(controller.get())
        return page
    }

    @After
    fun closeScreens() {
        // The market back where it was; the screens closed (the page's stop drops its pair's ticker
        // and book) and what they leave subscribed dropped: the K-line page's streams, the page's index.
        if (BinanceCalls.SPOT.ticker("BTCUSDT").last.compareTo(price) != 0) BinanceCalls.SPOT.trade("BTCUSDT", price, BigDecimal("0.1"))
        kline?.let {
            it.pause().stop().destroy()
            BitSubscribeUtil.subscribeTicker("BTC-USDT", "unsubscribe")
            BitSubscribeUtil.subscribePairChannel("BTC-USDT", "1", "20", "unsubscribe")
            BitSubscribeUtil.subscribeChannel("BTC-USDT", MarkDataStore.getKlineTab(), "unsubscribe")
        }
        screen?.let {
            it.pause().stop().destroy()
            IndexSubscribeUtil.subscribeIndex("unsubscribe", "USDTUSD")
        }
        AppHostManager.baseURL = host
        TradeStandIn.settle()
        TradeStandIn.closePrivateFeed()
    }

    @Test
    fun spotPageShowsTheLastPriceFollowsTheMarketAndGivesTheMaximumBuy() {
        val page = spotPage()
        val root = page.requireView()
        val last = root.findViewById<TextView>(R.id.tv_last_price)
        TradeStandIn.waitUntil { last.number()?.takeIf { it.compareTo(price) == 0 } }

        // The market moves: the last price and the day's change follow.
        val moved = price.add(BigDecimal("600"))
        BinanceCalls.SPOT.trade("BTCUSDT", moved, BigDecimal("0.1"))
        TradeStandIn.waitUntil { last.number()?.takeIf { it.compareTo(moved) == 0 } }
        val open = BinanceCalls.SPOT.ticker("BTCUSDT").open
        val change = moved.divide(open, 6, RoundingMode.HALF_UP).subtract(BigDecimal.ONE).movePointRight(2).setScale(2, RoundingMode.DOWN)
        assertEquals("+${change.toPlainString()}%", root.findViewById<TextView>(R.id.tv_pair_trend).text.toString())

        // The book's best bid taken as the order's price: the maximum buy is the 1000 USDT at that price.
        @Suppress("UNCHECKED_CAST")
        val bid = (BinanceCalls.SPOT.book("BTCUSDT", 1)[0] as List<Array<BigDecimal>>)[0][0]
        val bids = root.findViewById<RecyclerView>(R.id.bid_recycler_view)
        val row = TradeStandIn.waitUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, 1080, root.measuredHeight)
            bids.getChildAt(0)?.findViewById<TextView>(R.id.order_book_item_price)?.takeIf { it.number()?.compareTo(bid) == 0 }
        }
        row.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val taken = BigDecimal(root.findViewById<AnimationMarkEditText>(R.id.ametPrice).getContent())
        assertEquals(0, bid.compareTo(taken))
        assertEquals(ResourceUtil.getString(R.string.ok_order_max_buy), root.findViewById<TextView>(R.id.buy_key).text.toString())
        val max = root.findViewById<TextView>(R.id.buy_value).text.toString()
        assertTrue(max, max.endsWith(" BTC"))
        assertEquals(0, BigDecimal("1000").divide(taken, 5, RoundingMode.DOWN).compareTo(BigDecimal(max.removeSuffix(" BTC").replace(",", ""))))

        // The book follows the price: its best bid stands just under the new last price.
        assertTrue(row.text.toString(), row.number()!! < moved && row.number()!! > moved.subtract(BigDecimal.ONE))
        // The depth dialog's coarsest step (1 USDT): the bids grouped down to whole USDT, their amounts summed.
        root.findViewById<View>(R.id.layout_orderbook_depth).performClick()
        val stepsDialog = TradeStandIn.waitUntil { page.childFragmentManager.fragments.filterIsInstance<BottomChooseDialog>().firstOrNull { it.view != null } }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(stepsDialog.dialog!!)
        val steps = stepsDialog.requireView().findViewById<RecyclerView>(R.id.recycler_options)
        steps.scrollToPosition(steps.adapter!!.itemCount - 1)
        steps.laidOut().getChildAt(steps.childCount - 1).performClick()
        @Suppress("UNCHECKED_CAST")
        val raw = BinanceCalls.SPOT.book("BTCUSDT", 100)[0] as List<Array<BigDecimal>>
        val top = raw[0][0].setScale(0, RoundingMode.FLOOR)
        val sum = raw.filter { it[0].setScale(0, RoundingMode.FLOOR).compareTo(top) == 0 }.fold(BigDecimal.ZERO) { a, l -> a.add(l[1]) }
        TradeStandIn.waitUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, 1080, root.measuredHeight)
            val first = bids.getChildAt(0)
            first?.findViewById<TextView>(R.id.order_book_item_price)?.number()?.compareTo(top) == 0 &&
                first.findViewById<TextView>(R.id.order_book_item_amount).number()?.compareTo(sum) == 0
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun klinePageShowsThePairsDayBookAndCandles() {
        // A trade in this minute, shown on minute candles once the minute is over.
        MarkDataStore.setKlineTab("1")
        BinanceCalls.SPOT.trade("BTCUSDT", price, BigDecimal("0.2"))
        val minute = System.currentTimeMillis() / 60_000 * 60_000
        val page = spotPage()
        Thread.sleep(maxOf(0, minute + 60_500 - System.currentTimeMillis()))
        page.requireView().findViewById<View>(R.id.iv_k_line).performClick()
        val intent = shadowOf(screen!!.get()).nextStartedActivity
        assertEquals(KTradKLineActivity::class.java.name, intent.component!!.className)
        kline = Robolectric.buildActivity(KTradKLineActivity::class.java, intent).setup().visible()
        val k = kline!!.get()
        val market = BinanceCalls.SPOT.ticker("BTCUSDT")

        // The header: the pair, its last price and the day's high and low.
        assertEquals("BTC/USDT", k.findViewById<TextView>(R.id.product_name_tv).text.toString())
        TradeStandIn.waitUntil { k.findViewById<TextView>(R.id.price_tv).number()?.takeIf { it.compareTo(market.last) == 0 } }
        assertEquals(0, market.high.compareTo(k.findViewById<TextView>(R.id.high_value_tv).number()))
        assertEquals(0, market.low.compareTo(k.findViewById<TextView>(R.id.low_value_tv).number()))

        // The book: its rows hold the market's best ask and best bid.
        val book = BinanceCalls.SPOT.book("BTCUSDT", 20)
        @Suppress("UNCHECKED_CAST")
        val best = listOf((book[0] as List<Array<BigDecimal>>)[0][0], (book[1] as List<Array<BigDecimal>>)[0][0])
        val rows = k.findViewById<RecyclerView>(R.id.recyclerView)
        TradeStandIn.waitUntil {
            val shown = rows.texts().mapNotNull { it.replace(",", "").toBigDecimalOrNull() }
            best.all { b -> shown.any { it.compareTo(b) == 0 } }
        }
        // On a phone's screen (1080x2340, the @Config's) the book's ten rows, each one line with the buy side beside the sell
        // side, and the chart below them all show.
        val row = rows.getChildAt(9)
        assertTrue(rows.childCount == 10 && row.wholeOnScreen() && k.findViewById<View>(R.id.kLineChartView).wholeOnScreen())
        assertEquals(row.findViewById<View>(R.id.buy_price_tv).top, row.findViewById<View>(R.id.sell_price_tv).top)

        // The candles: oldest first, up to the last price.
        val chart = ReflectionHelpers.getField<KLineChartAdapter>(k, "kLineChartAdapter")
        val times = TradeStandIn.waitUntil { chart.entity?.timestamps?.takeIf { it.isNotEmpty() } }
        assertTrue(times.zipWithNext().all { (a, b) -> a < b })
        assertEquals(market.last.toFloat(), chart.entity.close.last(), 0f)
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(k)
        // Each candle carries the quantity traded in it: that minute's at least the 0.2 BTC, the one after none yet.
        val at = times.indexOf(minute)
        assertTrue("$at", at >= 0 && at < times.size - 1 && chart.entity.getVolume(at) >= 0.2f && chart.entity.getVolume(times.size - 1) < chart.entity.getVolume(at))

        // A market move shows in the header.
        val moved = price.subtract(BigDecimal("400"))
        BinanceCalls.SPOT.trade("BTCUSDT", moved, BigDecimal("0.1"))
        TradeStandIn.waitUntil { k.findViewById<TextView>(R.id.price_tv).number()?.takeIf { it.compareTo(moved) == 0 } }
    }

    @Test
    fun pairDrawerRowsShowThePairsPrices() {
        val moved = price.add(BigDecimal("300"))
        BinanceCalls.SPOT.trade("BTCUSDT", moved, BigDecimal("0.1"))
        val page = spotPage()
        page.requireView().findViewById<View>(R.id.tv_pair_name).performClick()

        // The drawer opens on the app's own pairs: BTC/USDT at the market's price, ETH/BTC at ETH's over
        // BTC's (to the pair's 6 places).
        val ethBtc = BinanceCalls.SPOT.ticker("ETHUSDT").last.divide(moved, 8, RoundingMode.HALF_UP)
        TradeStandIn.waitUntil {
            val rows = screen!!.get().supportFragmentManager.all().filterIsInstance<SpotPairSelectGroupFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { list -> list.laidOut(); (0 until list.childCount).map { list.getChildAt(it) } }
                .associate { row ->
                    row.findViewById<TextView>(R.id.tv_ahead_currency).text.toString() + "/" + row.findViewById<TextView>(R.id.tv_behind_currency).text.toString() to
                        row.findViewById<TextView>(R.id.tv_last_price).number()
                }
            rows["BTC/USDT"]?.compareTo(moved) == 0 && rows["ETH/BTC"]?.let { it.subtract(ethBtc).abs() < BigDecimal("0.000001") } == true
        }
        assertTrue(screen!!.get().supportFragmentManager.all().any { it is SpotPairSelectFragment })
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(screen!!.get().supportFragmentManager.all().filterIsInstance<SpotPairSelectFragment>().first().dialog!!)
        // Closed as a chosen pair closes it: the page drops the drawer's subscriptions.
        page.changeDrawerStatus(false)
    }

    private fun TextView.number(): BigDecimal? = text.toString().replace(",", "").toBigDecimalOrNull()

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return this
    }

    private fun View.wholeOnScreen(): Boolean = height > 0 && Rect().let { getGlobalVisibleRect(it) && it.height() == height }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun View.texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}
