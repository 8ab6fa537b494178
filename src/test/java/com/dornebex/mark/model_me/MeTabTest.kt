package com.dornebex.mark.model_me

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.mark.model_me.activity.UserProfileActivity
import com.dornebex.mark.model_me.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.decimal.TextFormat
import app.navigation.AppRouter
import com.dornebex.mark.api_login.model.UserInfoBean

/**
 * The me tab as the main screen shows it (its membership runs in StartTest): the user block opens
 * the profile page with the user's name.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /** The main screen's place for its tabs. */
    class MainHost : AppCompatActivity()

    @Before
    fun backend() = MeSession.backend()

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
        assertEquals(TextFormat.maskEmail(user.account), name)
    }
}
