/*
 * Runs one capture session as a state machine. Events from the app and from internal collectors
 * drive transitions, and each valid transition's side effect publishes a state or mode through the
 * shared SessionStore. At construction the session starts one coroutine for each of seven store
 * flows, each feeding a collector bound to this session, and it builds sensor info on the main
 * thread. Encoded frames come back through onFrameEncoded, which signs them when the key store
 * allows it, attaches sensor samples and the current claim's output, and emits a FrameReady action
 * for the streamer. A claim response must be stored before frames are forwarded, and doStop or an
 * uncaught coroutine error shuts capture down.
 */
package com.jallelor.sdk.session

import android.content.Context

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.FailureReason
import com.jallelor.sdk.Initiator
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.claim.buildClaimLabel
import com.jallelor.sdk.core.CaptureMode
import com.jallelor.sdk.core.SensorStateInfo
import com.jallelor.sdk.core.SensorStatusInfo
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.crypto.SupportLevel
import com.jallelor.sdk.diagnostics.describeClaim
import com.jallelor.sdk.diagnostics.describeDetection
import com.jallelor.sdk.diagnostics.tag
import com.jallelor.sdk.encoder.Chunk
import com.jallelor.sdk.encoding.AssuranceUIInitiator
import com.jallelor.sdk.encoding.CameraApi
import com.jallelor.sdk.encoding.EncoderSession
import com.jallelor.sdk.encoding.FrameData
import com.jallelor.sdk.encoding.FrameResult
import com.jallelor.sdk.encoding.ModeState
import com.jallelor.sdk.encoding.Sampler
import com.jallelor.sdk.encoding.ScannerContainer
import com.jallelor.sdk.encoding.SessionContract
import com.jallelor.sdk.encoding.SessionControl
import com.jallelor.sdk.encoding.SessionHandle
import com.jallelor.sdk.encoding.SessionStore
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.protocol.ClientStartPacket
import com.jallelor.sdk.protocol.DetectionResult
import com.jallelor.sdk.session2.FailureResult
import com.jallelor.sdk.result.SuccessResult
import com.jallelor.sdk.result.describeException
import com.jallelor.sdk.result.formatPercent
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.wrapper.WrappedException
import com.tinder.StateMachine

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Owns the scope that runs all of its coroutines. The dispatcher defaults to Dispatchers.Default,
 * so collectors and transition side effects may run on several threads at once.
 */
internal class CameraSession(
    internal val context: Context,
    internal val nexus: SessionStore,
    token: String,
    private val camera: CameraApi,
    private val encoder: EncoderSession,
    private val keyStore: SessionHandle,
    internal val scannerContainer: ScannerContainer,
    private val streamer: SessionContract,
    internal val clientStartPacket: ClientStartPacket,
    internal val uiInitiator: AssuranceUIInitiator,
    private val sensorSampler: Sampler,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), SessionControl {

    /**
     * Both fields are nullable because only the main-thread coroutine launched in init assigns
     * them, so they are still null right after construction.
     */
    internal var sensorState: SensorStateInfo? = null
    internal var sensorStatus: SensorStatusInfo? = null

    /**
     * Read once at construction. UNSUPPORTED makes onFrameEncoded skip signing and send a null
     * signature.
     */
    private val cryptoMode = keyStore.cryptoMode

    /**
     * FailedState and SucceededState declare no handlers, so every event in them is an invalid
     * transition and triggers no side effect.
     */
    sealed class SessionState {
        object IdleState : SessionState()
        object ActiveState : SessionState()
        object FailedState : SessionState()
        object SucceededState : SessionState()
        object FinishingState : SessionState()
        object CancelledState : SessionState()
        object StoppedState : SessionState()

        override fun toString(): String {
            /**
             * Gives text such as "State [ActiveState]" for logs.
             */
            return "State [${javaClass.simpleName}]"

        }
    }

    /**
     * The events each state accepts are set in stateMachine. An event that a state does not list
     * yields an invalid transition, which onTransition ignores.
     */
    sealed class SessionEvent {
        object BeginEvent : SessionEvent() {

        }

        object StopEvent : SessionEvent()

        object ResetEvent : SessionEvent()

        object TimeoutEvent : SessionEvent()

        /**
         * super.toString() resolves to SessionEvent.toString, so the text reads "Event
         * [ProgressEvent]" followed by the formatted progress.
         */
        data class ProgressEvent(val progress: Double) : SessionEvent() {
            override fun toString(): String {
                return super.toString() + " ${progress.formatPercent()}"
            }
        }

        data class ClaimResponseEvent(val claimResponse: ClaimResponse) : SessionEvent() {
            override fun toString(): String {
                return super.toString() + " ${claimResponse.describeClaim()}"
            }
        }

        data class ResultEvent(val result: DetectionResult) : SessionEvent() {
            override fun toString(): String {
                return super.toString() + " ${result.describeDetection()}"
            }
        }

        object CompleteEvent : SessionEvent() {

        }

        /**
         * Has no toString of its own, so it uses the generated data-class form, such as
         * "Cancelled(canceller=APP)", instead of the "Event [...]" style.
         */
        data class Cancelled(val canceller: Initiator) : SessionEvent()
        data class ErrorEvent(val exception: JalleLorException) : SessionEvent() {
            override fun toString(): String {
                return super.toString() + " ${exception.describeException()}"
            }
        }

        override fun toString(): String {
            return "Event [${javaClass.simpleName}]"
        }

    }

    /**
     * Side effects carried by transitions. onTransition maps each one to a suspend block;
     * ProcessAction, ClaimAction, ReportAction and a null side effect all map to empty blocks.
     */
    sealed class SessionAction {
        object StartAction : SessionAction()
        object ReadyAction : SessionAction()
        object ProcessAction : SessionAction()
        object ClaimAction : SessionAction()
        object ReportAction : SessionAction()
        /**
         * Its toString leaves out the canceller and appends only the fixed word Cancelled.
         */
        data class CancelAction(val canceller: Initiator) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " Cancelled"
            }
        }

        data class FailAction(val exception: JalleLorException) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " ${exception.describeException()}"
            }
        }

        /**
         * These two cancel actions use the generated data-class toString, and both end in
         * emitCancelledState with the stored canceller.
         */
        data class AbortUIAndClaimAndReportCancelled(val canceller: Initiator) : SessionAction()
        data class AbortClaimAndReportCancelled(val canceller: Initiator) : SessionAction()
        data class ProgressAction(val progress: Double) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " ${progress.formatPercent()}"
            }
        }

        data class ErrorAction(val exception: JalleLorException) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " ${exception.describeException()}"
            }
        }

        data class ExceptionAction(val exception: JalleLorException) : SessionAction() {

            override fun toString(): String {
                return super.toString() + " ${exception.describeException()}"
            }
        }

        data class ResultAction(val result: DetectionResult) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " ${result.describeDetection()}"

            }
        }

        data class SuccessAction(val result: DetectionResult) : SessionAction() {
            override fun toString(): String {
                return super.toString() + " ${result.describeDetection()}"

            }
        }

        override fun toString(): String {
            return "Action [${javaClass.simpleName}]"
        }

    }

    init {

        SessionSetup()
        // the log tag is resolved, nothing is logged
        tag

        launch(Dispatchers.Main) {
            sensorState = SensorStateInfo(context)
            sensorStatus = SensorStatusInfo(context)
        }
        // Each store flow is collected in its own child coroutine, so a slow collector does not
        // hold up the others. Each runs until its flow ends or this scope is cancelled.
        launch {
            nexus.frames.collect(StreamerEventCollector(this, this@CameraSession))
        }
        launch {
            nexus.scannerEvents.collect(ScannerEventCollector(this, this@CameraSession))
        }

        launch {
            // Null sizes are filtered out first, and this collector receives only the session, not
            // the launching scope.
            nexus.sizes.filterNotNull().collect(SizeEventCollector(this@CameraSession))
        }
        launch {
            nexus.cameraEvents.collect(CameraEventCollector(this, this@CameraSession))
        }
        launch {
            nexus.encoderEvents.collect(EncoderEventCollector(this, this@CameraSession))
        }
        launch {
            nexus.forwardedEvents.collect(EventForwardCollector(this@CameraSession))
        }
        launch {
            nexus.viewEvents.collect(ViewEventCollector(this, this@CameraSession))
        }

    }

    /**
     * Only Active and Finishing handle Cancelled. Active moves to Finishing with CancelAction, and
     * Finishing moves to Cancelled with AbortClaimAndReportCancelled; in any other state the call
     * has no effect. Both handled paths publish a Cancelled state that names the app as canceller.
     */
    override fun cancel() {
        tag
        stateMachine.transition(SessionEvent.Cancelled(Initiator.APP))
    }

    override fun abort() {
        tag

        // abort() fires StopEvent, which moves Idle, Active, Finishing and Cancelled sessions to
        // StoppedState.
        stateMachine.transition(SessionEvent.StopEvent)
    }


    /**
     * Capture stops first and the store closes last, after the encoder and streamer. The StopEvent
     * transition carries no side effect, so none of this happens through it.
     */
    override fun doStop() {

        stopCapture()
        encoder.stop()
        streamer.stop()
        nexus.close()

    }

    /**
     * tryEmit is used because this override cannot suspend. The throwable is published, wrapped in
     * UnexpectedErrorException, only after the base handler has run.
     */
    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        nexus.modeEvents.tryEmit(ModeState.ModeInactive)
        stopCapture()
        super.handleCoroutineException(coroutineContext, throwable)
        nexus.currentState.tryEmit(
            JalleLorState.Error(
                UnexpectedErrorException(
                    context,
                    throwable
                )
            )
        )
    }

    /**
     * Stops the camera and scanner only; stopping the encoder and streamer is left to doStop.
     */
    private fun stopCapture() {
        camera.stop()
        scannerContainer.stop()
    }

    /**
     * transition() runs synchronously and returns its result. Side effects run afterwards, in
     * coroutines launched from the onTransition listener. The machine starts in Idle.
     */
    internal val stateMachine = StateMachine.create<SessionState, SessionEvent, SessionAction> {
        initialState(SessionState.IdleState)

        state<SessionState.IdleState> {
            // StartAction runs emitStartState, which publishes ModeInactive.
            on<SessionEvent.BeginEvent> {
                transitionTo(SessionState.ActiveState, SessionAction.StartAction)
            }

            on<SessionEvent.StopEvent> {
                transitionTo(SessionState.StoppedState)
            }

        }

        // Complete and Timeout both move to Finishing with ReportAction. Its block is empty, so
        // nothing is published at that moment.
        state<SessionState.ActiveState> {
            on<SessionEvent.CompleteEvent> {
                transitionTo(SessionState.FinishingState, SessionAction.ReportAction)
            }

            on<SessionEvent.TimeoutEvent> {
                transitionTo(SessionState.FinishingState, SessionAction.ReportAction)
            }

            on<SessionEvent.ProgressEvent> {
                dontTransition(SessionAction.ProgressAction(it.progress))
            }
            on<SessionEvent.ClaimResponseEvent> {
                dontTransition(SessionAction.ClaimAction)
            }

            on<SessionEvent.ResultEvent> {
                // The comparison is exact: progress 100.0 gives SuccessAction and goes through
                // handleSuccess, while 99.9 gives ResultAction. Both end in emitResultState, where
                // isSuccess, not progress, picks Success or Failure.
                val action = when (it.result.progress) {
                    100.0 -> SessionAction.SuccessAction(it.result)
                    else -> SessionAction.ResultAction(it.result)
                }
                dontTransition(action)
            }

            on<SessionEvent.StopEvent> {
                transitionTo(SessionState.StoppedState)
            }

            on<SessionEvent.ErrorEvent> {
                // ErrorAction runs emitErrorEvent, which publishes the error and sends
                // StreamerAction.Stop. FailedState then accepts no event at all, not even
                // StopEvent.
                transitionTo(SessionState.FailedState, SessionAction.ErrorAction(it.exception))
            }

            on<SessionEvent.Cancelled> {
                transitionTo(SessionState.FinishingState, SessionAction.CancelAction(it.canceller))
            }
        }

        // Finishing still accepts progress, claim responses and results, so results that arrive
        // after Complete, Timeout or an app cancel are still published.
        state<SessionState.FinishingState> {
            on<SessionEvent.ResetEvent> {
                dontTransition()
            }
            on<SessionEvent.ProgressEvent> {
                dontTransition(SessionAction.ProgressAction(it.progress))
            }

            on<SessionEvent.ClaimResponseEvent> {
                dontTransition(SessionAction.ClaimAction)
            }

            on<SessionEvent.ResultEvent> {
                val action = when (it.result.progress) {
                    100.0 -> SessionAction.SuccessAction(it.result)
                    else -> SessionAction.ResultAction(it.result)
                }
                dontTransition(action)
            }

            on<SessionEvent.ErrorEvent> {
                // Unlike in Active, an error here keeps the state and runs FailAction. That
                // publishes the error state but sends no Stop action.
                dontTransition(SessionAction.FailAction(it.exception))
            }

            on<SessionEvent.StopEvent> {
                transitionTo(SessionState.StoppedState)
            }

            on<SessionEvent.Cancelled> {
                // A cancel while Finishing moves on to Cancelled and reports who cancelled.
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.AbortClaimAndReportCancelled(it.canceller)
                )
            }
        }

        state<SessionState.FailedState> {
        }

        state<SessionState.SucceededState> {


        }

        // Late events are swallowed here with no side effect, and only StopEvent leaves this
        // state. ErrorEvent and Cancelled are not listed, so they are invalid here.
        state<SessionState.CancelledState> {
            on<SessionEvent.ResetEvent> {
                dontTransition()
            }
            on<SessionEvent.ProgressEvent> {
                dontTransition()
            }

            on<SessionEvent.ResultEvent> {
                dontTransition()
            }

            on<SessionEvent.ClaimResponseEvent> {
                dontTransition()
            }

            on<SessionEvent.CompleteEvent> {
                dontTransition()
            }

            on<SessionEvent.StopEvent> {
                transitionTo(SessionState.StoppedState)

            }
        }
        // Terminal state. The listed events are swallowed silently, and Begin, Stop, Timeout,
        // Error and Cancelled are invalid, so nothing more is published after a stop.
        state<SessionState.StoppedState> {
            on<SessionEvent.ResetEvent> {
                dontTransition()
            }
            on<SessionEvent.ProgressEvent> {
                dontTransition()
            }

            on<SessionEvent.ResultEvent> {
                dontTransition()
            }

            on<SessionEvent.ClaimResponseEvent> {
                dontTransition()
            }

            on<SessionEvent.CompleteEvent> {
                dontTransition()
            }

        }

        onTransition { tr ->
            val validTransition = tr as? StateMachine.Transition.Valid ?: return@onTransition

            // This only builds the block. Nothing runs until the launch at the end of the
            // listener.
            val transitionAction: suspend () -> Unit = when (validTransition.sideEffect) {
                SessionAction.ProcessAction -> {
                    {

                    }
                }
                SessionAction.ClaimAction -> {
                    {

                    }
                }
                SessionAction.ReportAction -> {
                    {

                    }
                }

                is SessionAction.ProgressAction -> {
                    { emitProcessingState(validTransition.sideEffect as SessionAction.ProgressAction) }
                }
                SessionAction.ReadyAction -> {
                    { emitReady() }
                }
                SessionAction.StartAction -> {
                    { emitStartState() }
                }
                is SessionAction.FailAction -> {
                    { emitErrorState((validTransition.sideEffect as SessionAction.FailAction).exception) }
                }
                is SessionAction.ErrorAction -> {
                    { emitErrorEvent((validTransition.sideEffect as SessionAction.ErrorAction).exception) }
                }
                is SessionAction.AbortClaimAndReportCancelled -> {
                    { emitCancelledState((validTransition.sideEffect as SessionAction.AbortClaimAndReportCancelled).canceller) }
                }

                is SessionAction.CancelAction -> {
                    { emitCancelledState((validTransition.sideEffect as SessionAction.CancelAction).canceller) }
                }
                is SessionAction.AbortUIAndClaimAndReportCancelled -> {
                    { emitCancelledState((validTransition.sideEffect as SessionAction.AbortUIAndClaimAndReportCancelled).canceller) }
                }
                is SessionAction.ResultAction -> {
                    { emitResultState(validTransition.sideEffect as SessionAction.ResultAction) }
                }
                is SessionAction.SuccessAction -> {
                    {
                        handleSuccess(validTransition.sideEffect as SessionAction.SuccessAction)
                    }

                }
                is SessionAction.ExceptionAction -> {
                    { emitErrorState((validTransition.sideEffect as SessionAction.ExceptionAction).exception) }
                }
                null -> {
                    {

                    }
                }
            }

            // The block runs in a nested coroutine on this scope, so transition() returns before
            // anything is published. On a multi-threaded dispatcher, the side effects of
            // back-to-back transitions can be published out of order.
            launch {
                launch { transitionAction() }
            }
        }
    }


    internal suspend fun emitErrorState(exception: JalleLorException) {
        nexus.currentState.emit(JalleLorState.Error(exception))
    }

    /**
     * Publishes ModeActive from a child coroutine, so the call returns before the mode changes.
     */
    internal suspend fun emitReady() {
        launch {
            nexus.modeEvents.emit(ModeState.ModeActive)
        }
    }

    /**
     * Only ClaimResponseEvent is handled; any other event is ignored, and nothing reaches the
     * state machine from here. The claim flow lambda runs in its own child coroutine alongside the
     * two emits. claimState is set before the Chunk built from its encoder config is emitted, and
     * onFrameEncoded drops frames while claimState is null.
     */
    internal fun dispatchEventInternal(event: SessionEvent) {
        if (event is SessionEvent.ClaimResponseEvent) {
            launch {
                launch(block = ClaimFlowLambda(this@CameraSession, event))
                nexus.claimState.emit(event.claimResponse)
                nexus.chunks.emit(Chunk(event.claimResponse.encoderConfig))
            }
        }
    }

    internal suspend fun emitCancelledState(canceller: Initiator) {
        nexus.currentState.emit(JalleLorState.Cancelled(canceller))
    }

    /**
     * Turns one encoded frame into a FrameResult for the streamer. It returns without sending
     * anything when there is no claim, no encoder config or no output in that config.
     */
    internal suspend fun onFrameEncoded(frame: FrameData) {
        // the log tag and message are built, nothing is logged
        tag
        "onFrameEncoded -> streamer 🛒 frame size=${frame.frameBytes.size}"
        // Signing happens before the claim check. A WrappedException from sign is logged, and the
        // frame goes on unsigned instead of failing.
        val signature = when (cryptoMode) {
            SupportLevel.UNSUPPORTED -> null
            else -> try {
                keyStore.sign(frame.frameBytes)
            } catch (e: WrappedException) {
                e.printStackTrace()
                IPLog.w(tag, e.localizedMessage)
                null
            }
        }
        val claim = nexus.claimState.value ?: return
        try {

            val config = claim.encoderConfig ?: return
            val output = config.output ?: return
            // Samples are matched by the frame's timestamp. The joined list only feeds the message
            // string built below; for example, samples starting at 1000 and 1033 give "1000,1033".
            val samples = sensorSampler.collectSamples(frame.timestampMs)
            val strBuilder = StringBuffer()
            samples.forEach {
                if (strBuilder.isNotEmpty()) {
                    strBuilder.append(",")
                }
                strBuilder.append(it.firstTimeStampMs)
            }
            // As above, the tag and the message are evaluated but never logged.
            tag
            "SensorSampling: " +
                    "Send Frame sample ids ${frame.timestampMs} ${samples.firstOrNull()?.lastTimeStampMs} [$strBuilder] ${samples.lastOrNull()?.lastTimeStampMs}"

            // Quality comes from the latest frame detection and may be null before any detection.
            // Supplementary frames are tagged SUPPLEMENTARY and all others AUTHENTICATION.
            val result = FrameResult(
                frame.frameBytes,
                frame.timestampMs,
                samples,
                nexus.frameDetection.value?.quality,
                signature,
                output,
                if (frame.supplementary) CaptureMode.SUPPLEMENTARY else CaptureMode.AUTHENTICATION,
                frame.label
            )
            nexus.actions.emit(StreamerAction.FrameReady(result))
        } catch (e: JalleLorException) {
            stateMachine.transition(SessionEvent.ErrorEvent(e))
        }

    }

    /**
     * Called with the exception from ErrorAction; an exception is published as an error state,
     * and the Stop action is always sent.
     */
    internal suspend fun emitErrorEvent(exception: JalleLorException? = null) {
        tag
        // an exception is published as an error state, then the streamer is stopped
        if (exception != null) {
            emitErrorState(exception)
        }
        nexus.actions.emit(StreamerAction.Stop)
    }

    /**
     * Publishes ModeInactive from a child coroutine, so the mode may change after this returns. It
     * serves both StartAction and handleSuccess.
     */
    internal suspend fun emitStartState() {
        launch {
            nexus.modeEvents.emit(ModeState.ModeInactive)
        }

    }

    /**
     * Without a stored claim the label is an empty string. With one, it is built from the claim's
     * request id, the progress and the claim's session token.
     */
    internal suspend fun emitProcessingState(action: SessionAction.ProgressAction) {
        val claimState = nexus.claimState.value
        val processingMessage = claimState?.let {
            buildClaimLabel(
                context,
                it.requestId,
                action.progress,
                it.sessionToken
            )
        } ?: ""
        nexus.currentState.emit(JalleLorState.Processing(action.progress, processingMessage))

    }

    /**
     * Both branches attach the store's last frame as it stands when this runs, not when the result
     * arrived. The failure reason is derived from the result's feedback code.
     */
    internal suspend fun emitResultState(action: SessionAction.ResultAction) {
        val result = action.result

        if (result.isSuccess) {
            nexus.currentState.emit(
                JalleLorState.Success(
                    SuccessResult(
                        nexus.lastFrame.value
                    )
                )
            )
        } else {
            nexus.currentState.emit(
                JalleLorState.Failure(
                    FailureResult(
                        FailureReason.fromFeedbackCode(result.feedbackCode),
                        nexus.lastFrame.value
                    )
                )
            )
        }
    }

    /**
     * Sets the mode to inactive, then publishes the result. Because emitStartState only launches
     * its emit, the mode change and the result state are not ordered relative to each other.
     */
    internal suspend fun handleSuccess(action: SessionAction.SuccessAction) {
        emitStartState()
        emitResultState(SessionAction.ResultAction(action.result))
    }

}
