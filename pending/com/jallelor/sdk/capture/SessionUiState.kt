/*
 * Gathers the flows that a capture session's UI observes and feeds, and exposes them as a
 * SessionController through constructor properties. The class holds no logic: it keeps the flow
 * instances it is given, so the code that builds it and every reader share those same flows. The
 * StateFlow members keep a latest value, such as camera info or preview size, while the SharedFlow
 * members carry events and actions.
 */
package com.jallelor.sdk.capture

import android.graphics.SurfaceTexture
import android.util.Size

import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.encoding.CountdownEvent
import com.jallelor.sdk.encoding.FlashFrame
import com.jallelor.sdk.encoding.FrameDetection
import com.jallelor.sdk.encoding.GpaAction
import com.jallelor.sdk.encoding.GpaState
import com.jallelor.sdk.encoding.LivenessAction2
import com.jallelor.sdk.encoding.LivenessViewState
import com.jallelor.sdk.encoding.ModeState
import com.jallelor.sdk.encoding.ProgressSource
import com.jallelor.sdk.encoding.ScanEvent
import com.jallelor.sdk.encoding.SessionController
import com.jallelor.sdk.impl.util.ColorValue

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The mutable types on the renderer, orientation and event members let holders of this object emit
 * into them. Every other member is exposed read-only, so its values come only from whoever created
 * that flow.
 */
internal class SessionUiState(
    override val sessionOptionsUI: SessionOptionsUi,
    override val rendererTexture: MutableSharedFlow<SurfaceTexture?>,
    override val cameraInfo: StateFlow<CameraInfo?>,
    override val cameraPreviewSize: StateFlow<Size?>,
    override val rendererHeight: MutableSharedFlow<Int>,
    override val claimResponse: StateFlow<ClaimResponse?>,
    override val displayOrientation: MutableStateFlow<Orientation?>,
    override val relativeOrientation: MutableStateFlow<Orientation?>,
    override val rendererFPS: MutableStateFlow<ColorValue?>,
    override val rendererDisplay: MutableStateFlow<Size>,
    override val cropRectLA: SharedFlow<FrameDetection?>,
    override val gpaViewState: StateFlow<GpaState?>,
    override val laViewState: StateFlow<LivenessViewState?>,
    override val gpaViewEvents: MutableSharedFlow<CountdownEvent>,
    override val gpaViewActions: SharedFlow<GpaAction>,
    override val gpaViewFlashWithColor: SharedFlow<FlashFrame?>,
    override val laViewActions: SharedFlow<LivenessAction2>,
    override val laProcessProgress: SharedFlow<ProgressSource?>,
    override val viewActions: SharedFlow<ModeState>,
    override val viewEvents: MutableSharedFlow<ScanEvent>,
    override val debugReport: StateFlow<String?>
) : SessionController
