package ixrerex.core

import android.content.pm.PackageManager
import com.ixrerex.core.Controller
import com.ixrerex.core.persistence.DataManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceCredentialTest {
    /** A face credential can be taken with a front camera, and not without one. */
    @Test
    fun faceIsAvailableOnlyWithAFrontCamera() {
        val app = RuntimeEnvironment.getApplication()
        val face = FaceCredential("face", emptyList(), null, emptyList())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        assertTrue(face.isAvailable(Controller(app, DataManager())))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false)
        assertFalse(face.isAvailable(Controller(app, DataManager())))
    }
}
