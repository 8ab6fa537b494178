package com.dornebex.mark.model_wallet.ui

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.message.WalletRouter
import app.wallet.cache.AssetsCache
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.presenter.Deposit2Presenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The lite fund page (opened by the main screen and the push links with an intent) and its ways
 * on to deposit: crypto, and wire first; the assets DAO provider that keeps the wallet's currencies
 * for the currency pickers.
 */
@RunWith(RobolectricTestRunner::class)
class LiteFundTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    @Test
    fun liteFundPageLeadsToCryptoAndWireDeposit() {
        WalletTestBackend.signIn()
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        main.startActivity(Intent(main, LiteFundActivity::class.java))
        val fund = Robolectric.buildActivity(LiteFundActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(fund.findViewById<TextView>(R.id.tvDepositDesc).text.toString().startsWith("Deposit crypto desc"))

        // Crypto deposit: the deposit page, with no currency picked yet.
        tap(fund.findViewById(R.id.rlDeposit))
        val crypto = shadowOf(fund).nextStartedActivity
        assertEquals(DepositActivity::class.java.name, crypto.component!!.className)
        assertEquals("", crypto.getStringExtra("currency"))
        assertEquals(-1, crypto.getIntExtra("origin", -1))

        // Wire: the same page, asked to open on its wire tab.
        tap(fund.findViewById(R.id.rlWire))
        val wire = shadowOf(fund).nextStartedActivity
        assertEquals(DepositActivity::class.java.name, wire.component!!.className)
        assertEquals(3037, wire.getIntExtra("origin", -1))
        val controller = Robolectric.buildActivity(DepositActivity::class.java, wire).setup()
        val deposit = controller.get()
        assertNotNull(waitFor { deposit.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().firstOrNull() })
        // Closed again: the page's subscription to the shared "MESSAGE" bus goes with it.
        controller.pause().stop().destroy()
    }

    @Test
    fun assetsDaoProviderKeepsTheWalletsCurrencies() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("12"))
        // The deposit page's presenter fetches the wallet's assets and hands them to the provider.
        assertNotNull(WalletRouter.getAssetsDao())
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Deposit2Presenter(page, object : com.dornebex.mark.model_wallet.contract.Deposit2Contact.View {
            override fun paddingCurrencyInfo(currency: String) {}
            override fun supportLegal(isSupport: Boolean) {}
            override fun showLoading() {}
            override fun dismissLoading() {}
            override fun showError(errorMsg: String?) {}
        }).getWalletAsset()
        val currencies = waitFor { AssetsCache.getCurrencyChooseList().map { it.currency }.takeIf { it.isNotEmpty() } }!!
        assertTrue(currencies.toString(), currencies.containsAll(listOf("BTC", "USDT")))
    }
}
