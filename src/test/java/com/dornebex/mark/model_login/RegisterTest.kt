package com.dornebex.mark.model_login

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.login.data.LoginProviderHelper
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import app.router.AppProvider
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.model_login.ui.GestureSettingActivity
import com.dornebex.mark.model_login.ui.RegisterEmailFragment
import com.dornebex.mark.model_login.ui.RegisterNewActivity
import com.dornebex.mark.model_login.ui.RegisterSMSFragment
import com.dornebex.mark.model_login.ui.RegisterVerifyCodeActivity
import com.dornebex.mark.model_login.ui.SetPwdActivity
import io.reactivex.subjects.Subject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.backend.LoginCalls
import standin.backend.State

/**
 * Registration on the sign-up screen against the backend stand-in, by mail and by phone: the
 * account and the agreements, the captcha, the code sent and typed back, the password set, and the
 * new account signed in.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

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

    private fun openSignUp(): RegisterNewActivity {
        val screen = Robolectric.buildActivity(RegisterNewActivity::class.java,
            Intent(ApplicationUtils.getApp(), RegisterNewActivity::class.java)).setup().get()
            PhoneWindow.assertReachable(screen)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** From the code screen that [form] opened: the code sent, then the password; gives the screen after it. */
    private fun codeAndPassword(form: Activity, account: String): Intent {
        val codeStart = LoginFlow.waitFor { shadowOf(form).nextStartedActivity }
        assertEquals(RegisterVerifyCodeActivity::class.java.name, codeStart.component?.className)
        val codeScreen = Robolectric.buildActivity(RegisterVerifyCodeActivity::class.java, codeStart).setup().get()
        PhoneWindow.assertReachable(codeScreen)
        codeScreen.vCodeEdit.setContent(LoginCalls.sentCode(account))

        val pwdStart = LoginFlow.waitFor { shadowOf(codeScreen).nextStartedActivity }
        val pwdScreen = Robolectric.buildActivity(SetPwdActivity::class.java, pwdStart).setup().get()
        PhoneWindow.assertReachable(pwdScreen)
        pwdScreen.passwordInput.setContent("N3w-Passw0rd")
        pwdScreen.confirmPasswordInput.setContent("N3w-Passw0rd")
        pwdScreen.findViewById<View>(R.id.tv_set_pwd_confirm).performClick()
        return LoginFlow.waitFor { shadowOf(pwdScreen).nextStartedActivity }
    }

    @Test
    fun registerByMail() {
        val screen = openSignUp()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<RegisterEmailFragment>().single().viewBinding
        form.etEmail.setContent("newcomer@example.com")
        form.checkbox1.performClick()
        form.checkbox2.performClick()
        form.tvContinue.performClick()

        val next = codeAndPassword(screen, "newcomer@example.com")
        assertEquals(GestureSettingActivity::class.java.name, next.component?.className)
        assertEquals(PwdUtil.getEncryptedPwd("N3w-Passw0rd"), State.user("newcomer@example.com").password)
        assertTrue(AppRouter.getUserInfoProvider().isLoggedIn)
        assertEquals("newcomer@example.com", AppRouter.getUserInfoProvider().email)
        // The app's sign-in hook ran: AppProvider registered for push (JPushManager.initJPush), whose
        // last step subscribes to language changes.
        assertTrue(LoginProviderHelper.getLoginProvider() is AppProvider)
        assertEquals(languageSubscribers.size + 1, LoginFlow.languageSubscribers().size)
    }

    @Test
    fun registerByPhone() {
        val screen = openSignUp()
        screen.viewBinding.registerTabLayout.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<RegisterSMSFragment>().single().viewBinding
        // The country list comes from the backend; this device's country (USA) picks +1.
        LoginFlow.waitFor { form.tvRegisterCountry.text.toString().takeIf { it == "+1" } }
        form.etPhone.setContent("2025550123")
        form.checkbox1.performClick()
        form.checkbox2.performClick()
        form.tvContinue.performClick()

        val next = codeAndPassword(screen, "1-2025550123")
        assertEquals(GestureSettingActivity::class.java.name, next.component?.className)
        assertEquals(PwdUtil.getEncryptedPwd("N3w-Passw0rd"), State.user("2025550123").password)
        assertEquals("2025550123", AppRouter.getUserInfoProvider().phone)
        assertEquals("1", AppRouter.getUserInfoProvider().countryCode)
    }

    @Test
    fun countryPickedForThePhoneIsTheRegion() {
        val screen = openSignUp()
        screen.viewBinding.registerTabLayout.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RegisterSMSFragment>().single()
        LoginFlow.waitFor { page.viewBinding.tvRegisterCountry.text.toString().takeIf { it == "+1" } }
        page.viewBinding.layoutRegisterCountry.performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        val uk = CountryItemBean().apply { iso_code = "GBR"; code = "44" }
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("countryBean", uk))
        assertEquals("+44", page.viewBinding.tvRegisterCountry.text.toString())
        assertEquals("GBR", page.viewModel?.selectRegionCountryCode)
    }
}
