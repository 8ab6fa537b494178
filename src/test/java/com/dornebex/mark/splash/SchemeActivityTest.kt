package com.dornebex.mark.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.UserPrefs
import app.prefs.MarkDataStore
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_wallet.ui.DepositActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A link of the app's scheme, as a browser hands it on: it reaches SchemeActivity through the
 * manifest's VIEW filter; signed out, the link first asks for the login, and the deposit screen it
 * names opens once the user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun depositLinkAsksForLoginThenOpensTheDeposit() {
        UserPrefs.setLogin(false)
        // A device that was signed in before: the login screen, not the registration, comes up.
        MarkDataStore.setLastLoginPhone("1-5550100")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=deposit&currency=ETH"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SchemeActivity::class.java.name, target.name)

        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginNewActivity::class.java.name, login.component?.className)
        assertEquals(3060, login.getIntExtra("requestCode", 0))
        assertTrue(scheme.isFinishing)

        // The login signs the user in and tells the app's screens (message 9 on the bus); the link goes on.
        UserPrefs.setLogin(true)
        val signedIn = android.os.Message.obtain().apply { what = 9 }
        app.core.RxEventBus.getInstance().post("messaage", signedIn)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val deposit = opened.last { it.component?.className == DepositActivity::class.java.name }
        assertEquals("ETH", deposit.getStringExtra("currency"))
    }
}
