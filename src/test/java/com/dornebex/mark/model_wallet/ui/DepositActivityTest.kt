package com.dornebex.mark.model_wallet.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.message.WalletRouter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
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

/**
 * Deposit as the wallet opens it (route /model_wallet/depositActivity): the currency's chains come
 * up to pick from, the picked chain's deposit address shows with its QR code.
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
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val address = WalletCalls.depositAddress(user, "USDT-TRC20")
        val shown = deposit.requireView().findViewById<TextView>(R.id.tv_deposit_address)
        assertEquals(address, waitFor { shown.text.toString().takeIf { it == address } })
        val qr = deposit.requireView().findViewById<ImageView>(R.id.iv_deposit_qrcode).drawable
        assertTrue(qr is BitmapDrawable && qr.bitmap.width > 0)
        // Closed again: the page's subscription to the shared "MESSAGE" bus goes with it.
        controller.pause().stop().destroy()
    }
}
