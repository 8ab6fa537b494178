package com.dornebex.mark.model_invest.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.InvestTestBackend
import com.dornebex.mark.model_invest.InvestTestBackend.waitFor
import com.dornebex.mark.model_invest.texts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The invest tab as the main screen shows it: a section per product category on sale (dual
 * currency, pawn, fixed, fund) with the category's products (the dual-currency list, the pawn
 * cards), and the user's holdings summary.
 */
@RunWith(RobolectricTestRunner::class)
class InvestTabTest {
    @Before
    fun backend() {
        InvestTestBackend.start()
        InvestTestBackend.signIn()
        InvestTestBackend.loadCategories()
    }

    @Test
    fun categoriesAndTheirProductsAreShown() {
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = InvestFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = tab.requireView()
        // The sections' pagers and lists make their rows when laid out.
        fun shown(): List<String> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            return root.texts()
        }
        assertTrue(waitFor { shown().any { it.contains("Dual Currency") } } == true)
        // The dual-currency rows show their products' strike prices (no product name).
        val strikes = listOf("58,000", "62,000", "64,000", "70,000", "72,000", "76,000")
        assertTrue(waitFor { shown().any { t -> strikes.any { t.contains("\$" + it) } } } == true)
        // The pawn card: BTC pledged for USDT.
        val pawn = main.getString(R.string.pawn_dual_ccy_name, "BTC", "USDT")
        assertTrue(waitFor { shown().any { it == pawn } } == true)
    }
}
