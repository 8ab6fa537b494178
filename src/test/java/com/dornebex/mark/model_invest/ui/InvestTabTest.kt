package com.dornebex.mark.model_invest.ui

import androidx.appcompat.app.AppCompatActivity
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
        assertTrue(waitFor { root.texts().any { it.contains("Dual Currency") } } == true)
        assertTrue(waitFor { root.texts().any { it.contains("Buy BTC low") || it.contains("Sell BTC high") } } == true)
        assertTrue(waitFor { root.texts().any { it.contains("BTC-USDT") } } == true)
    }
}
