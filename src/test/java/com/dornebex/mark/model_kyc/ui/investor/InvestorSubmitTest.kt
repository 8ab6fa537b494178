package com.dornebex.mark.model_kyc.ui.investor

import com.dornebex.mark.PhoneWindow

import android.os.Bundle
import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common_base.twofa.TwoFaFragment
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.ui.KYCActivity
import com.dornebex.mark.model_wallet.WalletTestBackend
import com.dornebex.mark.widget.MarkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.InvestorCalls
import standin.backend.MeCalls
import standin.backend.State
import java.time.Duration

/**
 * Submitting the application: from step 2 with the evidence the rule asks (a bank statement, the
 * sources of wealth and funds), step 3's agreements, step 4's code sent to the user, then the
 * result page shows it under review, as the hub's investor row opens it from then on. Step 2
 * without any evidence goes no further.
 */
@RunWith(RobolectricTestRunner::class)
class InvestorSubmitTest {
    @Before
    fun backend() = KycTestBackend.start()

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun applicationIsSubmittedWithTheCodeAndShownUnderReview() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        evidenceSaved(user)
        val (step2, _) = KycTestBackend.openStep2()
        tap(step2.get().findViewById(R.id.tvNext))

        val step3 = opened<InvestorVerifyStep3Activity>(step2.get())
        val next3 = step3.get().findViewById<TextView>(R.id.tvNext)
        PhoneWindow.assertReachable(step3.get())
        assertFalse(next3.isEnabled)
        tap(step3.get().findViewById(R.id.checkboxAll))
        assertTrue(next3.isEnabled)
        tap(next3)

        val step4 = opened<InvestorVerifyStep4Activity>(step3.get())
        val twoFa = step4.get().supportFragmentManager.fragments.filterIsInstance<TwoFaFragment>().single()
        PhoneWindow.assertReachable(step4.get())
        val code = twoFa.requireView().findViewById<MarkEditText>(com.dornebex.mark.R.id.editVCode)
        tap(code.findViewById(com.dornebex.mark.R.id.tv_mark_edit_right))
        code.setContent(waitFor { InvestorCalls.sentCode(user) })
        tap(step4.get().findViewById(R.id.tvNext))

        val result = opened<InvestorVerifyResultActivity>(step4.get())
        waitFor { result.get().findViewById<TextView>(R.id.tvStatus).text.toString().takeIf { it == "Investor reviewing" } }
        PhoneWindow.assertReachable(result.get())
        listOf(result, step4, step3, step2).forEach { it.pause().stop().destroy() }

        KycAppRouterCommon.toKYCActivity(false)
        val hub = opened<KYCActivity>()
        waitFor { hub.get().kyc4VerifyText.text.toString().takeIf { it == "To check view" } }
        PhoneWindow.assertReachable(hub.get())
        tap(hub.get().kyc4VerifyText)
        opened<InvestorVerifyResultActivity>(hub.get()).also { PhoneWindow.assertReachable(it.get()) }.pause().stop().destroy()
        hub.pause().stop().destroy()
    }

    @Test
    fun stepTwoWithoutEvidenceGoesNoFurther() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        val (step2, _) = KycTestBackend.openStep2()
        tap(step2.get().findViewById(R.id.tvNext))

        assertEquals("Please add type certificate: Investor verify file type bank bill", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(step2.get()).nextStartedActivity)
        step2.pause().stop().destroy()
    }

    /** A user with the Authenticator and a phone taps the Authenticator's tab of step 4's check: that tab shows selected. */
    @Test
    fun authenticatorTabTappedShowsSelected() {
        KycTestBackend.signIn(WalletTestBackend.newPhone()) { MeCalls.profile(it).apply { gaSecret = "JBSWY3DPEHPK3PXP"; gaBound = true } }
        val step4 = Robolectric.buildActivity(InvestorVerifyStep4Activity::class.java).setup()
        val twoFa = step4.get().supportFragmentManager.fragments.filterIsInstance<TwoFaFragment>().single()
        val authenticator = twoFa.requireView().findViewById<TextView>(com.dornebex.mark.R.id.tvTypeGA)
        tap(authenticator)
        assertTrue(authenticator.isSelected)
        step4.pause().stop().destroy()
    }

    /** The two-factor check outside the investor step (another scene than 8) sends the e-mail user's code by the common verify-code call. */
    @Test
    fun checkOfAnotherSceneSendsTheMailCode() {
        val user = KycTestBackend.signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, TwoFaFragment().apply { arguments = Bundle() }).commitNow()
        assertEquals(6, waitFor { MeCalls.profile(user).codes[user.account] }.length)
        host.pause().stop().destroy()
    }

    /** A phone code's countdown that ends while the Authenticator's tab is shown lets the phone send a new code once its tab is back. */
    @Test
    fun phoneCooldownThatEndsOnTheAuthenticatorTabLetsThePhoneSendAgain() {
        val phone = WalletTestBackend.newPhone()
        val user = KycTestBackend.signIn(phone) { MeCalls.profile(it).apply { gaSecret = "JBSWY3DPEHPK3PXP"; gaBound = true } }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val twoFa = TwoFaFragment().apply { arguments = Bundle() }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, twoFa).commitNow()
        val view = twoFa.requireView()
        val send = view.findViewById<MarkEditText>(com.dornebex.mark.R.id.editVCode).findViewById<View>(com.dornebex.mark.R.id.tv_mark_edit_right)
        tap(view.findViewById(com.dornebex.mark.R.id.tvTypePhone))
        tap(send)
        waitFor { twoFa.mViewModel?.isPhoneCountDown?.takeIf { it } } // the code is sent and its countdown runs
        MeCalls.profile(user).codes.remove(phone)
        tap(view.findViewById(com.dornebex.mark.R.id.tvTypeGA))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        tap(view.findViewById(com.dornebex.mark.R.id.tvTypePhone))
        tap(send)
        assertEquals(6, waitFor { MeCalls.profile(user).codes[phone] }.length)
        host.pause().stop().destroy()
    }

    /** The application as the earlier visits of step 2 left it: a bank statement and the sources of wealth and funds. */
    private fun evidenceSaved(user: State.User) {
        val statement = KycTestBackend.uploaded(user, "statement.jpg", KycTestBackend.picture("statement.jpg").readBytes())
        val wealth = CryptoUtil.base64EncodedString("Salary as an engineer")
        val fund = CryptoUtil.base64EncodedString("Savings from my salary")
        val saved = KycTestBackend.call(user, "ai/v1/action/save-ai", """{"action":1,"rule_id":1,"type":1,
            "asset":{"non_crypto_asset":{"bank_statements":[{"name":"statement.jpg","url":"$statement"}]}},
            "wealth_source":{"employment":"$wealth"},"fund_source":{"personal_savings":"$fund"}}""")
        assertEquals(0, saved.getInt("code"))
    }
}
