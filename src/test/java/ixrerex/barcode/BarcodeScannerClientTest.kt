package ixrerex.barcode

import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.persistence.DataManager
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
