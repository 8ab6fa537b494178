package sp.aicoin_kline.core

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KLineManagerTest {
    /**
     * As AiCoinManager.initialize starts it: the sign-in check runs on its thread and answers on the
     * main thread. The app's manifest names no K-line licence, so the answer is "not authorised".
     */
    @Test
    fun signInWithoutALicenceAnswersNotAuthorised() {
        val app = RuntimeEnvironment.getApplication()
        var answer: Boolean? = null
        val manager = KLineManager.initialize(app)
        manager.auth(app) { answer = it }
        repeat(100) {
            if (answer == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(false, answer)
        assertFalse(manager.isAuthed())
    }
}
