package ixrerex.barcode

import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.barcode.model.BarcodeDataModel
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BarcodeScannerClientTest {
    private val events = ArrayBlockingQueue<Any>(4)
    private val client = BarcodeScannerClient(RuntimeEnvironment.getApplication()).apply {
        listener = object : ExtractionClient.ExtractionListener {
            override fun onResult(data: DocumentDataModel) {
                events.add(data)
            }

            override fun onError(error: Error) {
                events.add(error)
            }
        }
    }

    /** The scanner reads the PDF417 code of a frame on its own thread and hands the data back. */
    @Test
    fun readsCodeFromFrame() {
        // starts behind the licence check: what configure does once a key is accepted
        client.handler.prepare()
        client.init()
        assertTrue(client.shouldFeed())
        val frame = Frames.pdf417("DAQD1234567\nDCSERIKSSON")
        val size = PreviewProperties.Size(Frames.WIDTH, Frames.HEIGHT)
        client.process(ImageSource(frame, Frames.WIDTH, Frames.HEIGHT), PreviewProperties(size, size), Frame.MetaData(), Rect(0, 0, Frames.WIDTH, Frames.HEIGHT))
        val data = events.poll(10, TimeUnit.SECONDS) as BarcodeDataModel
        assertEquals("DAQD1234567\nDCSERIKSSON", data.rawBarcodeData)
        client.destroy()
    }

    /** Without an accepted licence key the scanner does not start and says why. */
    @Test
    fun refusedLicenceStopsScanner() {
        val dataManager = DataManager()
        val settings = dataManager.get(SettingsModel::class.java).apply { barcodeScannerKey = "some-key" }
        client.configure(dataManager, settings)
        assertEquals(ErrorCase.OCR_LOADING_FAILED, (events.poll(1, TimeUnit.SECONDS) as Error).errorCase)
        assertTrue(!client.handler.isReady())
        client.destroy()
    }
}
