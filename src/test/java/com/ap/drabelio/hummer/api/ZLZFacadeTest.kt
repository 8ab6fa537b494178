package com.ap.drabelio.hummer.api

import android.app.Activity
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import com.ap.drabelio.server.DrabelioServer
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Drabelio flow as the KYC screen runs it: meta info for the server's initialize, then start
 * with the client config, the activity as context and the language, and the callback's answer.
 */
@RunWith(RobolectricTestRunner::class)
class ZLZFacadeTest {
    private val document = Frames.shape(Color.rgb(50, 55, 60), Color.rgb(235, 235, 228), false, 120, 114, 520, 366)
    private val face = Frames.shape(Color.rgb(60, 90, 130), Color.rgb(224, 172, 140), true, 230, 100, 410, 380)

    private fun start(clientCfg: String): Pair<Activity, Array<ZLZResponse?>> {
        val kyc = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = arrayOfNulls<ZLZResponse>(2)
        ZLZFacade.getInstance().start(ZLZRequest().apply {
            zlzConfig = clientCfg
            bizConfig = hashMapOf<String, Any>("zlzContext" to kyc, "zlzLocale" to "en")
        }, object : IZLZCallback {
            override fun onCompleted(response: ZLZResponse) {
                answers[0] = response
            }

            override fun onInterrupted(response: ZLZResponse) {
                answers[1] = response
            }
        })
        val intent = shadowOf(kyc).nextStartedActivity
        return Robolectric.buildActivity(ZLZCaptureActivity::class.java, intent).setup().get() to answers
    }

    private fun camera(capture: Activity) =
        ZLZCaptureActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(capture) as Camera

    @Test
    fun documentAndFaceFramesCompleteTransaction() {
        val init = DrabelioServer.INSTANCE.initialize(ZLZFacade.getMetaInfo(Robolectric.buildActivity(Activity::class.java).get()), "00000001003", "REALIDLITE_KYC")
        val (capture, answers) = start(init.getString("client_cfg"))
        shadowOf(camera(capture)).invokePreviewCallback(face) // no document in it
        shadowOf(camera(capture)).invokePreviewCallback(document)
        shadowOf(camera(capture)).invokePreviewCallback(document) // no face in it
        shadowOf(camera(capture)).invokePreviewCallback(face)
        val deadline = System.currentTimeMillis() + 10_000
        while (answers[0] == null && answers[1] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(answers[1])
        assertEquals("Z1000", answers[0]!!.retCode)
        assertEquals(init.getString("transaction_id"), answers[0]!!.extInfo["transactionId"])
        assertEquals("SUCCESS", DrabelioServer.INSTANCE.checkResult(init.getString("transaction_id")).getString("status"))
    }

    @Test
    fun leavingTheScreenInterruptsFlow() {
        val init = DrabelioServer.INSTANCE.initialize(ZLZFacade.getMetaInfo(Robolectric.buildActivity(Activity::class.java).get()), "00000001003", "REALIDLITE_KYC")
        val (capture, answers) = start(init.getString("client_cfg"))
        capture.onBackPressed()
        assertEquals("Z1008", answers[1]!!.retCode)
        assertEquals("PENDING", DrabelioServer.INSTANCE.checkResult(init.getString("transaction_id")).getString("status"))
    }
}
