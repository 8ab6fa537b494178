package com.dornebex.mark.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Message
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.main.MainLiteActivity
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_wallet.ui.DepositActivity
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
 * the login, and the deposit screen that it names opens once the login tells the app it is done.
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
    fun depositLinkAsksForLoginThenOpensTheDeposit() {
        ARouter.getInstance().build("/app/mainLite").navigation(app)
        Robolectric.buildActivity(MainLiteActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        drainStarted()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=deposit&currency=ETH"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val login = drainStarted().single()
        assertEquals(LoginNewActivity::class.java.name, login.component?.className)
        assertEquals(3060, login.getIntExtra("requestCode", 0))
        assertTrue(scheme.isFinishing)

        // The login signs the user in and tells the screens (message 9 on the app's bus); the link goes on.
        UserPrefs.setLogin(true)
        AppRouter.getUserInfoProvider().setLoggedIn(true)
        RxEventBus.getInstance().post("messaage", Message.obtain().apply { what = 9 })
        shadowOf(Looper.getMainLooper()).idle()
        val deposit = drainStarted().last()
        assertEquals(DepositActivity::class.java.name, deposit.component?.className)
        assertEquals("ETH", deposit.getStringExtra("currency"))
    }

    /** The screens started since the last look, oldest first. */
    private fun drainStarted(): List<Intent> {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }
}
