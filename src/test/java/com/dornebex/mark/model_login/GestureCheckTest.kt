package com.dornebex.mark.model_login

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.core.UserPrefs
import app.navigation.AppRouter
import app.login.route.LoginRouter
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DeviceIdUtil
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_login.ui.GestureCheckActivity
import com.dornebex.mark.model_login.ui.GestureSettingActivity
import com.dornebex.mark.model_me.MeSession
import com.dornebex.mark.model_me.ui.AccountSecurityActivity
import io.reactivex.subjects.Subject
import login.session.AccountConfig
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
import standin.backend.MeCalls
import standin.backend.State

/**
 * The gesture set after sign-in binds the device with the key the backend made for it; account
 * security's change of gesture checks the user's pattern and opens the gesture setting; once the
 * session has ended, the gesture check the app opens refuses a pattern other than the user's with
 * the attempts left, and the user's pattern gives the attempts back and signs the device's user in
 * again.
 */
@RunWith(RobolectricTestRunner::class)
class GestureCheckTest {
    private var languageSubscribers = emptyList<Subject<*>>()

    @Before
    fun backend() {
        UrlBuilder.baseUrl = Backend.start()
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
        // ARouter keeps the first Application it is given: the route starts from this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        LoginFlow.startFirebase()
        languageSubscribers = LoginFlow.languageSubscribers()
    }

    @After
    fun reset() {
        LoginFlow.dropLanguageSubscribers(languageSubscribers)
        LoginFlow.forget()
    }

    /** Draws the cells (0..8, row by row) on the pattern view with one finger. */
    private fun draw(view: View, vararg cells: Int) {
        val cell = minOf(view.width, view.height) / 3f
        val down = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, c ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, action, cell * (c % 3) + cell / 2, cell * (c / 3) + cell / 2, 0))
        }
        val last = cells.last()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + cells.size * 20L, MotionEvent.ACTION_UP, cell * (last % 3) + cell / 2, cell * (last / 3) + cell / 2, 0))
    }

    @Test
    fun rightPatternUnlocksWrongOneIsRefused() {
        val user = MeSession.signIn("gesture-${State.nextId()}@example.com", "Passw0rd1")
        MarkDataStore.setUserId(user.uid)
        // The bind token that the password sign-in kept; the gesture set after it binds the device.
        AccountConfig.updateAutoToken(user.uid, "bind-${user.uid}")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityCollector.mCurActivity = from
        LoginRouter.openGestureSetting(true, 3020)
        val setting = Robolectric.buildActivity(GestureSettingActivity::class.java, shadowOf(from).nextStartedActivityForResult.intent).setup().get()
        PhoneWindow.assertReachable(setting)
        shadowOf(Looper.getMainLooper()).idle()
        repeat(2) { draw(setting.patternLockerView, 0, 1, 2, 5, 8) }
        LoginFlow.waitFor { setting.isFinishing.takeIf { it } }
        val deviceId = DeviceIdUtil.getDeviceId()
        assertTrue(UserPrefs.isBindDevice())
        assertTrue(deviceId in MeCalls.profile(user).devices)
        assertEquals(MeCalls.profile(user).deviceKeys[deviceId], UserPrefs.getPrivateKey())

        // Account security's change of gesture: the user's pattern opens the gesture setting.
        user.fundPassword = PwdUtil.getEncryptedPwd("135790")
        MeSession.syncUser()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            Intent().putExtra("userInfoBean", AppRouter.getUserInfoProvider().userInfo)).setup()
        ActivityCollector.mCurActivity = security.get()
        MeSession.tap(security.get().changeGestureLayout)
        val change = shadowOf(security.get()).nextStartedActivityForResult
        assertEquals(1007, change.requestCode)
        val check = Robolectric.buildActivity(GestureCheckActivity::class.java, change.intent).setup().get()
        PhoneWindow.assertReachable(check)
        shadowOf(Looper.getMainLooper()).idle()
        draw(check.patternLockerView, 0, 1, 2, 5, 8)
        assertTrue(check.isFinishing)
        shadowOf(security.get()).receiveResult(change.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        assertEquals(GestureSettingActivity::class.java.name, shadowOf(security.get()).nextStartedActivity?.component?.className)
        security.pause().stop().destroy()

        // The session ends (a call turned away, as BaseCallback takes it); the gesture check the app opens signs in again with the device.
        AppRouter.getUserInfoProvider().logout()
        UserPrefs.setGestureLeftTimes(3)
        ActivityCollector.mCurActivity = from
        AppRouter.getUserInfoProvider().setLoggedIn(false)
        AppRouter.getUserInfoProvider().notifyUserChanged(from, 0)
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(GestureCheckActivity::class.java.name, started.intent.component?.className)
        val screen = Robolectric.buildActivity(GestureCheckActivity::class.java, started.intent).setup().get()
        PhoneWindow.assertReachable(screen)
        shadowOf(Looper.getMainLooper()).idle()

        draw(screen.patternLockerView, 0, 1, 2, 5, 4)
        assertEquals(String.format(screen.getString(R.string.gesture_error_times_notice), 2), screen.errorView.text.toString())
        assertEquals(2, UserPrefs.getGestureLeftTimes())

        val before = user.token
        draw(screen.patternLockerView, 0, 1, 2, 5, 8)
        assertEquals(3, UserPrefs.getGestureLeftTimes())
        LoginFlow.waitFor { screen.isFinishing.takeIf { it } }
        val signedIn = AppRouter.getUserInfoProvider()
        assertTrue(signedIn.isLoggedIn)
        assertTrue(user.token != before)
        assertEquals(user.token, signedIn.token)
        assertEquals(user.uid, signedIn.userInfo.user_id)
        assertEquals(user.account, signedIn.userInfo.email)
        // It opens the main screen (its route, from the app).
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
