package com.dornebex.mark.model_trade.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.market.ws.IndexDataHub
import app.navigation.AppRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.TradeStandIn.waitUntil
import com.dornebex.mark.model_trade.adapter.ChoosePairAdapter
import com.dornebex.mark.model_trade.adapter.SearchSuggestionnAdapter
import com.dornebex.mark.model_trade.dialog.ChoosePairDialog
import com.dornebex.mark.model_trade.repository.SwapAigoRepository
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.trade.ui.SearchCurrencyActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.BinanceCalls
import java.time.Duration

/**
 * The convert page's currency pickers: its pay-side drawer (SwapCurrencyDrawerDialog) stars ETH,
 * which the backend keeps and the drawer then lists first among the favourites, and unstars it
 * again; the currency chooser's search (SearchCurrencyActivity) suggests the currencies the app's
 * pairs trade, the most traded first. The pair picker's first row offers all pairs, marked while
 * no pair is chosen; the picker shows its title and closes on its close control.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyPickerTest {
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

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return this
    }

    /** A tap after the views' double-tap guards (on the wall clock and on the app's clock) have passed. */
    private fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The drawer's rows, each as the currency it names. */
    private fun RecyclerView.rows() = (0 until laidOut().childCount).map { getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.tvCurrencyName) != null }

    @Test
    fun favouriteStarredAndUnstarredAndSuggestionsShown() {
        TradeStandIn.signedInUser()
        WalletTestBackend.loadSupportTokens()
        val app = RuntimeEnvironment.getApplication()
        AppRouter.openConvert("USDT", "BTC")
        val main = Robolectric.buildActivity(MainActivity::class.java, TradeStandIn.waitFor { shadowOf(app).nextStartedActivity }).also { built += it }.setup().get()
        val page = waitUntil { main.supportFragmentManager.all().filterIsInstance<SwapAigoFragment>().firstOrNull { it.isVisible } }
        waitUntil { page.mViewModel?.currPairBean }

        // The pay side's drawer: ETH starred comes first, as a favourite; unstarred, it is no longer first.
        tap(page.requireView().findViewById(R.id.payClickV))
        val drawer = waitUntil { page.childFragmentManager.fragments.filterIsInstance<SwapCurrencyDrawerDialog>().firstOrNull { it.view != null } }
        val list = drawer.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = list.rows().map { it.findViewById<TextView>(R.id.tvCurrencyName).text.toString() }
        val eth = waitUntil { list.rows().firstOrNull { it.findViewById<TextView>(R.id.tvCurrencyName).text.toString() == "ETH" } }
        PhoneWindow.assertReachable(drawer.dialog!!)
        val before = names()
        tap(eth.findViewById(R.id.collectIV))
        waitUntil { names().firstOrNull()?.takeIf { it == "ETH" && names() != before } }
        tap(list.rows().first().findViewById(R.id.collectIV))
        waitUntil { names().firstOrNull()?.takeIf { it != "ETH" } }

        // The chooser's search suggests the currencies the app trades, the most traded first.
        TradeARouterCommon.getTradePairDao().updateTradePair(runBlocking { SwapAigoRepository().getTradePair() }.data!!)
        val search = Robolectric.buildActivity(SearchCurrencyActivity::class.java, Intent(app, SearchCurrencyActivity::class.java)
            .putExtra("content", true).putExtra("receiveCurrency", "BTC").putExtra("currency", "USDT").putExtra("assets", ArrayList<Any>())).also { built += it }.setup().get()
        val suggestions = search.findViewById<RecyclerView>(R.id.suggestionRecycler)
        val adapter = waitUntil { (suggestions.takeIf { it.visibility == View.VISIBLE }?.adapter as? SearchSuggestionnAdapter)?.takeIf { !it.data.isNullOrEmpty() } }
        PhoneWindow.assertReachable(search)
        val traded = listOf("BTC", "ETH").sortedByDescending { BinanceCalls.SPOT.ticker(it + "USDT").quoteVolume }
        assertEquals(traded, adapter.data!!.filter { it == "BTC" || it == "ETH" })
        // Each row names its currency.
        val first = adapter.onCreateViewHolder(suggestions, adapter.getItemViewType(0))
        adapter.onBindViewHolder(first, 0)
        assertTrue(first.itemView.texts().contains(adapter.data!![0]))
        // The row recycled for the next currency takes the index's updates for that currency alone.
        val index = IndexDataHub.getInstance().latestIndex
        waitUntil { index.value?.takeIf { v -> adapter.data!!.take(2).all { v.getUSDPrice(it).isNotEmpty() } } }
        adapter.onBindViewHolder(first, 1)
        val price = first.itemView.findViewById<TextView>(R.id.price)
        val shown = mutableListOf<String>()
        price.doAfterTextChanged { shown += it.toString() }
        // The feed's last update, again.
        index.value = index.value
        assertEquals(listOf(price.text.toString()), shown)
    }

    @Test
    fun pairPickerOffersAllPairsFirst() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        ChoosePairAdapter(host).also { list.adapter = it }.refreshData(listOf(TradePairBean("BTC", "USDT")))
        val all = list.laidOut().getChildAt(0)
        assertEquals(View.VISIBLE, all.findViewById<View>(R.id.ll_all_pair).visibility)
        assertEquals(View.VISIBLE, all.findViewById<View>(R.id.iv_all_pair_select).visibility)
    }

    @Test
    fun pairPickerShowsTitleAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        val picker = ChoosePairDialog().apply { pairs = listOf(TradePairBean("BTC", "USDT")) }
        picker.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.pairs), picker.requireView().findViewById<TextView>(R.id.tv_bottom_dialog_title).text.toString())
        tap(picker.requireView().findViewById(R.id.ll_bottom_dialog_close))
        assertTrue(host.supportFragmentManager.fragments.none { it is ChoosePairDialog })
    }
}
