package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.message.WalletRouter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_wallet.dialog.SelectDepositNetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * Deposit as the wallet opens it (route /model_wallet/depositActivity): the currency's chains come
 * up to pick from, the picked chain's deposit address shows with its QR code; a currency picked in the
 * page's header brings up its own chains and address.
 */
@RunWith(RobolectricTestRunner::class)
class DepositActivityTest {
    private lateinit var user: State.User

    @Before
    fun backend() {
        WalletTestBackend.start()
        user = WalletTestBackend.signIn()
        WalletTestBackend.loadSupportTokens()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun pickedChainShowsItsAddressAndQrCode() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WalletRouter.openDeposit(from, "USDT", 0)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(DepositActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(DepositActivity::class.java, started).setup()
        val screen = controller.get()

        // The chains of USDT come up to pick from; the user picks TRC20.
        val deposit = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().firstOrNull() }!!
        val chains = waitFor { deposit.childFragmentManager.fragments.filterIsInstance<SelectDepositNetDialog>().firstOrNull() }!!
        val list = chains.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        PhoneWindow.assertReachable(chains.dialog!!)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val address = WalletCalls.depositAddress(user, "USDT-TRC20")
        val shown = deposit.requireView().findViewById<TextView>(R.id.tv_deposit_address)
        assertEquals(address, waitFor { shown.text.toString().takeIf { it == address } })
        PhoneWindow.assertReachable(screen)
        val qr = deposit.requireView().findViewById<ImageView>(R.id.iv_deposit_qrcode).drawable
        assertTrue(qr is BitmapDrawable && qr.bitmap.width > 0)
        // Closed again: the page's subscription to the shared "MESSAGE" bus goes with it.
        controller.pause().stop().destroy()
    }

    @Test
    fun currencyPickedInTheHeaderShowsItsChainAndAddress() {
        WalletCalls.deposit(user, "ETH", BigDecimal("1"))
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WalletRouter.openDeposit(from, "USDT", 0)
        val controller = Robolectric.buildActivity(DepositActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val screen = controller.get()
        val deposit = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().firstOrNull() }!!
        waitFor { deposit.childFragmentManager.fragments.filterIsInstance<SelectDepositNetDialog>().firstOrNull() }!!.dismiss()

        // The user picks ETH in the page's currency picker: its one chain comes up, then its address.
        waitFor { screen.presenter.getCurrencyChooseBeans().isNotEmpty() }
        tap(screen.findViewById(R.id.llCurrency))
        val picker = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ChooseCurrencyDialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(picker.dialog!!)
        val currencies = picker.requireView().findViewById<RecyclerView>(R.id.recycler_choose_currency)
        currencies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        currencies.layout(0, 0, 1080, 4000)
        (0 until currencies.childCount).map { currencies.getChildAt(it) }.first { "ETH" in it.texts() }.performClick()
        val chains = waitFor {
            deposit.childFragmentManager.fragments.filterIsInstance<SelectDepositNetDialog>().firstOrNull { it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { list ->
                    list.measure(0, 0)
                    list.layout(0, 0, 1080, 2000)
                    list.adapter!!.itemCount == 1
                }
        }!!
        chains.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val address = WalletCalls.depositAddress(user, "ETH")
        val shown = deposit.requireView().findViewById<TextView>(R.id.tv_deposit_address)
        assertEquals(address, waitFor { shown.text.toString().takeIf { it == address } })
        controller.pause().stop().destroy()
    }
}
