package ixrerex.linefinder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.IxrerexRect
import com.ixrerex.core.extraction.linefinder.model.LineFinderDataModel
import com.ixrerex.core.util.FileData
import com.ixrerex.jvision.jvcardfindjava.swig.CardDetector
import com.ixrerex.jvision.jvcardfindjava.swig.CardDetectorConfiguration
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import java.io.File

/**
 * Finds an ID card's side in camera frames with the card detector; the first frame in which the
 * card is seen is kept as a JPEG picture of the card.
 */
class LineFinderExtractionClient(context: Context) : ExtractionClient(context) {

    private val configuration = CardDetectorConfiguration()
    private val detector = CardDetector(configuration)

    override fun process(
        imageSource: ImageSource,
        previewProperties: PreviewProperties,
        metaData: Frame.MetaData,
        extractionArea: Rect
    ) {
        val card = detector.findCard(imageSource, extractionArea)
        if (card != null) {
            result = LineFinderDataModel(save(imageSource, card, metaData), IxrerexRect(card.left, card.top, card.right, card.bottom))
        }
        setResult(card != null)
    }

    override fun destroy() {
        detector.delete()
        configuration.delete()
        super.destroy()
    }

    /**
     * The card's part of the NV21 frame, in colour (BT.601), as a JPEG file in the cache.
     */
    private fun save(image: ImageSource, card: Rect, metaData: Frame.MetaData): FileData {
        val nv21 = image.data
        val width = image.width
        val pixels = IntArray(card.width() * card.height())
        for (y in card.top until card.bottom) {
            for (x in card.left until card.right) {
                val luma = (nv21[y * width + x].toInt() and 0xff) - 16
                val uv = image.width * image.height + (y / 2) * width + (x / 2) * 2
                val v = (nv21[uv].toInt() and 0xff) - 128
                val u = (nv21[uv + 1].toInt() and 0xff) - 128
                val r = (1.164f * luma + 1.596f * v).toInt().coerceIn(0, 255)
                val g = (1.164f * luma - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255)
                val b = (1.164f * luma + 2.018f * u).toInt().coerceIn(0, 255)
                pixels[(y - card.top) * card.width() + (x - card.left)] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, card.width(), card.height(), Bitmap.Config.ARGB_8888)
        val file = File(File(context.cacheDir, "ixrerex").apply { mkdirs() }, "card_${metaData.timestamp}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return FileData().apply {
            path = file.path
            mimeType = "image/jpeg"
            fileType = "jpg"
            timestamp = metaData.timestamp
        }
    }
}
