package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.PhoneWindow
import com.dornebex.mark.api_wallet.model.TokenInfoBean
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.wallet.withdraw.WithdrawFormPresenter
import app.wallet.withdraw.WithdrawPresenter
import app.wallet.withdraw.WithdrawVerifyPresenter
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.model_wallet.WalletTestBackend.tap
import com.dornebex.mark.model_wallet.WalletTestBackend.waitFor
import com.dornebex.mark.model_wallet.dialog.SelectDepositNetDialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1CheckInfoDialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.State
import standin.backend.WalletCalls
import java.math.BigDecimal

/**
 * Withdrawal as a currency's page opens it: the chain picked, address and amount with the chain's
 * fee, the fund password, the code sent to the user's phone, then the withdrawal's record; an
 * empty address or an amount over the balance is refused; without a fund password the withdraw
 * button leads to the withdrawal security page.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val app = RuntimeEnvironment.getApplication()
    private val outside = "0x" + "ab12".repeat(10)

    @Before
    fun backend() {
        WalletTestBackend.start()
    }

    /** Puts back what the test changed: its screens, the signed-in user. */
    @After
    fun putBack() = WalletTestBackend.end()

    /** The currency's page, its withdraw button tapped: the screen it starts. */
    private fun tapWithdraw(currency: String): Intent {
        val page = Robolectric.buildActivity(CurrencyLastActivity::class.java,
            Intent(app, CurrencyLastActivity::class.java).putExtra("currency", currency)).setup().get()
        tap(page.findViewById(R.id.tvWithdraw))
        return shadowOf(page).nextStartedActivity
    }

    /** The withdraw screen of USDT, its ERC20 chain picked, once its fee and balance are in. */
    private fun withdrawUsdtOnErc20(): Pair<WithdrawActivity, WithdrawFragment> {
        val started = tapWithdraw("USDT")
        assertEquals(WithdrawActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, started).setup().get()
        val withdraw = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WithdrawFragment>().firstOrNull { it.isAdded } }!!
        val chains = waitFor { withdraw.childFragmentManager.fragments.filterIsInstance<SelectDepositNetDialog>().firstOrNull() }!!
        val list = chains.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount) // ERC20 and TRC20
        PhoneWindow.assertReachable(chains.dialog!!)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("ERC20", withdraw.chainTV.text.toString())
        // The chain's fee (5 USDT) and what may be withdrawn: the balance less the fee.
        assertNotNull(waitFor { withdraw.feeTV.text.toString().takeIf { it == "5" } })
        assertNotNull(waitFor { withdraw.maxAmountTV.text.toString().takeIf { it.startsWith("95") } })
        PhoneWindow.assertReachable(screen)
        return screen to withdraw
    }

    private inline fun <reified T : Fragment> Fragment.dialog(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    @Test
    fun withdrawalPassesFundPasswordAndPhoneCodeThenShowsItsRecord() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        val (screen, withdraw) = withdrawUsdtOnErc20()

        withdraw.addressEdit.setContent(outside)
        withdraw.withdrawAmountEdit.setContent("20")
        assertNotNull(waitFor { withdraw.withdrawButton.isEnabled })
        tap(withdraw.withdrawButton)

        // The check of the withdrawal: chain, address, fee, and the fund password.
        val check = waitFor { withdraw.dialog<WithdrawVerifyStep1CheckInfoDialog>()?.takeIf { it.fundPwdLayout.visibility == View.VISIBLE } }!!
        PhoneWindow.assertReachable(check.dialog!!)
        val checkTexts = check.requireView().texts()
        assertTrue(checkTexts.toString(), checkTexts.contains("USDT-ERC20"))
        assertTrue(checkTexts.contains(outside))
        check.fundPwdEdit.setContent("wrong-Pass1")
        tap(check.confirmButton)
        assertNotNull(waitFor { check.fundPwdErrorText.text.toString().takeIf { it.isNotEmpty() } })
        check.fundPwdEdit.setContent(user.fundPassword)
        tap(check.confirmButton)

        // The two-factor step: a code sent to the user's phone.
        val verify = waitFor { withdraw.dialog<WithdrawVerifyStep2Dialog>() }!!
        PhoneWindow.assertReachable(verify.dialog!!)
        assertEquals(View.VISIBLE, verify.phoneLayout.visibility)
        tap(verify.smsCodeInput.findViewById(R.id.tv_mark_edit_right))
        val code = waitFor { WalletCalls.sentCode(user) }!!
        verify.smsCodeInput.setContent(code)
        tap(verify.confirmButton)

        // The withdrawal's record opens; the amount and the fee left the balance.
        val record = waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(FundFlowDetailActivity::class.java.name, record.component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(0, BigDecimal("75").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
        val detail = Robolectric.buildActivity(FundFlowDetailActivity::class.java, record).setup().get()
        val amount = detail.findViewById<TextView>(R.id.tv_fund_flow_detail_amount)
        assertNotNull(waitFor { amount.text.toString().takeIf { it.startsWith("-20") } })
        PhoneWindow.assertReachable(detail)
        assertEquals(outside, detail.findViewById<TextView>(R.id.tv_fund_flow_detail_receive_address).text.toString())
    }

    @Test
    fun emptyAddressAndAmountOverTheBalanceAreRefused() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        val (_, withdraw) = withdrawUsdtOnErc20()

        // No address: the button stays off and a tap says what is missing.
        withdraw.withdrawAmountEdit.setContent("20")
        assertFalse(withdraw.withdrawButton.isEnabled)
        tap(withdraw.withdrawButton)
        assertEquals(withdraw.getString(R.string.please_input_withdraw_address), ShadowToast.getTextOfLatestToast())
        assertNull(withdraw.dialog<WithdrawVerifyStep1CheckInfoDialog>())

        // More than the balance: the amount is marked, and a tap shows what may be withdrawn
        // instead of going on to the check.
        withdraw.addressEdit.setContent(outside)
        withdraw.withdrawAmountEdit.setContent("150")
        assertEquals(View.VISIBLE, withdraw.amountErrorTV.visibility)
        assertEquals(withdraw.getString(R.string.exceed_withdraw_balance_limit), withdraw.amountErrorTV.text.toString())
        tap(withdraw.withdrawButton)
        val notices = withdraw.childFragmentManager.fragments.flatMap { it.view?.texts() ?: emptyList() }
        assertTrue(notices.toString(), notices.any { it.contains("95 USDT") })
        assertNull(withdraw.dialog<WithdrawVerifyStep1CheckInfoDialog>())
        assertEquals(0, BigDecimal("100").compareTo(user.balance(WalletCalls.WALLET, "USDT")[0]))
    }

    @Test
    fun addressBookIconChoosesASavedAddress() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        val saved = "T" + "9a".repeat(16) + "9"
        WalletCalls.saveAddress(user, "USDT-TRC20", saved, "cold wallet")
        WalletCalls.saveAddress(user, "BTC", "bc1q" + "8".repeat(38), "bitcoin")
        val (screen, withdraw) = withdrawUsdtOnErc20()

        // The book, opened to choose, lists the currency's saved address (not the BTC one).
        tap(withdraw.requireView().findViewById(R.id.iv_withdraw_address_book))
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals(6002, opened.requestCode)
        val book = Robolectric.buildActivity(AddressBookActivity::class.java, opened.intent).setup().get()
        val row = waitFor {
            book.list.measure(0, 0)
            book.list.layout(0, 0, 1080, 2000)
            book.list.findViewHolderForAdapterPosition(0)
        }!!
        assertEquals(1, book.list.adapter!!.itemCount)
        PhoneWindow.assertReachable(book)
        assertEquals(listOf("cold wallet", "USDT-TRC20", saved), row.itemView.texts())

        // Chosen: its chain and address fill the withdraw page.
        tap(row.itemView)
        assertTrue(book.isFinishing)
        shadowOf(screen).receiveResult(opened.intent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        assertEquals(saved, withdraw.addressEdit.content)
        assertEquals("TRC20", withdraw.chainTV.text.toString())
    }

    @Test
    fun scanLeftWithoutACodeKeepsTheTypedAddress() {
        val user = WalletTestBackend.signIn(account = WalletTestBackend.newPhone())
        WalletCalls.deposit(user, "USDT", BigDecimal("100"))
        val (screen, withdraw) = withdrawUsdtOnErc20()
        withdraw.addressEdit.setContent(outside)

        // The scanner, opened from the address's icon, is left with back: no code comes back.
        tap(withdraw.scanIV)
        val scan = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_CANCELED, null)
        assertEquals(outside, withdraw.addressEdit.content)
    }

    /** A signed submit without a fund password (an empty certificate) still carries the app id, nonce, time and signature. */
    @Test
    fun signedSubmitWithoutFundPasswordIsStillSigned() {
        val form = WithdrawPresenter(app, false, null).apply { certificate = "" }
        val verify = WithdrawVerifyPresenter(null).apply { certificate = "" }
        for (bean in listOf(form.buildCertifiedRequest(), verify.buildCertifiedRequest())) {
            assertEquals("00001", bean.appId)
            assertFalse(bean.nonce.isNullOrEmpty())
            assertTrue(bean.timestamp > 0)
            assertFalse(bean.sign.isNullOrEmpty())
        }
    }

    /** A currency with deposits open but withdrawals closed: withdrawal is refused and its tokens get a close message. */
    @Test
    fun currencyWithWithdrawalsClosedClosesItsTokens() {
        val presenter = WithdrawFormPresenter(app, null)
        presenter.currency = "USDT"
        presenter.tokenInfos = listOf(TokenInfoBean())
        presenter.tokenSwitches = listOf(TokenSwithsBean.DataBean.TokenSwitchesBean().apply {
            setTokenShowName("USDT")
            setCanDeposit(true)
            setCanWithdraw(false)
        })
        presenter.applySwitches()
        assertFalse(presenter.canWithdraw)
        assertNotNull(presenter.tokenInfos[0].closeWithdrawMsg)
    }

    @Test
    fun withoutFundPasswordWithdrawOpensTheSecurityPage() {
        WalletTestBackend.signIn(account = WalletTestBackend.newPhone(), fundPassword = null)
        val started = tapWithdraw("USDT")
        assertEquals(WithdrawSafetyActivity::class.java.name, started.component!!.className)
        val safety = Robolectric.buildActivity(WithdrawSafetyActivity::class.java, started).setup().get()
        PhoneWindow.assertReachable(safety)
        // The phone is bound; the authenticator is not, and offers to be set.
        assertEquals(View.VISIBLE, safety.phoneSetIcon.visibility)
        assertEquals(View.GONE, safety.phoneSetText.visibility)
        assertEquals(View.VISIBLE, safety.gaSetText.visibility)
    }
}
