/*
 * Builds and wires the objects of one capture session around a single state holder whose flows
 * connect them. Most collaborators are lazy, so they are created on first use. The first read of
 * sessionInfo pulls in the orchestrator, and through it the camera, encoder, overlay, streamer,
 * analyzer, preview and sensor recorder. The mode controller, sensor sampler, sensor recorder and
 * status flows are built during construction, in declaration order. The init block then creates a
 * SessionObserver and registers the event dispatcher with SessionManager.
 */
package com.jallelor.sdk.di

import android.content.Context
import android.graphics.SurfaceTexture
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.analysis.Analyzer
import com.jallelor.sdk.environment.SessionEnvironment
import com.jallelor.sdk.capture.CameraSession
import com.jallelor.sdk.capture.CaptureOutput
import com.jallelor.sdk.capture.EventDispatcher
import com.jallelor.sdk.capture.FrameAnalyzer
import com.jallelor.sdk.capture.FrameEncoder
import com.jallelor.sdk.capture.OverlayController
import com.jallelor.sdk.capture.SensorRecorder
import com.jallelor.sdk.capture.SensorSampler
import com.jallelor.sdk.capture.SensorTypes
import com.jallelor.sdk.capture.SessionObserver
import com.jallelor.sdk.capture.SessionOptions
import com.jallelor.sdk.capture.SessionStateHolder
import com.jallelor.sdk.capture.StreamerSession
import com.jallelor.sdk.session2.SessionManager
import com.jallelor.sdk.common.StatusFlows
import com.jallelor.sdk.contract.CameraApi
import com.jallelor.sdk.contract.Encoder
import com.jallelor.sdk.contract.EventSource
import com.jallelor.sdk.contract.Orchestrator
import com.jallelor.sdk.contract.Overlay
import com.jallelor.sdk.contract.Preview
import com.jallelor.sdk.contract.SensorRecording
import com.jallelor.sdk.contract.SensorSource
import com.jallelor.sdk.contract.SessionHandle
import com.jallelor.sdk.contract.SessionStateStore
import com.jallelor.sdk.contract.Streamer
import com.jallelor.sdk.core.InternalOptions
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.device.DeviceProfile
import com.jallelor.sdk.device.DeviceProfileProvider
import com.jallelor.sdk.orchestration.SessionOrchestrator
import com.jallelor.sdk.preview.PreviewController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The streaming URL and token are kept only to pass on: the URL to the streamer, and the token to
 * the capture output, streamer, analyzer and orchestrator.
 */
class SessionComponent(private val appComponent: SessionEnvironment, private val streamingUrl: String, private val token: String, val sessionOptions: SessionOptions, private val internalOptions: InternalOptions) {
    
    private var surfaceTexture: SurfaceTexture? = null

    val context: Context by lazy { appComponent.context }

    /**
     * Starts as Connecting. The eager sensor sampler reads internalSession, so the holder is
     * already created during construction.
     */
    private val connectionState: SessionStateHolder by lazy {
        SessionStateHolder(MutableStateFlow(JalleLorState.Connecting))
    }

    /**
     * Every read returns the same holder, so all components share one set of flows. A flow passed
     * through asStateFlow or asSharedFlow is a read-only view; one passed bare reaches the
     * receiver as the holder declares it.
     */
    val internalSession: SessionStateStore get() = connectionState

    /**
     * Read once from DeviceProfileProvider.getInstance() on first access, then cached for this
     * component.
     */
    val deviceProfile: DeviceProfile by lazy {
        DeviceProfileProvider.getInstance().deviceProfile
    }
    
    /**
     * First access also builds the orchestrator and its whole dependency chain, including a call
     * to captureSession, so it can throw UnexpectedErrorException.
     */
    val sessionInfo: CaptureOutput by lazy {
        CaptureOutput(
            token,
            internalSession.currentState.asStateFlow(),
            orchestrator
        )
    }

    /**
     * Takes surfaceTexture as it stands when this lazy first runs.
     */
    private val sessionConfig: Preview by lazy {
        PreviewController(context, sessionOptions, surfaceTexture)
    }

    /**
     * Unlike most other readers here, the camera session receives uiState, progress, faceDetected
     * and cameraReady as the mutable flows themselves.
     */
    private val sessionDetails: CameraApi by lazy {
        CameraSession(
            context,
            internalSession.uiState,
            internalSession.progress,
            internalSession.feedbackEvents.asSharedFlow(),
            internalSession.lightingState,
            internalSession.promptEvents,
            internalSession.faceDetected,
            internalSession.cameraReady,
            internalSession.cameraEvents.asSharedFlow(),
            internalSession.captureEvents,
            sessionOptions.cameraOptions,
            deviceProfile
        )
    }
    
    private val sessionState: Encoder by lazy {
        FrameEncoder(
            context,
            internalSession.uiState.asStateFlow(),
            internalSession.progress.asStateFlow(),
            internalSession.recordingState.asStateFlow(),
            internalSession.frameRate,
            internalSession.frameEvents.asSharedFlow(),
            internalSession.encoderSettings,
            internalSession.encodedFrames,
            internalSession.streamingActive
        )
    }
    

    /**
     * Built eagerly, before construction finishes. Its constructor only stores this reference, so
     * it must not read eager fields declared below it until construction ends.
     */
    private val modeController: SessionModeController = SessionModeController(this)

    private val sessionInitializer: Overlay by lazy {
        OverlayController(
            context,
            modeController,
            sessionOptions.uiOptions,
            internalSession.screenBrightness.asStateFlow(),
            internalSession.uiState.asStateFlow(),
            internalSession.promptEvents.asSharedFlow(),
            internalSession.overlayState
        )
    }


    /**
     * Eager, so constructing the component already resolves context through appComponent.
     */
    private val sessionParams: SensorSource = SensorSampler(
        context,
        internalSession.sensorEvents,
        internalSession.captureStarted,
        SensorTypes(setOf(1, 10, 4, 9, 11)),
        internalSession.sensorSamples
    )

    /**
     * Must stay declared after sessionParams, because Kotlin runs property initializers in order.
     * It shares sensorSamples with the sampler, and this same recorder goes to the orchestrator
     * and to the LIVENESS handler.
     */
    val sessionFlows: SensorRecording = SensorRecorder(
        sessionParams,
        internalSession.sensorEvents.asSharedFlow(),
        internalSession.sensorSamples
    )

    private val statusFlows: StatusFlows = StatusFlows(
        internalSession.faceDetected.asStateFlow(),
        internalSession.connected.asStateFlow(),
        internalSession.streamingActive.asStateFlow(),
        internalSession.uploadProgress.asStateFlow()
    )

    private val streamer: Streamer by lazy {
        StreamerSession(
            context,
            streamingUrl,
            token,
            sessionOptions.networkOptions,
            internalSession.networkEvents.asSharedFlow(),
            internalSession.networkErrors,
            internalSession.serverMessages,
            statusFlows
        )
    }

    /**
     * Reads captureSession once, at creation. If sessionHandle() throws, the lazy stores nothing
     * and tries again on the next access.
     */
    private val analyzer: Analyzer by lazy {
        FrameAnalyzer(
            token,
            sessionOptions,
            deviceProfile,
            internalSession.captureStarted.asStateFlow(),
            captureSession,
            internalOptions
        )
    }

    /**
     * Reads captureSession separately from the analyzer, so building both calls
     * appComponent.sessionHandle() twice.
     */
    private val orchestrator: Orchestrator by lazy {
        SessionOrchestrator(
            context,
            internalSession,
            token,
            sessionDetails,
            sessionState,
            captureSession,
            sessionInitializer,
            streamer,
            analyzer,
            sessionConfig,
            sessionFlows
        )
    }

    private val sessionEvents: EventSource by lazy {
        EventDispatcher(
            sessionOptions.uiOptions,
            internalSession.cameraEvents,
            internalSession.uiState.asStateFlow(),
            internalSession.progress.asStateFlow(),
            internalSession.flashState,
            internalSession.screenBrightness.asStateFlow(),
            internalSession.lightingColor,
            internalSession.ovalBounds,
            internalSession.connected,
            internalSession.canceled,
            internalSession.scoreState,
            internalSession.scanLine.asStateFlow(),
            internalSession.faceBounds.asStateFlow(),
            internalSession.countdown,
            internalSession.successEvents.asSharedFlow(),
            internalSession.failureEvents.asSharedFlow(),
            internalSession.errorEvents.asSharedFlow(),
            internalSession.cancelEvents.asSharedFlow(),
            internalSession.warningEvents.asSharedFlow(),
            internalSession.resultState,
            internalSession.sessionActive.asStateFlow()
        )
    }

    /**
     * Runs after every initializer above it, so all eager fields are set by this point.
     */
    init {
        // Created only for the work its constructor does; the instance is not kept.
        SessionObserver(
            context,
            internalSession.uiState.asStateFlow(),
            internalSession.progress.asStateFlow(),
            internalSession.frameRate.asStateFlow(),
            internalSession.cameraReady.asStateFlow(),
            internalSession.faceDetected.asStateFlow(),
            internalSession.connected.asStateFlow(),
            internalSession.streamingActive.asStateFlow(),
            internalSession.uploadProgress.asStateFlow(),
            internalSession.canceled.asStateFlow(),
            internalSession.flashActive.asStateFlow(),
            internalSession.flashEvents.asSharedFlow(),
            internalSession.completionEvents.asSharedFlow(),
            internalSession.sessionActive
        )
        // Forces the event dispatcher lazy, so the dispatcher exists as soon as the component
        // does.
        SessionManager.setListener(sessionEvents)
    }
    
    /**
     * Has no backing field: each read calls appComponent.sessionHandle() again and may throw.
     * Declaring it after init causes no ordering problem, because nothing is stored.
     */
    val captureSession: SessionHandle
        @Throws(UnexpectedErrorException::class)
        get() = appComponent.sessionHandle()
}
