/*
 * Runs a liveness capture session on top of CaptureProcessor. Construction configures the sensor
 * sampler from the preview config, starts the state holder with the session config, and launches
 * three collectors: preview size paired with relative orientation into SessionStarter, renderer
 * display size into SizeCollector, and display orientation into OrientationWatcher. Each frame
 * goes through processFrame, which lets the base class handle it and then, if the state holder
 * allows, logs state, reports the frame and forwards the face processor's encoded bytes to the
 * encoder. Face results arrive in onFaceFeature, which maps them to a ProcessState for the view.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.canny.CannyState
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.core.LivenessSession
import com.jallelor.sdk.debug.DebugLogger
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoding.CameraEvent
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.FaceDetector2
import com.jallelor.sdk.encoding.FrameDetection
import com.jallelor.sdk.encoding.LivenessAction2
import com.jallelor.sdk.encoding.ProcessState
import com.jallelor.sdk.encoding.ProgressSource
import com.jallelor.sdk.encoding.Sampler
import com.jallelor.sdk.encoding.ScannerEvent
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.encoding.processState
import com.jallelor.sdk.face.model.FaceFeature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Functions and state related to the biometric capture session
 * (liveness detection and streaming).
 */
internal class CaptureSession(
    internal val context: Context,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val faceDetector: FaceDetector2,
    internal val cropRectLA: MutableStateFlow<FrameDetection?>,
    internal val cameraEvents: MutableSharedFlow<CameraEvent>,
    internal val cameraPreviewSize: StateFlow<Size?>,
    private val laViewState: MutableStateFlow<ProcessState>,
    internal val laViewActions: MutableSharedFlow<LivenessAction2>,
    internal val laProcessProgress: MutableSharedFlow<ProgressSource>,
    internal val rendererDisplay: StateFlow<Size?>,
    displayOrientation: StateFlow<Orientation?>,
    relativeOrientation: StateFlow<Orientation?>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    internal val encoderActions: MutableSharedFlow<EncoderAction>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    internal val frameCount: MutableStateFlow<Int>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature>,
    private val sensorSampler: Sampler,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : CaptureProcessor(
    context, cameraInfo, claimResponse, faceDetector, displayOrientation, scannerEvents,
    streamerActions, faceFeatureFlow, selfieBitmap, defaultDispatcher
) {

    /**
     * Stays null until assigned elsewhere. While it is null, processFrame sends no encoder message
     * and onFaceFeature reports the state mapped from NO_FACE_PATH.
     */
    internal var faceProcessor: LivenessSession? = null
    internal var previewSize: Size? = null
    internal val overlay = DebugLogger(context)
    override val stateCount = 3
    internal val stateMachine = NativeSizeListener(this)

    init {
        // The duration is converted from seconds to milliseconds and truncated, so 2.5 seconds
        // becomes 2500. The non-null assertions make construction throw if the claim has no
        // preview config.
        sensorSampler.configure(
            (claimResponse.previewConfig!!.durationSeconds * 1000).toLong(),
            claimResponse.previewConfig!!.sampleRate
        )


        // The state holder is started before the collectors launch, and processFrame relies on it
        // through canProcess.
        stateHolder.start(claimResponse.sessionConfig)


        /* Collect the preview size together with the relative orientation */
        launch {
            // combine emits nothing until both flows hold a non-null value. After that it emits a
            // new (size, orientation) pair whenever either one changes.
            combine(cameraPreviewSize.filterNotNull(), relativeOrientation.filterNotNull()) { size, deviceOrientation -> size to deviceOrientation }
                .collect(SessionStarter(this@CaptureSession, cameraInfo, claimResponse))
        }
        /* Collect the renderer display size */
        launch {
            rendererDisplay.filterNotNull().collect(SizeCollector(this@CaptureSession))
        }

        /* Watch the display orientation */
        launch(block = OrientationWatcher(displayOrientation, this))
    }

    /**
     * Stops the sampler, then releases the face processor if there is one, then stops the
     * detector.
     */
    override fun doStop() {
       sensorSampler.stop()
        faceProcessor?.release()
        faceDetector.stop()
    }


    override suspend fun processFrame(frame: Frame2) {
        // Once the job is inactive, frames are dropped before even the base class sees them.
        if (!job.isActive) return
        super.onFrame(frame)

        // The base onFrame runs for every frame while the job is active. Only the logging, the
        // FrameProcessed action and the encoder output depend on this gate.
        if (!stateHolder.canProcess()) return

        Logger2.logState(this)

        laViewActions.emit(LivenessAction2.FrameProcessed)

        faceProcessor?.let {
            val output = it.encodedBytes
            // The payload is whatever encodedBytes holds when this frame is processed.
            encoderActions.emit(EncoderAction.DataMessage(frame, true, output))
        }
    }

    override suspend fun onFaceFeature(frame: Frame2, face: Bitmap, faceFeature: FaceFeature?) {
        // The crop rect covers the whole face bitmap, for example (0, 0, 200, 200) for a 200×200
        // face.
        val cannyState = faceProcessor?.detectFace(frame, face, faceFeature, Rect(0, 0, face.width,  face.height)) ?: CannyState.NO_FACE_PATH

        // Map the detection result to the view state
        val laState = cannyState.processState
        laViewState.emit(laState)

        // The view state is emitted first, so collectors receive FINISHED before the Finished
        // action.
        if (laState == ProcessState.FINISHED) {
            laViewActions.emit(LivenessAction2.Finished)
        }
    }
}
