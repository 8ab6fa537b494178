package ixrerex.mrz

import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.mrz.model.MrzDataModel
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The MRZ reader reads the zone printed in a camera frame and checks it before taking it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MrzExtractionClientTest {
    private val passport = arrayOf(
        "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
        "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
    )

    private fun read(frame: ByteArray): MrzDataModel? {
        var read: MrzDataModel? = null
        val client = MrzExtractionClient(RuntimeEnvironment.getApplication())
        client.listener = object : ExtractionClient.ExtractionListener {
            override fun onResult(data: DocumentDataModel) {
                read = data as MrzDataModel
            }

            override fun onError(error: Error) = throw AssertionError(error.message)
        }
        val size = PreviewProperties.Size(Frames.WIDTH, Frames.HEIGHT)
        client.process(ImageSource(frame, Frames.WIDTH, Frames.HEIGHT), PreviewProperties(size, size), Frame.MetaData(), Rect(0, 0, Frames.WIDTH, Frames.HEIGHT))
        return read
    }

    @Test
    fun readsIdCardZone() {
        val data = MrzParser.parse(listOf(
            "I<UTOD231458907<<<<<<<<<<<<<<<",
            "7408122F1204159UTO<<<<<<<<<<<6",
            "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
        ))!!
        assertEquals("TD1", data.format)
        assertEquals("D23145890", data.documentNumber)
        assertEquals("UTO", data.nationality)
    }

    @Test
    fun zoneWithWrongCheckDigitIsNotTaken() {
        // the birth date's check digit is 2; a misread 3 must not give a document
        assertNull(read(Frames.printed(passport[0], passport[1].replaceRange(19, 20, "3"))))
        assertNull(read(Frames.printed("NO MACHINE READABLE ZONE HERE")))
    }
}
