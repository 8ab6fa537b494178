package com.dornebex.mark.trade.ui

import com.dornebex.mark.PhoneWindow
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.repository.SwapAigoRepository
import com.dornebex.mark.model_trade.ui.ChooseCurrencyActivity
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.widget.MarkEditText
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * A currency chosen through the search, as the convert page of the trade tab asks for it: the
 * currency chooser's search opens SearchCurrencyActivity with its list, a text with no match shows
 * the no-result line, "et" lists ETH, and tapping it hands ETH back through the chooser to its
 * caller.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCurrencyTest {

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

    @Before
    fun router() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun currencyChosenThroughSearch() {
        TradeStandIn.signedInUser()
        // What the app loads at start: the supported tokens and the trade pairs.
        WalletTestBackend.loadSupportTokens()
        TradeARouterCommon.getTradePairDao().updateTradePair(runBlocking { SwapAigoRepository().getTradePair() }.data!!)
        val app = RuntimeEnvironment.getApplication()

        // Paying with USDT for BTC: the chooser's search.
        val choose = Robolectric.buildActivity(ChooseCurrencyActivity::class.java,
            Intent(app, ChooseCurrencyActivity::class.java).putExtra("content", true).putExtra("currency", "USDT").putExtra("receiveCurrency", "BTC")).setup().get()
        TradeStandIn.waitFor { choose.findViewById<RecyclerView>(R.id.recycler).laidOut().childCount > 0 }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(choose)
        choose.findViewById<View>(R.id.llSearch).performClick()
        val started = shadowOf(choose).nextStartedActivityForResult
        assertEquals(SearchCurrencyActivity::class.java.name, started.intent.component!!.className)

        val search = Robolectric.buildActivity(SearchCurrencyActivity::class.java, started.intent).setup().get()
        val input = search.findViewById<MarkEditText>(R.id.searchET)
        input.setContent("zzz")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.noSearchResultTV).visibility)

        input.setContent("et")
        ShadowLooper.idleMainLooper()
        val list = search.findViewById<RecyclerView>(R.id.recycler).laidOut()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        TradeStandIn.drawn()
        PhoneWindow.assertReachable(search)
        assertEquals(listOf(true), rows.map { row -> row.texts().contains("ETH") })
        rows[0].findViewById<View>(R.id.ll_currency_item).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("ETH", shadowOf(search).resultIntent.getStringExtra("currency"))
        assertTrue(search.isFinishing)

        // The chooser hands the choice on to its caller.
        shadowOf(choose).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        assertEquals("ETH", shadowOf(choose).resultIntent.getStringExtra("currency"))
        assertTrue(choose.isFinishing)
        TradeStandIn.settle()
    }
}
