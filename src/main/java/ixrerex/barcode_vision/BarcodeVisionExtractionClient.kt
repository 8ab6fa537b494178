package ixrerex.barcode_vision

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.extraction.barcode.BaseBarcodeClient
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

/**
 * Reads a document's PDF417 barcode with the device's barcode scanner (ML Kit through Google Play
 * services). One frame is scanned at a time; frames that come meanwhile are not fed.
 */
class BarcodeVisionExtractionClient(context: Context) : BaseBarcodeClient(context) {
    private val scanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_PDF417).build())

    @Volatile
    private var processing = false

    override fun shouldFeed() = !processing

    override fun process(imageSource: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData, extractionArea: Rect) {
        processing = true
        val image = InputImage.fromByteArray(imageSource.data, imageSource.width, imageSource.height, 0, ImageFormat.NV21)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                val raw = barcodes.firstNotNullOfOrNull { it.rawValue }
                setResult(raw != null && onFinished(raw, null))
            }
            .addOnFailureListener { setResult(false) }
            .addOnCompleteListener { processing = false }
    }

    override fun destroy() {
        scanner.close()
        super.destroy()
    }
}
