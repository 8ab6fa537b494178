package com.dornebex.mark.model_wallet.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.MarkEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BinanceCalls
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The wallet tab as the main screen shows it: pulled to refresh, it shows the total of the wallet
 * and the linked sub-accounts, each currency's balance, the sub-accounts as products, a search over
 * the balances, and opens a currency's page from its row.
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
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun assetsTabShowsBalancesSubAccountsSearchAndCurrencyPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wallet = WalletFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()
        // The user pulls the page down.
        val refresh = wallet.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        val total = BinanceCalls.SPOT.ticker("BTCUSDT").last.multiply(BigDecimal("0.5")).add(BigDecimal("1200"))
        val totalText = "$" + NumberUtil.formatShowAmount(total.setScale(2, RoundingMode.DOWN).toPlainString(), precision = 2)
        val totalView = wallet.requireView().findViewById<TextView>(R.id.tvTotalValue)
        assertEquals(totalText, waitFor { totalView.text.toString().takeIf { it == totalText } })

        // The balances tab lists each currency; the service tab shows the OKX sub-account.
        val balances = wallet.childFragmentManager.fragments.filterIsInstance<WalletBalanceFragment>().single()
        val balanceList = balances.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { balanceList.adapter!!.itemCount >= 2 }
        assertTrue(balanceList.laidOut().texts().contains("0.5"))
        val service = wallet.childFragmentManager.fragments.filterIsInstance<WalletServiceFragment>().single()
        val products = service.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { products.laidOut().texts().contains("OKX account") } == true)

        // Search over the balances: "US" finds the dollar coins, not BTC.
        balances.requireView().findViewById<View>(R.id.tvSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = balances.childFragmentManager.fragments.filterIsInstance<WalletBalanceSearchDialog>().single()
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
    }
}
