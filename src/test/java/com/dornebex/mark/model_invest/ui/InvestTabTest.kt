package com.dornebex.mark.model_invest.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.decimal.AmountFormat
import app.navigation.AppRouter
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import okhttp3.OkHttpClient
import okhttp3.Request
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
import standin.Backend
import standin.backend.BinanceCalls
import standin.backend.InvestCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The invest tab as the main screen's route opens it (/app/main on tab 1). Beyond its sections
 * (StartTest), the dual-currency section's rows show their products' strike prices, the pawn
 * section its card and the BTC categories' sections their products; the other categories' sections
 * (fixed, featured, funds) show the ETH products, linked near the ETH market's price; a product row opens
 * the product's page. The
 * investments held are counted and summed in USD.
 */
@RunWith(RobolectricTestRunner::class)
class InvestTabTest {
    @Before
    fun backend() {
        InvestTestBackend.start()
        val user = InvestTestBackend.signIn()
        InvestCalls.placeDual(user, "13001", "1000")
        InvestCalls.placeDual(user, "11001", "0.5")
        InvestTestBackend.loadCategories()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = InvestTestBackend.end()

    @Test
    fun dualCurrencyRowsAndPawnCardAreShown() {
        AppRouter.openMainTab(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val root = waitFor { main.get().currentFragment as? InvestFragment }!!.requireView()
        // The sections' pagers and lists make their rows when laid out.
        fun shown(): List<String> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            return root.texts()
        }
        // The dual-currency rows show their products' strike prices (no product name).
        val strikes = listOf("58,000", "62,000", "64,000", "70,000", "72,000", "76,000")
        assertTrue(waitFor { shown().any { t -> strikes.any { t.contains("\$" + it) } } } == true)
        // The pawn card: BTC pledged for USDT.
        val pawn = main.get().getString(R.string.pawn_dual_ccy_name, "BTC", "USDT")
        assertTrue(waitFor { shown().any { it == pawn } } == true)
        // The sections of the BTC categories sold high (1) and bought low (3) show their products' linked prices, shortest tenor first.
        val sections = (main.get().currentFragment as InvestFragment).categoryViews
        assertTrue(waitFor { shown(); sections["1"]?.takeIf { it.visibility == View.VISIBLE }?.texts()?.any { it.contains("\$70,000") } } == true)
        assertTrue(waitFor { shown(); sections["3"]?.takeIf { it.visibility == View.VISIBLE }?.texts()?.any { it.contains("\$64,000") } } == true)
        // A product row opens the product's page on the backend, which shows that product's figures (70,000 for 2 days at 21%).
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        val row = sections["1"]!!.all().first { it.findViewById<View>(R.id.ll_product_item)?.parent == it && it.texts().any { t -> t.contains("\$70,000") } }
        row.findViewById<View>(R.id.ll_product_item).performClick()
        val url = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra("url") }!!
        assertTrue(url, url.startsWith(Backend.start() + "pages/dual-product?") && url.endsWith("&from=app"))
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("70000 USDT") && page.contains("21%") && page.contains("2 days"))
        val eth = BinanceCalls.SPOT.ticker("ETHUSDT")!!.last.toDouble()
        for (category in listOf("6", "14", "16")) {
            val linked = waitFor {
                shown()
                sections[category]?.takeIf { it.visibility == View.VISIBLE }?.texts()
                    ?.mapNotNull { Regex("""^\$([\d,]+)$""").find(it)?.groupValues?.get(1)?.replace(",", "")?.toDouble() }?.takeIf { it.isNotEmpty() }
            } ?: throw AssertionError("section $category: " + sections[category]?.visibility + " " + sections[category]?.texts())
            assertTrue("$category: $linked", linked.all { it > eth * 0.85 && it < eth * 1.15 })
        }
        // The investments held: the two dual-currency orders, 1,000 USDT and 0.5 BTC at the market's price.
        val count = waitFor { root.findViewById<TextView>(R.id.tv_invest_total_record_count).text.toString().takeIf { it.startsWith("2") } }
        assertEquals("2 " + main.get().getString(R.string.active_investments), count)
        val worth = BigDecimal("1000").add(BigDecimal("0.5").multiply(BinanceCalls.SPOT.ticker("BTCUSDT")!!.last)).setScale(2, RoundingMode.DOWN)
        assertEquals(AmountFormat.formatUsdWithCents(worth.toPlainString()), root.findViewById<TextView>(R.id.tv_invest_total_record_amount).text.toString())
        main.pause().stop().destroy()
    }

    /** A dual-currency row counts its tenor, over a day, in days: the 2-day product's row says "Days". */
    @Test
    fun dualCurrencyRowCountsItsTenorInDays() {
        AppRouter.openMainTab(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val root = waitFor { main.get().currentFragment as? InvestFragment }!!.requireView()
        val sections = (main.get().currentFragment as InvestFragment).categoryViews
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        val row = waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            sections["1"]?.all()?.firstOrNull { it.findViewById<View>(R.id.ll_product_item)?.parent == it && it.texts().any { t -> t.contains("\$70,000") } }
        }!!
        val tenor = row.findViewById<TextView>(R.id.tv_product_item_tenor).text.toString()
        assertTrue(tenor, tenor.endsWith(" " + main.get().getString(R.string.days)))
        main.pause().stop().destroy()
    }
}
