package com.dornebex.mark.model_kyc.ui

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_wallet.WalletTestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Chinese ID card page's camera: the capture goes to the app's file through its file provider. */
@RunWith(RobolectricTestRunner::class)
class CNIdCardActivityTest {
    /** Puts back what the test changed: its screens. */
    @After
    fun putBack() = WalletTestBackend.end()

    @Test
    fun cameraCaptureWritesToAContentUri() {
        // FileProvider keeps its roots in a static cache, which Robolectric carries from test to test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(CNIdCardActivity::class.java).setup().get()
        page.frontImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.choosePicWayDialog.requireView().findViewById<View>(R.id.tv_choose_pic_way_camera).performClick()

        val capture = shadowOf(page).nextStartedActivityForResult
        assertEquals(2001, capture.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("com.dornebex.mark.provider", output.authority)
        assertEquals("idcard_front.jpg", output.lastPathSegment)
    }
}
