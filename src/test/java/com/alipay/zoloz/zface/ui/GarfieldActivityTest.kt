package com.alipay.zoloz.zface.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alipay.zoloz.toyger.R2
import com.dornebex.mark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The Garfield face screen with no face ever found (the face engine is a stand-in): it prompts for the
 * face, offers the quit button once the quit time (10 s) has passed, and when the collection time
 * (20 s) runs out it asks to try again.
 */
@RunWith(RobolectricTestRunner::class)
class GarfieldActivityTest {
    private var controller: ActivityController<GarfieldActivity>? = null

    @After
    fun close() {
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun promptsThenOffersQuitThenAsksToRetryAtTimeOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        controller = Robolectric.buildActivity(GarfieldActivity::class.java).setup()
        val screen = controller!!.get()
        val scene = screen.findViewById<TextView>(R.id.garfield_scene_text)
        val back = screen.findViewById<View>(R.id.garfield_back_btn)
        assertEquals(R2.string.zface_garfield_scan_face(), scene.text.toString())
        assertEquals(View.INVISIBLE, back.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.VISIBLE, back.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(alert != null && alert.isShowing)
    }
}
