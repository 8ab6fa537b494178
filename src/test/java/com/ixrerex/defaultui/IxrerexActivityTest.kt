package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import com.ixrerex.sdk.enums.IxrerexDataCenter
import org.junit.Assert.assertEquals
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
}
