/*
 * Runs a capture session: camera frames go through a state machine, lighting and pose analysis
 * picks a canny state, and a flashing sequence decides which frames are encoded. onFrame turns
 * each frame into a NewFrame event; Idle handling comes from StateGraphConfigurator, and the
 * Running state turns each frame into a ProcessFlashingFrame action. onFrameAnalysed reports each
 * change of canny state to the streamer and hands it to CannyStateHandler. The flashing callback
 * and processFlashingFrame share pendingFlashCount: the callback adds one per flashing frame and
 * processing takes one per encoded frame.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.canny.CannyResult
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.debug.DebugLogger
import com.jallelor.sdk.encoderSupport.ColorValue
import com.jallelor.sdk.encoderSupport.FloatUtils
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoding.CameraAction
import com.jallelor.sdk.encoding.CaptureSource
import com.jallelor.sdk.encoding.CountdownEvent
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.FaceDetector2
import com.jallelor.sdk.encoding.FlashFrame
import com.jallelor.sdk.encoding.GpaViewAction
import com.jallelor.sdk.encoding.GpaViewState
import com.jallelor.sdk.encoding.ScannerEvent
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.exposure.LightingValues
import com.jallelor.sdk.exposure.Sample
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.flashing.FlashColour
import com.jallelor.sdk.flashing.FlashingManager
import com.jallelor.sdk.pose.PoseMapper
import com.tinder.StateMachine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Constructor flows connect the session to the view, camera, encoder and streamer; some are passed
 * straight to CaptureProcessor and the rest are kept here.
 */
class GpaSession(
    internal val context: Context,
    sessionOptions: CaptureOptions,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val lightingDetector: CaptureSource,
    private val faceDetector: FaceDetector2,
    internal val streamerAction: MutableSharedFlow<StreamerAction>,
    internal val gpaViewState: MutableStateFlow<GpaViewState>,
    internal val gpaViewEvents: SharedFlow<CountdownEvent>,
    internal val gpaViewActions: MutableSharedFlow<GpaViewAction>,
    internal val gpaViewFlashWithColor: MutableSharedFlow<FlashFrame>,
    internal val cameraFPS: StateFlow<ColorValue>,
    internal val rendererFPS: StateFlow<ColorValue>,
    private val cameraActions: MutableSharedFlow<CameraAction>,
    internal val frameCount: MutableStateFlow<Int>,
    displayOrientation: StateFlow<Orientation>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val encoderActions: MutableSharedFlow<EncoderAction>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    private val lightingDetectorDebug: MutableSharedFlow<String>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CaptureProcessor(
    context = context,
    cameraInfo = cameraInfo,
    claimResponse = claimResponse,
    faceDetector = faceDetector,
    displayOrientation = displayOrientation,
    scannerEvents = scannerEvents,
    streamerActions = streamerActions,
    changeFrameFlow = faceFeatureFlow,
    selfieBitmap = selfieBitmap,
    defaultDispatcher = defaultDispatcher,
) {

    companion object

    // Last result accepted by onFrameAnalysed; it is used to drop repeated states and to give
    // lighting values to the flashing_start sample.
    internal var lastCannyState: CannyResult? = null
        private set
    // Last progress sent to the view; it stays null until onFlashingStart first stores a value.
    private var lastProgress: Double? = null

    internal val debugLog = DebugLogger(context)
    // Holds flashing frames reported by the callback that have not been encoded yet; being atomic,
    // concurrent increments and decrements are not lost.
    internal val pendingFlashCount = AtomicInteger(0)

    override val priority: Int = 4

    // In Running, NewFrame and FlashWithColor events keep the state and only produce actions.
    sealed class GpaState {
        override fun toString(): String =
            "GPAState [${this::class.java.simpleName}]"

        object Idle : GpaState()
        object Running : GpaState()
    }

    sealed class GpaEvent {
        override fun toString(): String =
            "GPAEvent [${this::class.java.simpleName}]"
        data class NewFrame(val frame: Frame2) : GpaEvent()
        object Stop : GpaEvent()
        data class NewCannyUI(
            val gpaViewState: GpaViewState,
        ) : GpaEvent()

        data class FlashWithColor(
            val color: Int,
            val progress: Float,
            val estimatedDurationMillis: Long,
            val fadeOutIfNeeded: Boolean,
        ) : GpaEvent()
    }

    sealed class GpaAction {
        override fun toString(): String = "GPAAction [${this::class.java.simpleName}]"
        /**
         * Canny frames and flashing frames become separate actions, so each kind can be handled
         * its own way.
         */
        data class ProcessCannyFrame(val frame: Frame2) : GpaAction()
        data class ProcessFlashingFrame(val frame: Frame2) : GpaAction()
        data class SendView(val gpaViewState: GpaViewState) : GpaAction()
        object Reset : GpaAction()
        data class FlashWithColor(val event: GpaEvent.FlashWithColor) : GpaAction()
    }

    private val flashingCallback = object : FlashingManager.Callback {
        override fun onFlashStep(step: Int, colour: FlashColour?, alpha: Int) {
            // Each flash step runs in its own coroutine through FlashStateUpdater, so the callback
            // returns at once.
            launch(block = FlashStateUpdater(this@GpaSession, colour, step, alpha))
        }

        override fun onFlashingFrame() {
            // Each call lets exactly one later frame through processFlashingFrame.
            pendingFlashCount.incrementAndGet()
        }

        override fun onFlashingEnd() {}
    }

    private val poseMapper = PoseMapper(
        sessionOptions.options.poseThresholds.yaw,
        sessionOptions.options.poseThresholds.pitch,
        sessionOptions.options.poseThresholds.roll,
    )

    internal lateinit var flashingManager: FlashingManager
        private set

    init {
        // stateHolder is configured before the flashing manager exists, and both read settings
        // from the same claim response.
        stateHolder.configure(claimResponse.cannyConfig)
        flashingManager = FlashingManager(claimResponse.flashColours, claimResponse.flashTiming, flashingCallback)
        launch {
            // Publishes the starting flashing progress so frameCount has a value before any frame
            // is encoded.
            frameCount.emit(flashingManager.progress())
        }
        launch {
            // collect suspends for as long as events arrive, so it needs its own coroutine and
            // must not block init.
            gpaViewEvents.collect(StateEventCollector(this@GpaSession, this))
        }
    }

    internal val stateMachine =
        StateMachine.create<GpaState, GpaEvent, GpaAction> {

            initialState(GpaState.Idle)

            state<GpaState.Idle>(StateGraphConfigurator(this@GpaSession))

            state<GpaState.Running> {
                // A frame in Running never changes the state; it only becomes a
                // ProcessFlashingFrame action.
                on<GpaEvent.NewFrame> { (frame) ->
                    dontTransition(GpaAction.ProcessFlashingFrame(frame))
                }
                on<GpaEvent.FlashWithColor> { event ->
                    dontTransition(GpaAction.FlashWithColor(event))
                }
            }

            // Every transition goes to TransitionListener along with the machine and this session.
            onTransition(TransitionListener(this, this@GpaSession))
        }

    override fun doStop() {
        // Flashing is cancelled first, and then both detectors are stopped.
        flashingManager.cancel()
        lightingDetector.stop()
        faceDetector.stop()
    }

    internal fun sendStopEvent() {
        stateMachine.transition(GpaEvent.Stop)
    }

    override suspend fun onFrame(frame: Frame2) {
        // Frames that arrive after the session job ends are dropped before they reach the state
        // machine.
        if (!job.isActive) return
        stateMachine.transition(GpaEvent.NewFrame(frame))
    }

    override suspend fun onFrameAnalysed(
        frame: Frame2,
        bitmap: Bitmap,
        feature: FaceFeature?
    ) {
        // When the result depends on the pose, the pose mapping replaces the detected canny state
        val state = lightingDetector.analyse(bitmap, feature)?.let { result ->
            if (feature != null && result.requiresPose) {
                // For example, if the result needs a pose and the pose maps to a state, a new
                // CannyResult keeps the detector's lighting values but uses the mapped state; a
                // missing pose or mapping keeps the original result.
                feature.pose?.let { pose -> poseMapper.stateFor(pose) }
                    ?.let { CannyResult(it, result.lightingValues) } ?: result
            } else {
                result
            }
        } ?: return
        // Uses reference equality, so a frame that yields the same state object as the last one
        // sends no event and leaves lastCannyState unchanged.
        if (state.cannyState === lastCannyState?.cannyState) return
        lastCannyState = state
        val cannyState = state.cannyState
        Logger2.tag(this)
        // Each new state is logged to the streamer under its own event name.
        sendFlashingEvent(cannyState.eventName, state.lightingValues)
        launch(block = CannyStateHandler(this, cannyState))
    }

    internal suspend fun processCannyFrame(frame: Frame2) {
        // stateHolder decides whether canny frames are still wanted; if not, the view and encoder
        // get nothing.
        if (!stateHolder.shouldProcess()) return
        Logger2.tag(this)
        gpaViewActions.emit(GpaViewAction.CannyFrameProcessed)
        // Canny frames are encoded with the flag true and flashing frames with false, each with
        // the current flashing progress.
        encoderActions.emit(EncoderAction.Encode(frame, true, flashingManager.progress()))
    }

    // Only frames that match a flash step reported by the flashing manager are encoded
    internal suspend fun processFlashingFrame(frame: Frame2) {
        // For example, if the callback reported two flashing frames, the next two frames are
        // encoded and the third returns here.
        if (pendingFlashCount.get() == 0) return
        Logger2.tag(this)
        pendingFlashCount.decrementAndGet()
        encoderActions.emit(EncoderAction.Encode(frame, false, flashingManager.progress()))
        submitFrame(frame, 4)
    }

    // The view is told first and the camera is prepared, then stateHolder is marked started before
    // flashing begins; the camera enters flashing mode last.
    internal suspend fun startFlashing() {
        Logger2.tag(this)
        gpaViewActions.emit(GpaViewAction.StartFlashing)
        cameraActions.emit(CameraAction.PrepareForFlashing)
        stateHolder.markStarted()
        // Camera and renderer frame rates are read once, at the moment flashing starts.
        flashingManager.start(cameraFPS.value.fps.toFloat(), rendererFPS.value.fps.toFloat())
        // A flashing_start sample is sent only if a canny state was seen earlier.
        lastCannyState?.lightingValues?.let { sendFlashingEvent("flashing_start", it) }
        cameraActions.emit(CameraAction.FlashingMode(true))
    }

    internal suspend fun emitLightingDebug() {
        if (debugLog.isEnabled()) {
            lightingDetector.debugInfo()?.let { lightingDetectorDebug.emit(it) }
        }
    }

    internal suspend fun onFlashingStart() {
        val progress = lightingDetector.progress()
        // The view gets SetProgress only when the detector's progress moves by more than 1e-07
        // from the last value sent.
        if (!FloatUtils.isClose(lastProgress, progress, 1e-07)) {
            gpaViewActions.emit(GpaViewAction.SetProgress(progress))
            lastProgress = progress
        }
        // The lighting state goes to the view only while debug logging is on.
        if (!debugLog.isEnabled()) return
        gpaViewActions.emit(GpaViewAction.SetLightingState(lightingDetector.lightingState()))
    }

    private suspend fun sendFlashingEvent(eventName: String, lightingValues: LightingValues) {
        // The timestamp and detector settings are taken when the sample is built, not when it is
        // emitted.
        val sample = Sample(lightingValues, System.currentTimeMillis(), eventName, lightingDetector.currentSettings())
        launch {
            // The emit runs in its own coroutine, so the caller does not wait on streamer
            // subscribers.
            streamerAction.emit(StreamerAction.SendFlashEvent(sample))
        }
    }

    // Gives code outside this class body a way to call the base class analyseFrame.
    internal suspend fun superAnalyseFrame(frame: Frame2) = super.analyseFrame(frame)
}
