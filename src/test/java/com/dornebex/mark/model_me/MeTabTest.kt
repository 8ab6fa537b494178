package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.model_me.activity.UserProfileActivity
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.SPUtil
import com.dornebex.mark.common_base.dialog.DepositSafeDialog
import com.dornebex.mark.model_me.fragment.MeFragment
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.core.AppConfigHelper
import com.dornebex.mark.api_common.model.AppConfigBean
import app.decimal.TextFormat
import app.resource.UrlBuilder
import com.dornebex.mark.common.AppConfigManager
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.main.WebActivity
import standin.Backend
import java.net.URL
import app.navigation.AppRouter
import com.dornebex.mark.api_login.model.UserInfoBean

/**
 * The me tab as the main screen shows it (its membership runs in StartTest): a guest sees the guest
 * block alone, and on the first visit closes the security notice; the user block opens the profile
 * page with the user's name; the membership label and the newcomer row open the pages that the
 * app's config names.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /** The main screen's place for its tabs. */
    class MainHost : AppCompatActivity()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun host() {
        WalletTestBackend.end()
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    /** The title of the page that the backend serves at the address. */
    private fun served(address: String): String = URL(address).readText().substringAfter("<title>").substringBefore("</title>")

    @Test
    fun guestSeesTheGuestBlockAloneAndNoNewcomerRow() {
        MeSession.signOut()
        // The config of a fresh install, the bundled one: it names no newcomer page.
        AppConfigHelper.saveConfig(AppConfigBean())
        val host = Robolectric.buildActivity(MainHost::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        assertEquals(View.VISIBLE, me.guestTopLayout.visibility)
        assertEquals(View.GONE, me.userInfoLayout.visibility)
        assertEquals(View.GONE, me.newcomerGiftLayout.visibility)
    }

    @Test
    fun guestClosesTheSafetyNoticeOfTheFirstVisit() {
        MeSession.signOut()
        // The tab's first visit: it shows the notice to set up the account's security.
        SPUtil.remove(ApplicationUtils.getApp(), "mark_user_data", "first_to_me")
        val host = Robolectric.buildActivity(MainHost::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        val notice = MeSession.waitFor { me.childFragmentManager.fragments.filterIsInstance<DepositSafeDialog>().firstOrNull { it.view != null } }
        MeSession.tap(notice.requireView().findViewById(R.id.onlyMailTV))
        MeSession.waitFor { me.childFragmentManager.fragments.none { it is DepositSafeDialog } }
        assertEquals(View.VISIBLE, me.guestTopLayout.visibility)
    }

    @Test
    fun membershipNewcomerGiftAndAffiliateOpenTheirPages() {
        MeSession.signIn("me-pages@example.com", "Passw0rd!")
        // The config as the app's start fetches it from its host.
        AppHostManager.baseURL = Backend.start()
        AppConfigManager.updateConfig()
        MeSession.waitFor { AppConfigHelper.memberUrl().takeUnless { it.isNullOrEmpty() } }
        val host = Robolectric.buildActivity(MainHost::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()

        assertEquals(View.VISIBLE, me.newcomerGiftLayout.visibility)
        for ((entry, title) in listOf(me.memberLabelLayout to "Membership", me.newcomerGiftLayout to "Newcomer gift")) {
            entry.performClick()
            val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebActivity::class.java.name, page.component?.className)
            assertEquals(title, served(page.getStringExtra("url")!!))
        }
        // The referral row, for a user who may apply: the affiliate programme's page.
        MeSession.waitFor { (me.referralLayout.visibility == View.VISIBLE).takeIf { it } }
        me.referralLayout.performClick()
        val affiliate = MeSession.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("Affiliate programme", served(affiliate.getStringExtra("url")!!))
    }

    @Test
    fun userBlockOpensProfile() {
        val user = MeSession.signIn("me-tab@example.com", "Passw0rd!")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setEmail(user.account)
        })
        val host = Robolectric.buildActivity(MainHost::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()

        me.userInfoLayout.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, opened.component?.className)
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, opened).setup().get()
        val alias = profile.findViewById<TextView>(R.id.alias_value)
        val name = MeSession.waitFor { alias.text.toString().takeIf { it.isNotEmpty() } }
        PhoneWindow.assertReachable(profile)
        assertEquals(TextFormat.maskEmail(user.account), name)
    }
}
