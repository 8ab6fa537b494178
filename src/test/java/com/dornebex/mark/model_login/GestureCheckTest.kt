package com.dornebex.mark.model_login

import app.account.GestureLockPresenter
import app.core.UserPrefs
import app.login.view.GestureLockView
import app.prefs.MarkDataStore
import com.dornebex.frame.util.ApplicationUtils
import login.session.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gesture check screen's rule: the pattern the user set unlocks, another one is refused. */
@RunWith(RobolectricTestRunner::class)
class GestureCheckTest {
    private val seen = mutableListOf<String>()

    private val view = object : GestureLockView {
        override fun gestureCheckSuccess() { seen += "unlocked" }
        override fun paddingError(text: String?) { if (!text.isNullOrEmpty()) seen += "error" }
        override fun updateLockView(updateView: Boolean) {}
        override fun logout() { seen += "logout" }
    }

    @After
    fun clearPreferences() {
        listOf("mark_data", "mark_user_data").forEach {
            ApplicationUtils.getApp().getSharedPreferences(it, 0).edit().clear().commit()
        }
    }

    @Test
    fun rightPatternUnlocksWrongOneIsRefused() {
        // The gesture password belongs to the signed-in user.
        MarkDataStore.setUserId("u-7")
        UserManager.getInstance().setGesturePwd("14789")
        UserPrefs.setGestureLeftTimes(3)
        val presenter = GestureLockPresenter(RuntimeEnvironment.getApplication(), view)

        presenter.verifyGesture(listOf(1, 4, 7, 8, 6))
        assertEquals(listOf("error"), seen)
        assertEquals(2, UserPrefs.getGestureLeftTimes())

        presenter.verifyGesture(listOf(1, 4, 7, 8, 9))
        assertEquals(listOf("error", "unlocked"), seen)
        assertEquals(3, UserPrefs.getGestureLeftTimes())
    }
}
