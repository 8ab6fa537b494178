package com.dornebex.mark.splash

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Message
import app.core.RxEventBus
import app.core.UserPrefs
import app.home.navigation.AppSettings
import app.prefs.MarkDataStore
import app.ui.widget.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.AppConstant
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_home.ui.CalendarActivity
import io.reactivex.Observable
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * A link of the app's scheme, as a browser hands it on while the app is not running: it reaches
 * SchemeActivity through the manifest's VIEW filter, which sets up the app's start and, for a
 * signed-in user, opens the home page with the screen that the link names over it. Everything the
 * screen and this test set (sign-in, the start's settings, the open screens) is put back afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val restore = mutableListOf<() -> Unit>()
    private var scheme: ActivityController<SchemeActivity>? = null

    @Before
    fun signedInWithNoScreenOpen() {
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
        keep(UserPrefs::isLogin, UserPrefs::setLogin)
        keep(MarkDataStore::isTemporaryGuest, MarkDataStore::setTemporaryGuest)
        keep(MarkDataStore::isInvestTabRecordAutoExpandClosed, MarkDataStore::setInvestTabRecordAutoExpandClosed)
        keep(MarkDataStore::isHadShowVersionDialog, MarkDataStore::setHadShowVersionDialog)
        keep(UserPrefs::getWsToken, UserPrefs::setWsToken)
        keep(AppSettings::isShowAnonAlertThisLaunch, AppSettings::setShowAnonAlertThisLaunch)
        keep({ AppInitializer.widgetStatus }, { AppInitializer.widgetStatus = it })
        keep({ AppConstant.statusBarHeight }, { AppConstant.statusBarHeight = it })
        keep({ ActivityCollector.mCurActivity }, { ActivityCollector.mCurActivity = it })
        // The app is not running: no main page among the open screens (earlier tests may have left theirs).
        val open = ReflectionHelpers.getStaticField<LinkedHashMap<Class<*>, Activity>>(ActivityCollector::class.java, "activities")
        val found = LinkedHashMap(open)
        open.clear()
        restore += { open.clear(); open.putAll(found) }
        UserPrefs.setLogin(true)
        MarkDataStore.setTemporaryGuest(false)
    }

    @After
    fun putBack() {
        scheme?.let {
            // The screen stays subscribed for the login's report (message 9) after it finished.
            RxEventBus.getInstance().unregister("messaage", ReflectionHelpers.getField<Observable<Message>>(it.get(), "messageObserver"))
            it.pause().stop().destroy()
        }
        restore.reversed().forEach { it() }
    }

    @Test
    fun calendarLinkOpensTheCalendarOverTheHomePage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=calendar"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        drainStarted()

        scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup()
        PhoneWindow.assertReachable(scheme!!.get())
        val started = drainStarted()
        assertEquals(listOf(MainActivity::class.java.name, CalendarActivity::class.java.name), started.map { it.component?.className })
        assertEquals(0, started[0].getIntExtra("homeTabType", -1))
        assertTrue(scheme!!.get().isFinishing)
    }

    @Test
    fun mainPageLinkWithAnEmptyIndexOpensTheFirstTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=main_page&index="))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        drainStarted()

        scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup()
        val started = drainStarted()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })
        assertEquals(0, started[0].getIntExtra("homeTabType", -1))
    }

    @Test
    fun webPageLinkToAnOutsideAddressOpensItInTheBrowser() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?method=web_page&url=https://www.example.org/help"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        drainStarted()

        scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup()
        val started = drainStarted()
        assertEquals(listOf(MainActivity::class.java.name, null), started.map { it.component?.className })
        assertEquals(Intent.ACTION_VIEW, started[1].action)
        assertEquals("https://www.example.org/help", started[1].dataString)
    }

    /** Notes a setting's value now, to be put back after the test. */
    private fun <T> keep(get: () -> T, set: (T) -> Unit) {
        val value = get()
        restore += { set(value) }
    }

    /** The screens started since the last look, oldest first (Robolectric hands the latest first). */
    private fun drainStarted(): List<Intent> {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }
}
