package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.message.WalletRouter
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordAdapter
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1Dialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.widget.ItemDesLayout
import com.dornebex.mark.widget.MarkEditText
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
import org.robolectric.android.controller.ActivityController
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * Wires through a bank account that the bank approved, as the wallet opens them: the deposit's wire
 * tab shows where to send the wire and the quota; the withdrawal's wire tab offers the balance less
 * the wire fee, refuses more than that, and withdraws to the bank account after the first-withdrawal
 * warning, the fund password and the phone's code; a wire deposit's record shows the bank account.
 */
@RunWith(RobolectricTestRunner::class)
class WireTransferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    /** The screens go as the program ends them (their pages drop the shared "MESSAGE" bus). */
    @After
    fun destroyBuilt() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
        WalletTestBackend.end()
    }

    private fun <T : android.app.Activity> build(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    private inline fun <reified T : Fragment> Fragment.dialog(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    @Test
    fun wireDepositShowsTheReceivingAccountAndTheQuota() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletTestBackend.loadSupportTokens()
        WalletTestBackend.approvedBankAccount(user, "000123456789")

        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        WalletRouter.openDeposit(from, "USDC", 0)
        val screen = build(DepositActivity::class.java, shadowOf(from).nextStartedActivity)
        // The wire page is there once both the fiat and the token lists have answered (the tab strip shows from the start).
        assertNotNull(waitFor { screen.findViewById<ViewPager>(R.id.vpDeposit).adapter?.count?.takeIf { it == 2 } })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tabLayout).visibility)
        tap(screen.findViewById(R.id.tvRight))
        val wire = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WireDepositFragment>().firstOrNull { it.isResumed } }!!

        // The receiving account of this bank account's wires, and the month's quota, all of it left.
        val account = wire.requireView().findViewById<TextView>(R.id.tvReceiveAccount)
        assertNotNull(waitFor { account.text.toString().filterNot(Char::isWhitespace).takeIf { it.length == 12 && it.all(Char::isDigit) } })
        val shown = wire.requireView().texts()
        assertTrue(shown.toString(), shown.contains("SIBKUS33"))
        val single = wire.requireView().findViewById<ItemDesLayout>(R.id.itemSingleQuota)
        assertNotNull(waitFor { single.getValue().takeIf { it == "100,000 USD" } })
        assertEquals("500,000 USD", wire.requireView().findViewById<ItemDesLayout>(R.id.itemRemainQuota).getValue())
        PhoneWindow.assertReachable(screen)
    }

    @Test
    fun wireDepositShowsTheStatusPageOnceTheAccountIsUnderReviewAgain() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletTestBackend.loadSupportTokens()
        val bank = WalletTestBackend.approvedBankAccount(user, "000123456789")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { built += it }.setup().get()
        WalletRouter.openDeposit(from, "USDC", 0)
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, shadowOf(from).nextStartedActivity).also { built += it }.setup()
        assertNotNull(waitFor { deposit.get().findViewById<ViewPager>(R.id.vpDeposit).adapter?.count?.takeIf { it == 2 } })
        tap(deposit.get().findViewById(R.id.tvRight))
        val wire = waitFor { deposit.get().supportFragmentManager.fragments.filterIsInstance<WireDepositFragment>().firstOrNull { it.isResumed } }!!
        assertNotNull(waitFor { wire.requireView().findViewById<View>(R.id.llWireDeposit).takeIf { it.isShown } })

        // The backend takes the account back into review: back on the page, its status shows, not where to send wires.
        bank.put("status", 1)
        deposit.pause().resume()
        assertNotNull(waitFor { wire.requireView().findViewById<View>(R.id.llDepositStatus).takeIf { it.isShown } })
        assertFalse(wire.requireView().findViewById<View>(R.id.llWireDeposit).isShown)
    }

    @Test
    fun wireWithdrawalGoesToTheBankAccountAndShowsItsRecord() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletTestBackend.loadSupportTokens()
        val bank = WalletTestBackend.approvedBankAccount(user, "000123456789")
        WalletCalls.deposit(user, "USDC", BigDecimal("1000"))

        val page = build(CurrencyLastActivity::class.java, Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "USDC"))
        tap(page.findViewById(R.id.tvWithdraw))
        val screen = build(WithdrawActivity::class.java, shadowOf(page).nextStartedActivity)
        assertNotNull(waitFor { screen.findViewById<ViewPager>(R.id.viewpager).adapter?.count?.takeIf { it == 2 } })
        assertTrue(screen.findViewById<View>(R.id.right_tv).isShown)
        tap(screen.findViewById(R.id.right_tv))
        val wire = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WireWithdrawFragment>().firstOrNull { it.isResumed } }!!

        // What may be withdrawn: the balance less the wire fee (25 USDC).
        val max = wire.requireView().findViewById<TextView>(R.id.tvBalance)
        assertEquals("975 USDC", waitFor { max.text.toString().takeIf { it == "975 USDC" } } ?: max.text.toString())
        PhoneWindow.assertReachable(screen)
        val amount = wire.requireView().findViewById<MarkEditText>(R.id.etAmount)
        val button = wire.requireView().findViewById<TextView>(R.id.btnWithdraw)

        // More than that is refused on the screen.
        amount.setContent("2000")
        assertEquals(View.VISIBLE, wire.requireView().findViewById<View>(R.id.tvError).visibility)
        assertFalse(button.isEnabled)

        amount.setContent("500")
        assertTrue(button.isEnabled)
        tap(button)
        // A first withdrawal to this account: the warning, confirmed.
        val warning = waitFor { wire.dialog<CommonDialog>() }!!
        PhoneWindow.assertReachable(warning.dialog!!)
        assertTrue(warning.requireView().texts().any { it.startsWith("This is your first withdrawal") })
        tap(warning.requireView().findViewById(R.id.tvConfirm))

        val check = waitFor { wire.dialog<WithdrawVerifyStep1Dialog>() }!!
        PhoneWindow.assertReachable(check.dialog!!)
        check.fundPwdEdit.setContent(user.fundPassword)
        tap(check.confirmButton)
        val verify = waitFor { wire.dialog<WithdrawVerifyStep2Dialog>() }!!
        PhoneWindow.assertReachable(verify.dialog!!)
        tap(verify.smsCodeInput.findViewById(R.id.tv_mark_edit_right))
        verify.smsCodeInput.setContent(waitFor { WalletCalls.sentCode(user) }!!)
        tap(verify.confirmButton)

        // The withdrawal's record opens: the amount and the fee left the balance; a wire to the bank account.
        val record = waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(FundFlowDetailActivity::class.java.name, record.component!!.className)
        assertEquals(0, BigDecimal("475").compareTo(user.balance(WalletCalls.WALLET, "USDC")[0]))
        val detail = build(FundFlowDetailActivity::class.java, record)
        val number = detail.findViewById<TextView>(R.id.tv_fund_flow_detail_account_number)
        assertNotNull(waitFor { number.text.toString().takeIf { it == "000123456789" } })
        PhoneWindow.assertReachable(detail)
        assertEquals(detail.getString(R.string.bank_wire_withdraw), detail.findViewById<TextView>(R.id.tv_fund_flow_detail_type).text.toString())
        assertEquals(bank.getString("bank_account_id"), WalletCalls.bankAccountsOf(user)[0].getString("bank_account_id"))
    }

    @Test
    fun wireDepositRecordShowsTheBankAccount() {
        val user = WalletTestBackend.signIn()
        val bank = WalletTestBackend.approvedBankAccount(user, "000987654321")
        WalletCalls.wireDeposit(user, bank.getString("bank_account_id"), BigDecimal("300"))

        val page = build(CurrencyLastActivity::class.java, Intent(app, CurrencyLastActivity::class.java).putExtra("currency", "USDC"))
        tap(page.findViewById(R.id.tvHistory))
        val history = build(CurrencyHistoryActivity::class.java, shadowOf(page).nextStartedActivity)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The list's one row is its empty view until the records come.
        assertNotNull(waitFor { (list.adapter as CurrencyRecordAdapter).data.takeIf { it.isNotEmpty() } })
        PhoneWindow.assertReachable(history)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = build(FundFlowDetailActivity::class.java, shadowOf(history).nextStartedActivity)
        val number = detail.findViewById<TextView>(R.id.tv_fund_flow_detail_account_number)
        assertNotNull(waitFor { number.text.toString().takeIf { it == "000987654321" } })
        PhoneWindow.assertReachable(detail)
        assertEquals(detail.getString(R.string.bank_wire_deposit), detail.findViewById<TextView>(R.id.tv_fund_flow_detail_type).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_fund_flow_detail_account_number).visibility)
    }
}
