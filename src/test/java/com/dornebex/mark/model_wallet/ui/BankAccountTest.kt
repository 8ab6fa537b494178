package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.Manifest
import android.app.Activity
import android.content.Intent
import app.ui.message.WalletRouter
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.widget.MarkEditText
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

/**
 * Binding a bank account for wires, as the wallet's router opens the page: the billing details
 * come from the user's KYC, the user adds the bank's routing and account numbers, then a bank
 * statement, and the account is bound (to be reviewed).
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun bankAccountIsBoundWithTheKycDetailsAndAStatement() {
        val user = WalletTestBackend.signIn { WalletCalls.kyc(it, "USA", "Alex Doe", "Springfield", "1 Main St") }

        WalletRouter.openBindBankActivity()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BindBankActivity::class.java.name, started.component!!.className)
        val bind = Robolectric.buildActivity(BindBankActivity::class.java, started).setup().get()

        // The KYC identity fills the billing details; a US bank asks a routing number.
        val billName = bind.findViewById<MarkEditText>(R.id.etBillName)
        assertNotNull(waitFor { billName.content.takeIf { it == "Alex Doe" } })
        PhoneWindow.assertReachable(bind)
        assertEquals("1 Main St", bind.findViewById<MarkEditText>(R.id.etBillStreet).content)
        assertEquals("United States", bind.findViewById<MarkEditText>(R.id.etBankCountry).content)
        assertEquals(View.VISIBLE, bind.findViewById<View>(R.id.llBankAccount).visibility)
        val next = bind.findViewById<TextView>(R.id.btnNext)
        assertFalse(next.isEnabled)
        bind.findViewById<MarkEditText>(R.id.etCardId).content = "021000021"
        bind.findViewById<MarkEditText>(R.id.etBankName).content = "Chase"
        bind.findViewById<MarkEditText>(R.id.etBankCity).content = "New York"
        bind.findViewById<MarkEditText>(R.id.etBillPostcode).content = "10001"
        bind.findViewById<TextView>(R.id.etAccount).text = "000123456789"
        assertTrue(next.isEnabled)
        tap(next)

        // The proof: the account number and the name, then a bank statement from the gallery.
        val proveIntent = shadowOf(bind).nextStartedActivity
        assertEquals(BindBankProveActivity::class.java.name, proveIntent.component!!.className)
        val prove = Robolectric.buildActivity(BindBankProveActivity::class.java, proveIntent).setup().get()
        val shown = prove.window.decorView.texts()
        assertTrue(shown.toString(), shown.any { it.replace(" ", "").contains("000123456789") })
        assertTrue(shown.toString(), shown.contains("Alex Doe"))
        PhoneWindow.assertReachable(prove)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(prove.findViewById(R.id.tvUpload))
        val pick = shadowOf(prove).nextStartedActivityForResult
        val statement = File(app.cacheDir, "statement.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(prove).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(statement)))
        // The statement shows and is uploaded (the loading ends).
        val proveNext = prove.findViewById<TextView>(R.id.btnNext)
        assertNotNull(waitFor { prove.loadingDialog?.isShowing == false })
        assertTrue(proveNext.isEnabled)
        tap(proveNext)

        // Bound, to be reviewed: the done page opens and the wire accounts hold it.
        val done = waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.takeIf { it == BindBankDoneActivity::class.java.name } }
        assertEquals(BindBankDoneActivity::class.java.name, done)
        assertTrue(prove.isFinishing)
        val accounts = WalletCalls.bankAccountsOf(user)
        assertEquals(1, accounts.size)
        assertEquals("000123456789", accounts[0].getString("account_number"))
        assertEquals("021000021", accounts[0].getString("routing_number"))
    }
}
