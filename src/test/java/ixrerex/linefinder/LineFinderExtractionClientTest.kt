package ixrerex.linefinder

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.linefinder.model.LineFinderDataModel
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.testing.Frames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The line finder takes the picture of an ID card held in front of the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LineFinderExtractionClientTest {
    private val background = Color.rgb(50, 55, 60)
    private val card = Color.rgb(225, 230, 240)

    private fun find(frame: ByteArray): LineFinderDataModel? {
        var found: LineFinderDataModel? = null
        val client = LineFinderExtractionClient(RuntimeEnvironment.getApplication())
        client.listener = object : ExtractionClient.ExtractionListener {
            override fun onResult(data: DocumentDataModel) {
                found = data as LineFinderDataModel
            }

            override fun onError(error: Error) = throw AssertionError(error.message)
        }
        val size = PreviewProperties.Size(Frames.WIDTH, Frames.HEIGHT)
        client.process(ImageSource(frame, Frames.WIDTH, Frames.HEIGHT), PreviewProperties(size, size), Frame.MetaData(), Rect(0, 0, Frames.WIDTH, Frames.HEIGHT))
        return found
    }

    @Test
    fun cardInFrameIsTaken() {
        val data = find(Frames.shape(background, card, false, 120, 114, 520, 366))!!
        assertEquals(Rect(120, 114, 520, 366), data.cardArea.toRect())
        val bytes = java.io.File(data.image.path).readBytes()
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(400, picture.width)
        assertEquals(252, picture.height)
    }
}
