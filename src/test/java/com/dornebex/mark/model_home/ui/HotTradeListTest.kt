package com.dornebex.mark.model_home.ui

import com.dornebex.mark.PhoneWindow
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.market.ws.IndexDataHub
import com.dornebex.mark.model_home.adapter.HomeHotTradeAdapter
import com.dornebex.mark.model_home.model.HotTradeBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import app.home.navigation.NavigationHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineActivity
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_wallet.texts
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
import standin.backend.OkxCalls
import java.math.BigDecimal

/**
 * The hot trading pairs page (HotTradeListActivity) as the home's hot-trade entries open it (code
 * 46, on the OKX spot tab): it lists the OKX spot pairs; its other tabs hold the linked exchanges'
 * pairs, the gainers (the app's pairs that the market quotes, biggest change first) and the new
 * pairs (the app's, the last listed first).
 */
@RunWith(RobolectricTestRunner::class)
class HotTradeListTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Answers still on their way reach the screens before they go.
        TradeStandIn.settle()
        built.reversed().forEach { it.pause().stop().destroy() }
        TradeStandIn.settle()
    }

    @Test
    fun pairListsShownByTab() {
        TradeStandIn.signedInUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        NavigationHelper.navigateByCode(host, host.supportFragmentManager, 46, "")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(HotTradeListActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(HotTradeListActivity::class.java, opened).also { built += it }.setup().visible().get()
        val adapter = page.adapter

        // The OKX spot tab: its rows show the pairs as base/quote.
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { adapter.data?.takeIf { it.isNotEmpty() } }
        PhoneWindow.assertReachable(page)
        val rows = (1..adapter.data!!.size).map { at ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(at))
            adapter.onBindViewHolder(holder, at)
            holder.itemView.texts()
        }
        assertEquals(listOf(true, true), listOf("BTC/USDT", "ETH/USDT").map { pair -> rows.any { pair in it } })
        assertEquals(OkxCalls.SPOT.tickers().map { it.symbol }.toSet(), adapter.okSpotList.map { it.symbol }.toSet())
        assertEquals(OkxCalls.SWAP.tickers().map { it.symbol }.toSet(), adapter.okList.map { it.symbol }.toSet())
        assertEquals(BinanceCalls.SPOT.tickers().map { it.symbol }.toSet(), adapter.bnSpotList.map { it.symbol }.toSet())

        // The gainers: BTC and ETH (the app's pairs the market quotes), biggest 24 h change first.
        val gainers = waitUntil { adapter.hotList.takeIf { it.isNotEmpty() } }
        val changes = listOf("BTC", "ETH").sortedByDescending { BinanceCalls.SPOT.ticker(it + "USDT").changePercent() }
        assertEquals(changes, gainers.map { it.base })
        assertEquals(0, BinanceCalls.SPOT.ticker("BTCUSDT").last.compareTo(BigDecimal(gainers.first { it.base == "BTC" }.scp_px)))

        // The new pairs: the app's, the last listed first.
        assertEquals(listOf("USDC/USDT", "ETH/BTC", "ETH/USDT", "BTC/USDT"), waitUntil { adapter.newList.takeIf { it.isNotEmpty() } }.map { it.symbol })

        // The signed-in user taps the first OKX spot row: its K-line opens (no sign-in asked).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val first = adapter.data!!.first()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val kline = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OKContractKLineActivity::class.java.name, kline?.component?.className)
        assertEquals(first.symbol, kline.getStringExtra("currency"))
    }

    /** The OKX spot tab that the page opens on heads its price column with the deal price, as a tap on that tab does. */
    @Test
    fun openedTabHeadsItsPriceColumnWithTheDealPrice() {
        TradeStandIn.signedInUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        NavigationHelper.navigateByCode(host, host.supportFragmentManager, 46, "")
        val page = Robolectric.buildActivity(HotTradeListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(page.getString(R.string.ok_order_deal_price), header.findViewById<TextView>(R.id.priceTV).text.toString())
    }

    /** The home's trading list drawn again (as each load of its pairs does) keeps one index feed per row, not one more per drawing. */
    @Test
    fun homeTradingRowsKeepOneFeedEachWhenRedrawn() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        val adapter = HomeHotTradeAdapter(host, mutableListOf()).also { list.adapter = it }
        val gainers = listOf("BTC", "ETH").map { HotTradeBean(base = it, quoted = "USDT", symbol = "$it/USDT") }
        val index = IndexDataHub.getInstance().latestIndex
        fun feeds() = ReflectionHelpers.callInstanceMethod<Int>(ReflectionHelpers.getField<Any>(index, "mObservers"), "size")
        val before = feeds()
        repeat(3) {
            adapter.data = gainers
            adapter.notifyDataSetChanged()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        assertEquals(2, list.childCount)
        assertEquals(before + list.childCount, feeds())
    }

    /** The pairs page's rows drawn again (as each load of a tab's pairs does) keep one ticker feed each, not one more per drawing. */
    @Test
    fun pairRowsKeepOneFeedEachWhenRedrawn() {
        TradeStandIn.signedInUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        NavigationHelper.navigateByCode(host, host.supportFragmentManager, 46, "")
        val page = Robolectric.buildActivity(HotTradeListActivity::class.java, shadowOf(host).nextStartedActivity).also { built += it }.setup().visible().get()
        val adapter = page.adapter
        waitUntil { adapter.data?.takeIf { it.isNotEmpty() } }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val tickers = OKPublicWSManager.recentTickersData
        fun feeds() = ReflectionHelpers.callInstanceMethod<Int>(ReflectionHelpers.getField<Any>(tickers, "mObservers"), "size")
        fun redraw() {
            adapter.notifyDataSetChanged()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        redraw()
        val drawn = feeds()
        repeat(2) { redraw() }
        assertEquals(drawn, feeds())
    }
}
