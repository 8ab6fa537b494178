package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.widget.TextView
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1Dialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog
import com.dornebex.mark.widget.MarkEditText
import org.junit.After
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
 * A transfer to another user of the exchange, as a currency's page opens it: the receiver's
 * account and the amount, the fund password with the last digits of the sender's ID, the code sent
 * to the sender's phone; the amount moves from one wallet to the other and the transfer's record
 * opens.
 */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun transferMovesTheAmountToTheOtherUsersWallet() {
        val receiver = WalletTestBackend.signIn()
        val sender = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletCalls.deposit(sender, "USDT", BigDecimal("50"))

        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java,
            Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "USDT")).setup().get()
        tap(page.findViewById(R.id.tvTransfer))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(TransferActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(TransferActivity::class.java, started).setup()
        val screen = controller.get()

        // What may be sent: the wallet's 50 USDT.
        val max = screen.findViewById<TextView>(R.id.tv_withdraw_max_amount)
        assertNotNull(waitFor { max.text.toString().takeIf { it.startsWith("50") } })
        // and the least that may be sent, as the amount's hint: the page's conditions are in too.
        val amountField = screen.findViewById<MarkEditText>(R.id.et_withdraw_amount)
        assertNotNull(waitFor { amountField.editText.hint?.toString()?.takeIf { it.any(Char::isDigit) } })
        PhoneWindow.assertReachable(screen)
        screen.findViewById<MarkEditText>(R.id.et_withdraw_address).content = receiver.account
        amountField.content = "20"
        val send = screen.findViewById<TextView>(R.id.tv_withdraw)
        assertTrue(send.isEnabled)
        tap(send)

        // The fund password and the last six digits of the sender's ID.
        val check = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WithdrawVerifyStep1Dialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(check.dialog!!)
        check.fundPwdEdit.content = sender.fundPassword
        check.idCardEdit.content = WalletCalls.idNumber(sender).takeLast(6)
        tap(check.confirmButton)

        // The code sent to the sender's phone.
        val verify = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WithdrawVerifyStep2Dialog>().firstOrNull { it.view != null } }!!
        PhoneWindow.assertReachable(verify.dialog!!)
        tap(verify.smsCodeInput.findViewById(R.id.tv_mark_edit_right))
        verify.smsCodeInput.content = waitFor { WalletCalls.sentCode(sender) }!!
        tap(verify.confirmButton)

        val record = waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(FundFlowDetailActivity::class.java.name, record.component!!.className)
        assertEquals(0, BigDecimal("30").compareTo(sender.balance(WalletCalls.WALLET, "USDT")[0]))
        assertEquals(0, BigDecimal("20").compareTo(receiver.balance(WalletCalls.WALLET, "USDT")[0]))
        val detail = Robolectric.buildActivity(FundFlowDetailActivity::class.java, record).setup().get()
        val amount = detail.findViewById<TextView>(R.id.tv_fund_flow_detail_amount)
        assertNotNull(waitFor { amount.text.toString().takeIf { it.startsWith("-20") } })
        PhoneWindow.assertReachable(detail)
        // Closed again: the page's subscription to the shared "MESSAGE" bus goes with it.
        controller.pause().stop().destroy()
    }
}
