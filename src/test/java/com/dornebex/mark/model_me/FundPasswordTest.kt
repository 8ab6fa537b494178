package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.navigation.AppRouter
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.model_me.dialog.FinancePWStopDialog
import com.dornebex.mark.model_me.ui.AccountSecurityActivity
import com.dornebex.mark.model_me.ui.ChangeFundPWActivity
import com.dornebex.mark.model_me.ui.FinancePWManagectivity
import com.dornebex.mark.model_me.ui.ResetFundPWActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.backend.MeCalls
import standin.backend.State

/**
 * The fund password from account security's fund-password row (FinancePWManagectivity): changed
 * with the old one (a wrong old one changes nothing), set by switching it on with the code mailed to
 * the user, and turned off with itself.
 */
@RunWith(RobolectricTestRunner::class)
class FundPasswordTest {
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun signOut() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        MeSession.signOut()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    /** A mail user (with the fund password given, if any), signed in, on the fund-password page. */
    private fun fundPasswordPage(fundPassword: String?): Pair<State.User, ActivityController<FinancePWManagectivity>> {
        val user = MeSession.signIn(MeSession.unique("fund"), "Passw0rd1")
        user.fundPassword = fundPassword?.let { PwdUtil.getEncryptedPwd(it) }
        MeSession.syncUser()
        val from = build(Activity::class.java, null)
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = build(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity)
        PhoneWindow.assertReachable(security)
        MeSession.tap(security.findViewById(R.id.tv_account_security_finance_password))
        return user to Robolectric.buildActivity(FinancePWManagectivity::class.java, shadowOf(security).nextStartedActivity).also { built += it }.setup()
    }

    private fun FinancePWManagectivity.switchOn() = findViewById<SwitchCompat>(R.id.financePWSwitch).isChecked

    @Test
    fun fundPasswordChangesWithTheOldOne() {
        val (user, pageController) = fundPasswordPage("135790")
        val page = pageController.get()
        PhoneWindow.assertReachable(page)
        assertTrue(page.switchOn())
        MeSession.tap(page.findViewById(R.id.motifyPWLL))
        val change = build(ChangeFundPWActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent)
        PhoneWindow.assertReachable(change)
        fun submit(old: String) {
            change.currentPwdInput.setContent(old)
            change.newPwdInput.setContent("975310")
            change.confirmPwdInput.setContent("975310")
            ShadowToast.reset()
            MeSession.tap(change.confirmTv)
        }

        // A wrong old password: refused, the password stays.
        submit("246802")
        assertEquals("Incorrect fund password", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(change.isFinishing)
        assertTrue(user.fundPasswordIs(PwdUtil.getEncryptedPwd("135790")))

        submit("135790")
        MeSession.waitFor { change.isFinishing }
        assertEquals(change.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertTrue(user.fundPasswordIs(PwdUtil.getEncryptedPwd("975310")))
    }

    @Test
    fun fundPasswordIsSetWithTheMailedCode() {
        val (user, pageController) = fundPasswordPage(null)
        val page = pageController.get()
        PhoneWindow.assertReachable(page)
        assertFalse(page.switchOn())
        // Switching it on opens the set-up page (request 1018), which asks the code mailed to the user.
        MeSession.tap(page.findViewById(R.id.switchClickV))
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(1018, started.requestCode)
        val set = build(ResetFundPWActivity::class.java, started.intent)
        PhoneWindow.assertReachable(set)
        assertEquals(View.VISIBLE, set.emailCodeInput.visibility)
        assertEquals(View.GONE, set.phoneCodeInput.visibility)
        set.newPasswordInput.setContent("135790")
        MeSession.tap(set.emailCodeInput.rightView)
        set.emailCodeInput.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        ShadowToast.reset()
        MeSession.tap(set.confirmButton)

        MeSession.waitFor { set.isFinishing }
        assertEquals(set.getString(R.string.finance_pw_opened), ShadowToast.getTextOfLatestToast())
        assertTrue(user.fundPasswordIs(PwdUtil.getEncryptedPwd("135790")))
        // Back on the page, the switch shows it on.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null)
        pageController.pause().resume()
        assertTrue(page.switchOn())
    }

    @Test
    fun leavingTheSetUpPageWhileTheCodeIsSentDoesNotCrash() {
        val (user, pageController) = fundPasswordPage(null)
        val page = pageController.get()
        MeSession.tap(page.findViewById(R.id.switchClickV))
        val set = Robolectric.buildActivity(ResetFundPWActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent).setup()
        // The mailed code is asked for, and the page is left before the answer arrives.
        MeSession.tap(set.get().emailCodeInput.rightView)
        set.pause().stop().destroy()
        // The answer then comes to the closed page: it is counted, and no countdown is started.
        assertEquals(1, MeSession.waitFor { set.get().twoFaVerifier.emailSendCount.takeIf { it > 0 } })
        assertTrue(MeCalls.sentCode(user, user.account) != null)
    }

    @Test
    fun fundPasswordIsTurnedOffWithItself() {
        val (user, pageController) = fundPasswordPage("135790")
        val page = pageController.get()
        PhoneWindow.assertReachable(page)
        MeSession.tap(page.findViewById(R.id.switchClickV))
        val stop = MeSession.waitFor { page.supportFragmentManager.fragments.filterIsInstance<FinancePWStopDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(stop.requireDialog())
        stop.requireView().findViewById<MarkEditText>(R.id.pwdET).setContent("135790")
        ShadowToast.reset()
        MeSession.tap(stop.requireView().findViewById(R.id.confirmTV))

        assertEquals(page.getString(R.string.finance_pw_stoped), MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(user.fundPassword)
        assertFalse(page.switchOn())
        assertEquals(View.GONE, page.findViewById<View>(R.id.motifyPWLL).visibility)
    }
}
