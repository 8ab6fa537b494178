package com.dornebex.mark.main

import com.dornebex.mark.PhoneWindow

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.core.UserPrefs
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.R
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_home.ui.LiteHomeFragment
import com.dornebex.mark.model_trade.ui.ExchangeRecordActivity
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import android.content.Context
import com.dornebex.mark.push.FCMMessageService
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
import standin.Backend
import standin.backend.AppCalls
import java.time.Duration

/**
 * The lite main screen (route /app/mainLite) with the backend stand-in answering: its tabs, its user
 * menu opened from the tab bar, and a push tapped in the notification list opening
 * the screen that the push names.
 */
@RunWith(RobolectricTestRunner::class)
class MainLiteActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        val local = Backend.start()
        UrlBuilder.baseUrl = local
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        AppHostManager.baseURL = local
        ApiClient.getInstance().init()
        // ARouter keeps the first Application it is given: the routes without a context start from this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(app)
        // The main screen as a guest sees it: an earlier test in this JVM may have left its user signed in.
        UserPrefs.setLogin(false)
    }

    @After
    fun reset() {
        com.dornebex.mark.model_wallet.WalletTestBackend.end()
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        AppHostManager.baseURL = UrlBuilder.getApiBaseUrl()
    }

    @Test
    fun showsItsTabsAndOpensTheUserMenu() {
        val (controller, screen) = openMainLite()

        // Invest, the middle entry without a title, and the wallet; the home tab is the page on show.
        val titles = screen.binding.bottomNavigation.children
            .map { ((it as android.view.ViewGroup).getChildAt(1) as TextView).text.toString() }.toList()
        assertEquals(listOf(app.getString(R.string.invest), "", app.getString(R.string.asset)), titles)
        assertEquals(0, screen.getCurrTabType())
        assertTrue(screen.supportFragmentManager.fragments.any { it is LiteHomeFragment })
        // Signed out, the user menu greets with the way to log in.
        assertEquals(app.getString(R.string.hi_log_in), screen.binding.includeUser.tvUser.text.toString())

        // The menu comes from the backend at the tab's tap and opens once it is there.
        screen.binding.tabBarUser.performClick()
        waitUntil { screen.binding.flUserMenu.visibility == View.VISIBLE }
        assertEquals(AppCalls.MENU.size, screen.binding.includeUser.rlvMenu.adapter!!.itemCount)
        controller.pause()
    }

    @Test
    fun pushTappedInTheNotificationsOpensItsScreen() {
        val (controller, _) = openMainLite()

        // A push of the app's backend: jump_address 9 is the exchange records.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Exchange done")
            putString("gcm.n.body", "Your exchange is done")
            putString("jump_type", "0")
            putString("jump_data", """{"jump_address":9}""")
        })
        Robolectric.buildService(FCMMessageService::class.java).get().onMessageReceived(message)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Exchange done", shadowOf(notifications[0]).contentTitle.toString())

        // The tap: the notification's intent reaches PushBroadcastReceiver through the manifest.
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        notifications[0].contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        controller.pause()
    }

    /** The lite main screen opened by its route, as the app's start opens it. */
    private fun openMainLite(): Pair<ActivityController<MainLiteActivity>, MainLiteActivity> {
        ARouter.getInstance().build("/app/mainLite").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainLiteActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(MainLiteActivity::class.java, intent).setup()
        PhoneWindow.assertReachable(controller.get())
        return controller to controller.get()
    }

    /** Runs the main looper (animators, Retrofit's answers) until the condition holds; view animations run as the screen draws. */
    private fun waitUntil(screen: MainLiteActivity? = null, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            screen?.window?.decorView?.let { root ->
                if (root.width > 0 && root.height > 0) {
                    root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
                }
            }
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
