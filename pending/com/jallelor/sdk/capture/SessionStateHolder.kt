/*
 * Holds one session's state as mutable flows that other code writes to and collects from through
 * the SessionStateSource interface. Each state flow keeps a single current value that any reader
 * sees at once. Each shared flow passes events to active collectors, buffers a fixed number per
 * collector and drops the oldest when full, so tryEmit never has to suspend. The overall
 * JalleLorState flow comes from outside and is handed back as the same object. reset is the only
 * method here that writes to any of the flows.
 */
package com.jallelor.sdk.capture

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.cameray.CameraSdk
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.encoder.Chunk
import com.jallelor.sdk.encoderSupport.ColorValue
import com.jallelor.sdk.encoding.CameraAction
import com.jallelor.sdk.encoding.CountdownEvent
import com.jallelor.sdk.encoding.DetectionEvent
import com.jallelor.sdk.encoding.EncodedFrameEvent
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.EncoderEvent
import com.jallelor.sdk.encoding.EncodingState
import com.jallelor.sdk.encoding.FlashFrame
import com.jallelor.sdk.encoding.FrameDetection
import com.jallelor.sdk.encoding.GpaAction
import com.jallelor.sdk.encoding.GpaState
import com.jallelor.sdk.encoding.LightingAction
import com.jallelor.sdk.encoding.LivenessAction2
import com.jallelor.sdk.encoding.ModeState
import com.jallelor.sdk.encoding.ProgressSource
import com.jallelor.sdk.encoding.ScanEvent
import com.jallelor.sdk.encoding.ScannerEvent
import com.jallelor.sdk.encoding.SessionStateSource
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.encoding.StreamerEvent

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.jallelor.sdk.face.model.FaceFeature

/**
 * Every flow except currentState is created per holder, so two holders share only the injected
 * currentState.
 */
internal class SessionStateHolder(private val currentState: MutableStateFlow<JalleLorState>) : SessionStateSource {
    /**
     * Returns the injected flow itself, so a value set through either reference is seen through
     * both.
     */
    override fun getCurrentState(): MutableStateFlow<JalleLorState> {
        return this.currentState
    }

    /**
     * Starts from a ColorValue built from these literals; faceMetrics, faceBounds and faceRect
     * start from equal values, but each is constructed separately and holds its own instance.
     */
    override val landmarks = MutableStateFlow(ColorValue(20.0, 20.0, 20.0, 0))
    /**
     * With extraBufferCapacity 3 and DROP_OLDEST, tryEmit always succeeds: if a collector is three
     * values behind, a fourth emission discards the oldest unread one. With no collector
     * subscribed, emissions are not kept.
     */
    override val cancelEvents = MutableSharedFlow<ProgressSource>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val message = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val timeoutEvents = MutableSharedFlow<CountdownEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val deviceOrientation = MutableStateFlow<Orientation?>(null)
    // Exposed as a shared flow, but backed by a state flow holding the latest value
    override val progressEvent: MutableSharedFlow<Int?> = MutableStateFlow(null)
    override val stateEvents = MutableSharedFlow<StreamerEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val deviceEvents = MutableSharedFlow<CameraAction>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val successEvent = MutableSharedFlow<GpaAction>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Readers see 10,000 until a writer replaces it.
     */
    override val timeoutMillis = MutableStateFlow(10_000L)
    override val faceFeatures = MutableSharedFlow<FaceFeature?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val failureEvents = MutableSharedFlow<FlashFrame>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val qualityState = MutableStateFlow<EncodingState?>(null)
    override val statusState = MutableStateFlow<FrameDetection?>(null)
    override val cameraConfig = MutableStateFlow<CameraSdk?>(null)
    override val featureSet = MutableStateFlow(SensorTypes(emptySet()))
    override val orientationEvents = MutableSharedFlow<LightingAction>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val cameraSize = MutableStateFlow<Size?>(null)
    /**
     * frameEvents, lightingEvents and resultEvents have the largest buffers (36). For example, 40
     * emissions while a collector is stalled leave it only the last 36.
     */
    override val frameEvents = MutableSharedFlow<EncodedFrameEvent>(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val errorEvents = MutableStateFlow<GpaState?>(null)
    override val frame = MutableStateFlow<Bitmap?>(null)
    override val sessionInfo = MutableStateFlow<Chunk?>(null)
    override val faceMetrics = MutableStateFlow(ColorValue(20.0, 20.0, 20.0, 0))
    override val previewSize = MutableStateFlow<Size?>(null)
    override val successEvents = MutableSharedFlow<DetectionEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val motionEvents = MutableSharedFlow<ScanEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val qualityEvents = MutableStateFlow<String?>(null)
    override val stateEvents2 = MutableSharedFlow<Frame2>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val lightingEvents = MutableSharedFlow<StreamerAction>(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Holds up to 10 unread samples per collector before dropping the oldest, like failureEvents.
     */
    override val events = MutableSharedFlow<RegionSample>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val timeoutEvent = MutableSharedFlow<ScannerEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val surfaceTexture = MutableSharedFlow<SurfaceTexture?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val gestureEvents = MutableSharedFlow<EncoderEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val deviceEvents2 = MutableSharedFlow<LivenessAction2>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val faceState = MutableStateFlow<ClaimResponse?>(null)
    override val token = MutableStateFlow<String?>(null)
    override val livenessState = MutableStateFlow<CameraInfo?>(null)
    override val frameCount = MutableStateFlow<Int?>(null)
    override val sensorOrientation = MutableStateFlow<Orientation?>(null)
    override val sessionId = MutableStateFlow("")
    override val faceBounds = MutableStateFlow(ColorValue(20.0, 20.0, 20.0, 0))
    /**
     * Unlike the other shared flows, replay = 3 means a collector that subscribes late first
     * receives the three most recent values. The replay cache adds to the extra buffer, so a slow
     * collector can fall 6 values behind before the oldest is dropped.
     */
    override val sensorEvents = MutableSharedFlow<ModeState>(replay = 3, extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val faceRect = MutableStateFlow(ColorValue(20.0, 20.0, 20.0, 0))
    override val resultEvents = MutableSharedFlow<EncoderAction>(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Clears the last surface texture, face feature and camera info
    override fun reset() {
        // As a shared flow without replay, this null reaches only collectors active at this moment
        // and does not change what a later subscriber receives.
        surfaceTexture.tryEmit(null)
        // Same as the line above: only current collectors of faceFeatures see this null.
        faceFeatures.tryEmit(null)
        // As a state flow, the null is stored and returned to any later reader of livenessState.
        livenessState.value = null
    }
}
