package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.navigation.AppRouter
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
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
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The wallet tab as the main screen's route opens it (/app/main on tab 3, as a link or a push does;
 * its total: StartTest): it shows each currency's balance, the linked sub-accounts as products, a
 * search over the balances, and opens a currency's page from its row.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        WalletTestBackend.start()
        user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "BTC", BigDecimal("0.5"))
        WalletCalls.deposit(user, "USDT", BigDecimal("1000"))
        user.credit("okx-funding", "USDT", BigDecimal("200"))
        user.credit("bn-spot", "USDT", BigDecimal("300"))
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun assetsTabShowsBalancesSubAccountsSearchAndCurrencyPage() {
        AppRouter.openMainTab(3)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val activity = main.get()
        val wallet = waitFor { activity.currentFragment as? WalletFragment }!!

        // Opened so, it loads as its tab does: the balances tab lists each currency; the service tab
        // shows the OKX sub-account.
        val balances = wallet.childFragmentManager.fragments.filterIsInstance<WalletBalanceFragment>().single()
        val balanceList = balances.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { balanceList.adapter!!.itemCount >= 2 }
        PhoneWindow.assertReachable(activity)
        assertTrue(balanceList.laidOut().texts().contains("0.5"))
        val service = wallet.childFragmentManager.fragments.filterIsInstance<WalletServiceFragment>().single()
        val products = service.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { products.laidOut().texts().contains("OKX account") } == true)
        // The Binance account's row offers its accounts (spot) to choose from.
        val binance = (0 until products.adapter!!.itemCount).map { products.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.texts().contains("Binance account") }
        tap(binance)
        val accounts = waitFor { service.childFragmentManager.fragments.filterIsInstance<WalletBinanceSelectAccountDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(accounts.dialog!!)
        assertTrue(accounts.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut().texts().any { it.startsWith("\$300") })
        accounts.dismiss()

        // Search over the balances: "US" finds the dollar coins, not BTC.
        balances.requireView().findViewById<View>(R.id.tvSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = balances.childFragmentManager.fragments.filterIsInstance<WalletBalanceSearchDialog>().single()
        PhoneWindow.assertReachable(search.dialog!!)
        search.requireView().findViewById<MarkEditText>(R.id.etSearch).editText.setText("US")
        shadowOf(Looper.getMainLooper()).idle()
        val found = search.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut().texts()
        assertTrue(found.contains("USDT") && !found.contains("BTC"))

        // A currency's row opens its page, which shows its balance.
        balanceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CurrencyLastActivity::class.java.name, next.component!!.className)
        assertEquals("BTC", next.getStringExtra("currency"))
        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java, next).setup().get()
        assertEquals("0.5", waitFor { page.findViewById<TextView>(R.id.tvAmount).text.toString().takeIf { it == "0.5" } })
        PhoneWindow.assertReachable(page)
        main.pause().stop().destroy()
    }
}
