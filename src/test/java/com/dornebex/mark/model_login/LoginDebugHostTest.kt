package com.dornebex.mark.model_login

import com.dornebex.mark.PhoneWindow

import android.os.Looper
import android.view.View
import app.prefs.MarkDataStore
import com.dornebex.frame.AppConfig
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.R
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_me.dialog.ChangeHostDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In a debug build the login screen's left button opens the host switch, which stores the host chosen. */
@RunWith(RobolectricTestRunner::class)
class LoginDebugHostTest {

    @After
    fun reset() {
        AppConfig.isDebug = false
        ApplicationUtils.getApp().getSharedPreferences("mark_data", 0).edit().clear().commit()
    }

    @Test
    fun leftButtonSwitchesTheHost() {
        AppConfig.isDebug = true
        val login = Robolectric.buildActivity(LoginNewActivity::class.java).setup().get()
        PhoneWindow.assertReachable(login)

        login.setLeftClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<ChangeHostDialog>().single()
        dialog.productionText.performClick()
        dialog.requireView().findViewById<View>(R.id.tv_change_host_confirm).performClick()

        assertEquals(5, MarkDataStore.getHostType())
    }
}
