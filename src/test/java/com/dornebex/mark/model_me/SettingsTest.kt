package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_me.dialog.ChangeLangDialog
import com.dornebex.mark.model_me.dialog.VersionDialog
import com.dornebex.mark.model_me.ui.SettingActivity
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.MeCalls

/**
 * Settings as the me tab opens them: the language is chosen (applied once the account's settings
 * call has taken it; back then reopens the main screen), the page shows the app's version and hides
 * the developers' rows, the version check says the app is current or offers the newer build that
 * the store has, and signing out ends the session and opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val latest = MeCalls.latestVersionCode

    private var lang = 0

    @Before
    fun backend() {
        MeSession.backend()
        lang = LangUtil.getLang()
    }

    @After
    fun restore() {
        MeCalls.latestVersionCode = latest
        // The language as the test found it (the later tests' screens read it).
        LangUtil.setLang(lang)
        WalletTestBackend.end()
    }

    private inline fun <reified T> SettingActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun openSettings(): SettingActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingActivity.startActivity(from, 0)
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    @Test
    fun languageIsChosenForTheAccount() {
        MeSession.signIn("language@example.com", "Passw0rd!")
        val settings = openSettings()
        PhoneWindow.assertReachable(settings)
        settings.findViewById<View>(R.id.ll_setting_language).performClick()
        val languages = MeSession.waitFor { settings.shown<ChangeLangDialog>()?.view }
        PhoneWindow.assertReachable(settings.shown<ChangeLangDialog>()!!.requireDialog())
        languages.findViewById<View>(R.id.llChangeLangID).performClick()
        // Taken once the config call has answered: the page recreates itself in the language (its first instance ends).
        MeSession.waitFor { (LangUtil.getLang() == 7 && settings.isDestroyed).takeIf { it } }
    }

    @Test
    fun backAfterTheLanguageChangeReopensTheMainScreen() {
        MeSession.signIn("language-back@example.com", "Passw0rd!")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingActivity.startActivity(from, 0)
        val page = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val settings = page.get()
        settings.findViewById<View>(R.id.ll_setting_language).performClick()
        MeSession.waitFor { settings.shown<ChangeLangDialog>()?.view }!!.findViewById<View>(R.id.llChangeLangID).performClick()
        MeSession.waitFor { settings.isDestroyed }
        // The page as it recreated itself in the new language: back goes to the main screen.
        page.get().onBackPressed()
        assertEquals(MainActivity::class.java.name, MeSession.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.component?.className)
    }

    @Test
    fun versionCheckAndSignOut() {
        val user = MeSession.signIn("settings@example.com", "Passw0rd!")
        val settings = openSettings()
        PhoneWindow.assertReachable(settings)
        // A release build with no network check address: the developers' rows stay hidden.
        for (row in listOf(R.id.ll_setting_network_test, R.id.ll_setting_change_host, R.id.ll_setting_error_log)) {
            assertEquals(View.GONE, settings.findViewById<View>(row).visibility)
        }

        // The page shows the app's version, the backend's latest build: the check says it is current.
        assertEquals("1.0", settings.findViewById<TextView>(R.id.tv_setting_version_code).text.toString())
        PhoneWindow.assertReachable(settings)
        ShadowToast.reset()
        settings.findViewById<View>(R.id.ll_setting_version_code).performClick()
        assertEquals(settings.getString(R.string.latest_version), MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        // A newer build in the store is offered.
        MeCalls.latestVersionCode = latest + 1
        settings.findViewById<View>(R.id.ll_setting_version_code).performClick()
        MeSession.waitFor { settings.shown<VersionDialog>() }
        PhoneWindow.assertReachable(settings.shown<VersionDialog>()!!.requireDialog())

        settings.findViewById<View>(R.id.tv_account_security_sign_out).performClick()
        val confirm = MeSession.waitFor { settings.shown<CommonDialog>()?.view }
        PhoneWindow.assertReachable(settings.shown<CommonDialog>()!!.requireDialog())
        confirm.findViewById<View>(R.id.tvConfirm).performClick()
        val next = MeSession.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LoginNewActivity::class.java.name, next.component?.className)
        assertNull(user.token)
    }
}
