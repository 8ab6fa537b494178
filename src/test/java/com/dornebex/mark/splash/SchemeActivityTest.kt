package com.dornebex.mark.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.main.MainLiteActivity
import com.dornebex.mark.model_login.ui.LoginNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.Backend

/**
 * A link of the app's scheme, as a browser hands it on while the app shows its lite main screen: it
 * reaches SchemeActivity through the manifest's VIEW filter; signed out, the link first asks for
 * the login (the screen it names opens when the login's check screens report back, message 9).
 */
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
        UserPrefs.setLogin(false)
        // A device that was signed in before: the login screen, not the registration, comes up.
        MarkDataStore.setLastLoginPhone("1-5550100")
    }

    @After
    fun reset() {
        UrlBuilder.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun calendarLinkAsksForLoginFirst() {
        ARouter.getInstance().build("/app/mainLite").navigation(app)
        Robolectric.buildActivity(MainLiteActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        drainStarted()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=calendar"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val login = drainStarted().single()
        assertEquals(LoginNewActivity::class.java.name, login.component?.className)
        assertEquals(3060, login.getIntExtra("requestCode", 0))
        assertTrue(scheme.isFinishing)
    }

    /** The screens started since the last look, oldest first. */
    private fun drainStarted(): List<Intent> {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }
}
