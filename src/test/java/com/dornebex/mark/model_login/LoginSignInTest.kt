package com.dornebex.mark.model_login

import com.dornebex.mark.PhoneWindow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.core.UserPrefs
import app.decimal.TextFormat
import app.login.data.LoginProviderHelper
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import app.router.AppProvider
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.model_login.ui.GestureSettingActivity
import com.dornebex.mark.model_login.ui.LoginFragment
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_login.ui.TwoFACheckActivity
import io.reactivex.subjects.Subject
import java.time.Duration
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
import standin.Backend
import standin.backend.LoginCalls
import standin.backend.MeCalls
import standin.backend.State

/**
 * Sign-in on the login screen against the backend stand-in: account and password, the captcha, the
 * two-factor check with the code sent (the Authenticator's once bound), and the signed-in user that
 * UserManager then keeps.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSignInTest {

    private var languageSubscribers = emptyList<Subject<*>>()

    @Before
    fun backend() {
        UrlBuilder.baseUrl = Backend.start()
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        LoginFlow.startFirebase()
        languageSubscribers = LoginFlow.languageSubscribers()
    }

    @After
    fun reset() {
        LoginFlow.dropLanguageSubscribers(languageSubscribers)
        LoginFlow.forget()
    }

    private fun openLogin(username: String): Pair<LoginNewActivity, LoginFragment> {
        val intent = Intent(ApplicationUtils.getApp(), LoginNewActivity::class.java).putExtra("username", username)
        val screen = Robolectric.buildActivity(LoginNewActivity::class.java, intent).setup().get()
        PhoneWindow.assertReachable(screen)
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
    }

    @Test
    fun passwordAndCodeSignIn() {
        State.register("13800000001", PwdUtil.getEncryptedPwd("s3cret-Pass"))
        val (screen, login) = openLogin("13800000001")

        login.viewBinding.etPwd.setContent("s3cret-Pass")
        // The password field hides what is typed.
        val pwd = login.viewBinding.etPwd.editText
        assertEquals("•".repeat(11), pwd.transformationMethod?.getTransformation(pwd.text, pwd)?.toString())
        login.viewBinding.tvContinue.performClick()
        val check = LoginFlow.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(TwoFACheckActivity::class.java.name, check.component?.className)

        // The phone is the account's one channel: the screen sends its code as it opens.
        val twoFa = Robolectric.buildActivity(TwoFACheckActivity::class.java, check).setup().get()
        PhoneWindow.assertReachable(twoFa)
        val code = LoginFlow.waitFor { LoginCalls.sentCode("13800000001") }
        // Once the code's countdown has run out, a voice code is offered.
        LoginFlow.waitFor { twoFa.presenter.isPhoneTimerRunning.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.VISIBLE, twoFa.viewBinding.tvVoiceVerification.visibility)
        twoFa.viewBinding.editVCode.setContent(code)
        val next = LoginFlow.waitFor { shadowOf(twoFa).nextStartedActivity }
        assertEquals(GestureSettingActivity::class.java.name, next.component?.className)

        val user = AppRouter.getUserInfoProvider()
        assertTrue(user.isLoggedIn)
        assertEquals(State.user("13800000001").token, user.token)
        assertEquals("13800000001", user.phone)
        assertEquals(TextFormat.maskBankCard("13800000001"), user.nickname)
        // The app's sign-in hook ran: AppProvider registered for push (JPushManager.initJPush), whose
        // last step subscribes to language changes.
        assertTrue(LoginProviderHelper.getLoginProvider() is AppProvider)
        assertEquals(languageSubscribers.size + 1, LoginFlow.languageSubscribers().size)
    }

    @Test
    fun boundAuthenticatorIsAskedForAtSignIn() {
        val user = State.register("ga-signin@example.com", PwdUtil.getEncryptedPwd("s3cret-Pass"))!!
        MeCalls.profile(user).apply { gaSecret = "JBSWY3DPEHPK3PXP"; gaBound = true }
        val (screen, login) = openLogin("ga-signin@example.com")

        login.viewBinding.etPwd.setContent("s3cret-Pass")
        login.viewBinding.tvContinue.performClick()
        val twoFa = Robolectric.buildActivity(TwoFACheckActivity::class.java, LoginFlow.waitFor { shadowOf(screen).nextStartedActivity }).setup().get()
        PhoneWindow.assertReachable(twoFa)
        // The Authenticator's code, not a mailed one, signs in.
        twoFa.viewBinding.editVCode.setContent(MeCalls.totp("JBSWY3DPEHPK3PXP"))
        assertEquals(GestureSettingActivity::class.java.name, LoginFlow.waitFor { shadowOf(twoFa).nextStartedActivity }.component?.className)
        assertNull(LoginCalls.sentCode("ga-signin@example.com"))
    }

    @Test
    fun phoneCooldownThatEndsOnTheAuthenticatorTabLetsThePhoneSendAgain() {
        val user = State.register("13800000002", PwdUtil.getEncryptedPwd("s3cret-Pass"))!!
        MeCalls.profile(user).apply { gaSecret = "JBSWY3DPEHPK3PXP"; gaBound = true }
        val (screen, login) = openLogin("13800000002")
        login.viewBinding.etPwd.setContent("s3cret-Pass")
        login.viewBinding.tvContinue.performClick()
        val twoFa = Robolectric.buildActivity(TwoFACheckActivity::class.java, LoginFlow.waitFor { shadowOf(screen).nextStartedActivity }).setup().get()

        // A phone code is sent, then the Authenticator is picked until the phone's countdown has run out.
        twoFa.viewBinding.tvTypePhone.performClick()
        twoFa.viewBinding.editVCode.rightView.performClick()
        LoginFlow.waitFor { twoFa.presenter.isPhoneTimerRunning.takeIf { it } }
        twoFa.viewBinding.tvTypeGA.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        Thread.sleep(650) // the tabs take one tap per half second
        twoFa.viewBinding.tvTypePhone.performClick()
        assertFalse(twoFa.presenter.isPhoneTimerRunning)
        assertEquals(twoFa.getString(R.string.send), twoFa.viewBinding.editVCode.rightView.text.toString())
    }

    @Test
    fun accountAndPasswordOverTwentyCharactersSignIn() {
        State.register("ceo.bar.long.name@example.org", PwdUtil.getEncryptedPwd("a-Long-Passphrase-2024-x"))
        val (screen, login) = openLogin("")

        login.viewBinding.etUsername.setContent("ceo.bar.long.name@example.org")
        login.viewBinding.etPwd.setContent("a-Long-Passphrase-2024-x")
        login.viewBinding.tvContinue.performClick()
        val check = LoginFlow.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(TwoFACheckActivity::class.java.name, check.component?.className)
        assertEquals("ceo.bar.long.name@example.org", check.getStringExtra("username"))
    }

    @Test
    fun wrongPasswordGetsServerMessageEmptyOneIsStoppedOnScreen() {
        State.register("signin@example.com", PwdUtil.getEncryptedPwd("Right-Pass1"))
        val (screen, login) = openLogin("signin@example.com")

        login.viewBinding.etPwd.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(screen.getString(R.string.input_required_notice), login.viewBinding.tvPwdError.text.toString())

        login.viewBinding.etPwd.setContent("Wrong-Pass1")
        login.viewBinding.tvContinue.performClick()
        assertEquals("Incorrect account or password", LoginFlow.waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(UserPrefs.isLogin())
    }
}
