package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * The lite fund page (opened by the main screen and the push links with an intent): it greets the
 * user by name and leads on to deposit, crypto and wire. The deposit page's presenter fetches the
 * wallet's currencies for its currency picker, kept by the assets DAO provider.
 */
@RunWith(RobolectricTestRunner::class)
class LiteFundTest {
    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun liteFundPageLeadsToCryptoAndWireDeposit() {
        val user = WalletTestBackend.signIn()
        WalletCalls.deposit(user, "USDT", BigDecimal("12"))
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        main.startActivity(Intent(main, LiteFundActivity::class.java))
        val fund = Robolectric.buildActivity(LiteFundActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The user's name as the app shows it: the mail address, masked.
        val name = user.account.take(3) + "****@" + user.account.substringAfter('@')
        assertEquals(fund.getString(R.string.deposit_crypto_desc, name), fund.findViewById<TextView>(R.id.tvDepositDesc).text.toString())
        PhoneWindow.assertReachable(fund)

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
        // Its currency picker offers the wallet's currencies, once the page has fetched them.
        waitFor { deposit.presenter.getCurrencyChooseBeans().isNotEmpty() }
        PhoneWindow.assertReachable(deposit)
        tap(deposit.findViewById(R.id.llCurrency))
        val picker = waitFor { deposit.supportFragmentManager.fragments.filterIsInstance<ChooseCurrencyDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(picker.dialog!!)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_choose_currency)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("BTC", "USDT")))
        // Closed again: the page's subscription to the shared "MESSAGE" bus goes with it.
        controller.pause().stop().destroy()
    }
}
