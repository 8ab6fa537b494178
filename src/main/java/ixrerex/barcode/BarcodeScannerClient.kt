/*
 * Runs barcode frame processing on a dedicated handler thread instead of the caller's thread.
 * Construction starts the thread and binds a BarcodeHandler to its looper, with this client as the
 * result listener. configure must pass the license check before the handler is prepared. Lifecycle
 * calls and frames are posted as numbered messages, and shouldFeed drops frames while one is in
 * flight. Listener callbacks are forwarded to the base client's publishError, setResult and
 * onFinished.
 */
package ixrerex.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.HandlerThread
import android.os.Message
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.obfuscate.StringDeobfuscator
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.barcode.BaseBarcodeClient
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.microblink.blinkbarcode.MicroblinkSDK
import com.microblink.blinkbarcode.util.Log

class BarcodeScannerClient(context: Context) : BaseBarcodeClient(context),
    BarcodeResultListener {

    @JvmField
    val handlerThread = HandlerThread("HandlerThread")

    @JvmField
    val handler: BarcodeHandler

    /**
     * The thread must start first because its looper exists only once it runs.
     */
    init {
        handlerThread.start()
        handler = BarcodeHandler(context, this, handlerThread.looper)
    }

    override fun onError(error: Error) {
        publishError(error)
    }

    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        // An invalid license throws into this catch, as does any failure in super.configure, so
        // both cases log and publish OCR_LOADING_FAILED, and the handler is never prepared.
        try {
            super.configure(dataManager, configurationModel)
            if (LicenseChecker.checkLicense(context, dataManager)) {
                Log.setLogLevel(Log.LogLevel.LOG_QUIET)
                handler.prepare()
                return
            }
            throw Exception("License not valid")
        } catch (e: Exception) {
            com.ixrerex.commons.log.Log.e(TAG, "Failed to configure", e)
            publishError(Error(ErrorCase.OCR_LOADING_FAILED))
        }
    }

    override fun destroy() {
        // Message 3 is queued before the base teardown, and the handler consumes it later on its
        // own thread.
        handler.sendEmptyMessage(3)
        super.destroy()
    }

    override fun init() {
        super.init()
        handler.sendEmptyMessage(4)
    }

    override fun process(
        imageSource: ImageSource,
        previewProperties: PreviewProperties,
        metaData: Frame.MetaData,
        extractionArea: Rect
    ) {
        // Message 2 carries the frame and returns at once, so processing happens asynchronously.
        val message = Message()
        message.what = 2
        message.obj = BarcodeMessage(
            imageSource,
            previewProperties,
            metaData,
            extractionArea
        )
        handler.sendMessage(message)
    }

    /**
     * Ready but busy gives false, as does not ready, so only an idle, prepared handler receives
     * frames.
     */
    override fun shouldFeed(): Boolean {
        if (handler.isReady()) {
            return !handler.isProcessing()
        }
        return false
    }

    override fun onResult(success: Boolean) {
        setResult(success)
    }

    override fun onDataScanned(rawData: String, dataImage: Bitmap?): Boolean {
        return onFinished(rawData, dataImage)
    }

    companion object LicenseChecker {
        @JvmField
        val TAG: String = BarcodeScannerClient::class.java.getSimpleName()

        /**
         * Returns false for an empty key or any exception while reading settings or setting the
         * key, and true once setLicenseKey returns without throwing.
         */
        fun checkLicense(context: Context, dataManager: DataManager): Boolean {
            return try {
                val key = dataManager.get(SettingsModel::class.java)
                    .getBarcodeScannerKey()
                if (key.length == 0) return false
                MicroblinkSDK.setLicenseKey(
                    key,
                    StringDeobfuscator.deobfuscate(
                        byteArrayOf(49, 106, 69, 25, 49),
                        2707057876264250875L
                    ),
                    context
                )
                return true
            } catch (e: Exception) {
                false
            }
        }
    }
}
