/*
 * Connects camera and claim state to a frame processor and relays the processor's events back out
 * as camera actions. Once both the camera SDK and the claim response are non-null, a
 * FrameProcessorImpl is built with the claim token. Frame, focal-length and torch events from
 * lightingActions are then routed to it. Its reset and torch callbacks, and any coroutine failure,
 * are emitted on cameraActions. Every query returns null until the processor exists. The overlay
 * is started at construction and stopped in doStop.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.analysis.CannyResult
import com.jallelor.sdk.cameray.CameraSdk
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.device.DeviceProfile
import com.jallelor.sdk.encoding.CameraAction
import com.jallelor.sdk.encoding.CaptureSource
import com.jallelor.sdk.encoding.LightingAction
import com.jallelor.sdk.exposure.FrameProcessingException
import com.jallelor.sdk.exposure.FrameProcessor
import com.jallelor.sdk.exposure.FrameProcessorImpl
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.overlay.CaptureOverlay
import com.jallelor.sdk.settings.DeviceSettings
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class CaptureController(
    private val context: Context,
    private val claimResponse: StateFlow<ClaimResponse?>,
    private val cameraActions: MutableSharedFlow<CameraAction>,
    private val cameraSDK: StateFlow<CameraSdk?>,
    private val lightingActions: SharedFlow<LightingAction?>,
    private val deviceProfile: DeviceProfile,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), CaptureSource {

    private val overlay = CaptureOverlay(context)

    override fun brightness(): Float = overlay.brightness()

    override fun doStop() {
        overlay.stop()
    }

    /**
     * Each callback launches a coroutine because emit suspends. The callback therefore returns
     * without waiting for collectors of cameraActions.
     */
    private val listener = object : FrameProcessor.ProcessorCallbacks {
        override fun onReset() {
            launch {
                cameraActions.emit(CameraAction.ResetAction)
            }
        }

        override fun onTorchToggled(enabled: Boolean) {
            launch {
                cameraActions.emit(CameraAction.FrameEvent(enabled))
            }
        }
    }

    /**
     * Stays null until both flows hold a value, so process, lastBitmap, statusText and score
     * return null before then.
     */
    private var processor: FrameProcessor? = null

    @Throws(FrameProcessingException::class)
    override fun process(bitmap: Bitmap, faceFeature: FaceFeature?): CannyResult? =
        processor?.process(bitmap, faceFeature)

    override fun lastBitmap(): Bitmap? = processor?.lastBitmap()

    override fun statusText(): String? = processor?.statusText()
    override fun score(): Double? = processor?.score()

    /**
     * Reads the current flow values and returns without change if either is null. Each successful
     * call replaces the processor with a new instance.
     */
    private fun refreshProcessor() {
        val cam = cameraSDK.value ?: return
        val claim = claimResponse.value ?: return
        processor = FrameProcessorImpl(
            context,
            cam,
            claim.token(),
            listener,
            DeviceSettings(deviceProfile)
        )
    }

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // tryEmit is used because this handler cannot suspend. If cameraActions has no free buffer
        // space, the error action is dropped, but the throwable still reaches the base handler.
        cameraActions.tryEmit(CameraAction.ErrorAction(throwable))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    init {
        // combine emits again whenever either flow produces a new value, so a new camera or claim
        // rebuilds the processor.
        launch {
            // Rebuild the processor once both the camera and the claim are available
            cameraSDK.filterNotNull().combine(claimResponse.filterNotNull()) { _, _ -> }.collect {
                refreshProcessor()
            }
        }

        launch {
            lightingActions.collect {
                // Events that arrive while the processor is still null are dropped by the safe
                // calls, and other or null actions are ignored.
                when (it) {
                    is LightingAction.FrameAvailableEvent -> {
                        processor?.onFrameAvailable(it.frame)
                    }

                    is LightingAction.FocalLengthChanged -> {
                        processor?.onFocalLengthChanged(it.focalLength)
                    }

                    is LightingAction.TorchChanged -> {
                        processor?.onTorchChanged(it.enabled)
                    }

                    else -> {
                        // ignored
                    }
                }
            }
        }
        overlay.start()
    }

}
