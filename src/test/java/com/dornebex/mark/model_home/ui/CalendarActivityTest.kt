package com.dornebex.mark.model_home.ui

import com.dornebex.mark.PhoneWindow
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.UserPrefs
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import org.junit.After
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
import java.time.Duration

/**
 * The product calendar as the home tab's calendar entry opens it, signed out, with the backend
 * stand-in answering: the tabs it configures and the market events of the coming days, each with
 * its "remind me" entry.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {
    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // A test run before this one in the same JVM leaves its host choice and its ARouter binding behind.
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        // The calendar as a guest sees it: an earlier test in this JVM may have left its user signed in.
        UserPrefs.setLogin(false)
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        com.dornebex.mark.model_wallet.WalletTestBackend.end()
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun calendarListsTheComingMarketEvents() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        home.startActivity(Intent(home, CalendarActivity::class.java))
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        waitUntil { "Market events" in texts(calendar.window.decorView) }
        waitUntil { texts(calendar.window.decorView).any { it == "Dual Currency BTC subscription" || it == "Fixed income launch" } }
        PhoneWindow.assertReachable(calendar)
        assertTrue(calendar.getString(com.dornebex.mark.model_home.R.string.home_remind_me) in texts(calendar.window.decorView))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
