package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.server.IxrerexServer
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The scan screen's own check: without the session's token it scans nothing. (The scan itself runs
 * in Kyc2PrepareActivityTest, started by the KYC screen.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IxrerexActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun missingTokenEndsWithoutScan() {
        val activity = Robolectric.buildActivity(
            IxrerexActivity::class.java,
            Intent(app, IxrerexActivity::class.java)
                .putExtra(IxrerexActivity.EXTRA_TOKEN, null as String?)
                .putExtra(IxrerexActivity.EXTRA_DATACENTER, IxrerexDataCenter.US)
        ).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private fun camera(capture: IxrerexActivity): Camera? =
        IxrerexActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(capture) as Camera?

    /** Leaving and coming back while the read document uploads opens no camera for a second read. */
    @Test
    fun returningDuringUploadKeepsCameraClosed() {
        val url = IxrerexDataCenter.US.url
        IxrerexDataCenter.US.url = IxrerexServer.start("US")
        try {
            val server = IxrerexServer.forDataCenter("US")
            val sent = server.verifications.size
            val screen = Robolectric.buildActivity(
                IxrerexActivity::class.java,
                Intent(app, IxrerexActivity::class.java)
                    .putExtra(IxrerexActivity.EXTRA_TOKEN, "token")
                    .putExtra(IxrerexActivity.EXTRA_DATACENTER, IxrerexDataCenter.US)
            ).setup()
            val capture = screen.get()
            // the server answers the upload only once this block is left
            synchronized(server) {
                shadowOf(camera(capture)!!).invokePreviewCallback(Frames.printed(
                    "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
                    "L898902C36UTO7408122F1204159ZE184226B<<<<<10"))
                shadowOf(Looper.getMainLooper()).idle()
                screen.pause().resume()
                assertNull(camera(capture))
            }
            val deadline = System.currentTimeMillis() + 30_000
            while (!capture.isFinishing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(10)
            }
            assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
            assertEquals(sent + 1, server.verifications.size)
        } finally {
            IxrerexDataCenter.US.url = url
        }
    }
}
