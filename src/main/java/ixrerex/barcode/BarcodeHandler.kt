package ixrerex.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Scans the frames that the BarcodeScannerClient posts, one at a time on its own thread, for the
 * codes printed on documents (PDF417 on ID cards and driving licences, QR and Data Matrix).
 * Messages: 2 scans a frame, 3 releases the scanner and ends the thread, 4 starts a new scan.
 */
class BarcodeHandler(
    @JvmField val context: Context,
    private val listener: BarcodeResultListener,
    looper: Looper
) : Handler(looper) {

    @Volatile
    private var reader: MultiFormatReader? = null

    @Volatile
    private var processing = false

    fun prepare() {
        reader = MultiFormatReader().apply {
            setHints(
                mapOf(
                    DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX),
                    DecodeHintType.TRY_HARDER to true
                )
            )
        }
    }

    fun isReady() = reader != null

    fun isProcessing() = processing

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            2 -> scan(msg.obj as BarcodeMessage)
            3 -> {
                reader = null
                looper.quitSafely()
            }
            4 -> reader?.reset()
        }
    }

    private fun scan(message: BarcodeMessage) {
        val scanner = reader ?: return
        processing = true
        try {
            val image = message.imageSource
            val area = message.extractionArea
            val source = PlanarYUVLuminanceSource(
                image.data, image.width, image.height,
                area.left, area.top, area.width(), area.height(), false
            )
            val text = try {
                scanner.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: NotFoundException) {
                null
            } catch (e: ReaderException) {
                null
            }
            listener.onResult(text != null && listener.onDataScanned(text, null))
        } finally {
            processing = false
        }
    }
}
