package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.log.Log
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.barcode.BarcodePlugin
import com.ixrerex.core.extraction.barcode.model.BarcodeDataModel
import com.ixrerex.core.extraction.linefinder.LineFinderPlugin
import com.ixrerex.core.extraction.mrz.model.MrzDataModel
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.result.IxrerexResult
import ixrerex.mrz.MrzExtractionClient
import java.util.concurrent.Executors

/**
 * The SDK's default scan screen. Started with the session token and data center, it runs the
 * camera, feeds each preview frame to the extraction clients (the machine readable zone reader,
 * and those of the barcode and line finder plugins that are usable) until one reads the document,
 * uploads what was read and finishes with an [IxrerexResult] under EXTRA_RESULT: RESULT_OK once the service
 * opened a verification, RESULT_CANCELED otherwise.
 */
class IxrerexActivity : Activity(), Camera.PreviewCallback {

    companion object {
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"
        private const val TAG = "IxrerexActivity"
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val uploader = Executors.newSingleThreadExecutor()
    private val dataManager = DataManager()
    private var clients = listOf<ExtractionClient>()
    private var camera: Camera? = null
    private var token = ""
    private var dataCenter = IxrerexDataCenter.US
    private var finished = false
    private var uploading = false
    private lateinit var prompt: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = TextView(this).apply { gravity = Gravity.CENTER }
        val screen = FrameLayout(this).apply { addView(prompt) }
        setContentView(screen)
        token = intent.getStringExtra(EXTRA_TOKEN).orEmpty()
        (intent.getSerializableExtra(EXTRA_DATACENTER) as? IxrerexDataCenter)?.let { dataCenter = it }
        if (token.isEmpty()) {
            finishWith(IxrerexResult(false, errorCode = ErrorCase.AUTHORIZATION_ERROR.code, errorMessage = "missing token"))
            return
        }
        prompt.setText(R.string.ixrerex_prompt_place_document)
        val settings = dataManager.get(SettingsModel::class.java)
        // the zone reader always runs; a plugin joins when it is usable for the document's front
        val mobileContext = MobileContext(this)
        val controller = Controller(this, dataManager)
        val front = ScanPartModel(RequiredPart.FRONT, ScanMode.MRP)
        val plugins = listOf(BarcodePlugin(), LineFinderPlugin()).filter { it.isUsable(controller, front) }
        plugins.forEach { screen.addView(it.getOverlay(mobileContext) as View) }
        clients = listOf<ExtractionClient>(MrzExtractionClient(mobileContext)) + plugins.map { it.getExtractionClient(mobileContext) }
        clients.forEach {
            it.listener = ClientListener(it)
            it.configure(dataManager, settings)
            it.init()
        }
    }

    override fun onResume() {
        super.onResume()
        if (finished || uploading || clients.isEmpty()) return
        camera = try {
            Camera.open()?.apply {
                // the supported preview size nearest to VGA, which the readers are made for
                val params = parameters
                val size = params.supportedPreviewSizes?.minByOrNull { Math.abs(it.width - 640) + Math.abs(it.height - 480) }
                params.setPreviewSize(size?.width ?: 640, size?.height ?: 480)
                parameters = params
                setPreviewCallback(this@IxrerexActivity)
                startPreview()
            }
        } catch (e: RuntimeException) {
            null
        }
        if (camera == null) {
            finishWith(IxrerexResult(false, errorCode = ErrorCase.DEVICE_NOT_SUPPORTED.code, errorMessage = "no camera"))
        }
    }

    override fun onPause() {
        releaseCamera()
        super.onPause()
    }

    override fun onDestroy() {
        releaseCamera()
        clients.forEach { it.destroy() }
        uploader.shutdown()
        super.onDestroy()
    }

    override fun onBackPressed() {
        finishWith(IxrerexResult(false, errorCode = ErrorCase.CANCEL_TYPE_USER.code, errorMessage = "cancelled"))
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        if (finished) return
        val size = camera.parameters.previewSize
        val image = ImageSource(data, size.width, size.height)
        val preview = PreviewProperties(PreviewProperties.Size(size.width, size.height), PreviewProperties.Size(prompt.width, prompt.height))
        val area = Rect(0, 0, size.width, size.height)
        clients.filter { it.shouldFeed() }.forEach { it.process(image, preview, Frame.MetaData(), area) }
    }

    private inner class ClientListener(private val client: ExtractionClient) : ExtractionClient.ExtractionListener {
        override fun onResult(data: DocumentDataModel) = onDocumentRead(data)

        /**
         * A client that can't work leaves the scan to the others; the scan fails once none is left.
         */
        override fun onError(error: Error) {
            mainHandler.post {
                clients = clients - client
                client.destroy()
                if (clients.isEmpty()) {
                    finishWith(IxrerexResult(false, errorCode = error.code, errorMessage = error.message))
                }
            }
        }
    }

    /**
     * The first document read ends the capture; it is uploaded off the main thread.
     */
    private fun onDocumentRead(data: DocumentDataModel) {
        mainHandler.post {
            if (finished || camera == null) return@post
            uploading = true
            releaseCamera()
            prompt.setText(R.string.ixrerex_prompt_uploading)
            val mode = when (data) {
                is BarcodeDataModel -> ScanMode.PDF417
                is MrzDataModel -> ScanMode.valueOf(data.format ?: ScanMode.MRP.name)
                else -> ScanMode.LINEFINDER
            }
            val part = ScanPartModel(RequiredPart.FRONT, mode).apply {
                documentData = data
                isComplete = true
            }
            uploader.execute {
                val result = try {
                    UploadCall(token, dataCenter, listOf(part)).execute()
                } catch (e: Exception) {
                    Log.e(TAG, "upload failed", e)
                    IxrerexResult(false, errorCode = ErrorCase.NETWORK_ERROR.code, errorMessage = e.message)
                }
                mainHandler.post { finishWith(result) }
            }
        }
    }

    private fun releaseCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun finishWith(result: IxrerexResult) {
        if (finished) return
        finished = true
        setResult(if (result.isSuccess) RESULT_OK else RESULT_CANCELED, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }
}
