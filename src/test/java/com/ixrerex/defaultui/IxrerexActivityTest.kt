package com.ixrerex.defaultui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import com.ixrerex.sdk.IxrerexSDK
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.result.IxrerexResult
import com.ixrerex.server.IxrerexServer
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The scan as the KYC screen starts it: platform and permission checks, then the default activity
 * with the token and the US data center, taking the result back from it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IxrerexActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(token: String?) = Robolectric.buildActivity(
        IxrerexActivity::class.java,
        Intent(app, IxrerexActivity::class.java)
            .putExtra(IxrerexActivity.EXTRA_TOKEN, token)
            .putExtra(IxrerexActivity.EXTRA_DATACENTER, IxrerexDataCenter.US)
    ).setup()

    @Test
    fun passportFrameGivesVerification() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        assertFalse(IxrerexSDK.hasAllRequiredPermissions(app))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(IxrerexSDK.hasAllRequiredPermissions(app))

        val activity = launch("oauth-token-1").get()
        val camera = IxrerexActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(activity) as Camera
        shadowOf(camera).invokePreviewCallback(Frames.printed("A PAGE WITH NO ZONE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        shadowOf(camera).invokePreviewCallback(Frames.printed(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        ))
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getSerializableExtra(IxrerexActivity.EXTRA_RESULT) as IxrerexResult
        assertTrue(result.isSuccess)
        val sent = IxrerexServer.forDataCenter("US").verifications.last()
        assertEquals(result.workflowExecutionId, sent.getString("workflowExecutionId"))
        assertEquals("L898902C3", sent.getJSONArray("parts").getJSONObject(0).getString("documentNumber"))
    }

    @Test
    fun missingTokenEndsWithoutScan() {
        val activity = launch(null).get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
