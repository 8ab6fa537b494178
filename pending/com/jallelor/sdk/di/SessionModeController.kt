/*
 * Chooses and builds the frame handler that matches the claim's assurance type, once both camera
 * information and a claim response are known. updateSession stores the pair and rebuilds under a
 * mutex. applyMode reads the pair back and replaces modeHandler with a new CaptureProcessor or
 * GpaSession wired to the component's shared flows. The lighting and feedback collaborators are
 * lazy and are reused across rebuilds.
 */
package com.jallelor.sdk.di

import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.capture.CaptureFeedback
import com.jallelor.sdk.capture.CaptureProcessor
import com.jallelor.sdk.capture.GpaSession
import com.jallelor.sdk.capture.LightingController
import com.jallelor.sdk.claim.AssuranceType
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.contract.Feedback
import com.jallelor.sdk.contract.FrameHandler
import com.jallelor.sdk.contract.Lighting
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionModeController(private val di: SessionComponent) {

    /**
     * Stays null until set, and applyMode does nothing while it is null.
     */
    private var sessionState: CameraInfo? = null
    private var currentSession: ClaimResponse? = null
    private var modeHandler: FrameHandler? = null
    /**
     * Serializes updateSession calls so that one caller's state and session are not mixed with
     * another's before applyMode reads them. The plain setters do not take it.
     */
    private val mutex = Mutex()

    /**
     * One LightingController per controller, created on the first handler build and passed to
     * every LIVENESS and GPA handler after it.
     */
    private val faceDetectionScope: Lighting by lazy {
        LightingController(
            di.context,
            di.sessionOptions.cameraOptions,
            di.internalSession.flashActive,
            di.internalSession.uploadProgress
        )
    }

    /**
     * Created only when a GPA handler is first built.
     */
    private val presenceHandler: Feedback by lazy {
        CaptureFeedback(
            di.context,
            di.internalSession.screenBrightness.asStateFlow(),
            di.internalSession.feedbackEvents,
            di.internalSession.cameraReady.asStateFlow(),
            di.internalSession.captureEvents.asSharedFlow(),
            di.deviceProfile
        )
    }

    /**
     * Returns early when either value is null, and any earlier handler stays in place. For
     * example, updateSession(null, claim) stores the claim but keeps the old handler. Each call
     * with both values set builds a fresh handler and drops the reference to the previous one.
     */
    private fun applyMode() {
        val state = sessionState ?: return
        val session = getCurrentSession() ?: return

        // Used as an expression, this when must cover every AssuranceType value; a new value will
        // not compile until it gets a branch here.
        modeHandler = when (session.assuranceType) {
            AssuranceType.LIVENESS -> CaptureProcessor(
                di.context,
                state,
                session,
                faceDetectionScope,
                di.internalSession.scoreState,
                di.internalSession.lightingState,
                di.internalSession.progress.asStateFlow(),
                di.internalSession.faceBounds,
                di.internalSession.errorEvents,
                di.internalSession.cancelEvents,
                di.internalSession.canceled.asStateFlow(),
                di.internalSession.lightingColor.asStateFlow(),
                di.internalSession.ovalBounds.asStateFlow(),
                di.internalSession.overlayState,
                di.internalSession.frameEvents,
                di.internalSession.networkEvents,
                di.internalSession.serverMessages,
                di.internalSession.claimResult,
                di.internalSession.completionEvents,
                di.sessionFlows
            )
            AssuranceType.GENUINE_PRESENCE_ASSURANCE -> GpaSession(
                di.context,
                di.sessionOptions,
                state,
                session,
                presenceHandler,
                faceDetectionScope,
                di.internalSession.networkEvents,
                di.internalSession.scanLine,
                di.internalSession.countdown.asSharedFlow(),
                di.internalSession.successEvents,
                di.internalSession.failureEvents,
                di.internalSession.faceDetected.asStateFlow(),
                di.internalSession.connected.asStateFlow(),
                di.internalSession.feedbackEvents,
                di.internalSession.serverMessages,
                di.internalSession.lightingColor.asStateFlow(),
                di.internalSession.overlayState,
                di.internalSession.frameEvents,
                di.internalSession.networkEvents,
                di.internalSession.claimResult,
                di.internalSession.flashEvents,
                di.internalSession.completionEvents
            )
        }
    }

    /**
     * Only stores the value. The handler is rebuilt solely by updateSession.
     */
    fun setSessionState(state: CameraInfo?) {
        this.sessionState = state
    }

    val sessionComponentValue: SessionComponent get() = di

    fun getCurrentSession(): ClaimResponse? = currentSession
    fun setCurrentSession(session: ClaimResponse?) {
        this.currentSession = session
    }

    /**
     * Null until the first updateSession call with both arguments non-null. It is read without the
     * mutex.
     */
    val modeHandlerValue: FrameHandler? get() = modeHandler

    /**
     * Both setters and applyMode run inside one lock, so an unlocked reader of modeHandlerValue
     * may still see the previous handler until this returns.
     */
    suspend fun updateSession(state: CameraInfo?, session: ClaimResponse?) = mutex.withLock {
        setSessionState(state)
        setCurrentSession(session)
        applyMode()
    }

}
