package com.dornebex.mark.model_login

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.core.UserPrefs
import app.login.route.LoginRouter
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.model_login.ui.GestureCheckActivity
import login.session.UserManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.Backend

/**
 * The gesture check screen as the account security page opens it (its route): a pattern other than
 * the user's is refused with the attempts left; the user's pattern unlocks, which gives the attempts
 * back and signs in with the device.
 */
@RunWith(RobolectricTestRunner::class)
class GestureCheckTest {
    @Before
    fun backend() {
        UrlBuilder.baseUrl = Backend.start()
        // ARouter keeps the first Application it is given: the route starts from this test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() = LoginFlow.forget()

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
        // The gesture password belongs to the signed-in user.
        MarkDataStore.setUserId("u-7")
        UserManager.getInstance().setGesturePwd("01258")
        UserPrefs.setGestureLeftTimes(3)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityCollector.mCurActivity = from
        LoginRouter.openGestureCheck(false, true, 1007)
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(1007, started.requestCode)
        val screen = Robolectric.buildActivity(GestureCheckActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        draw(screen.patternLockerView, 0, 1, 2, 5, 4)
        assertEquals(String.format(screen.getString(R.string.gesture_error_times_notice), 2), screen.errorView.text.toString())
        assertEquals(2, UserPrefs.getGestureLeftTimes())

        draw(screen.patternLockerView, 0, 1, 2, 5, 8)
        assertEquals(3, UserPrefs.getGestureLeftTimes())
        // The unlock signs in with the device: the screen waits for the backend's answer.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        LoginFlow.waitFor { (!loading.isShowing).takeIf { it } }
    }
}
