/*
 * Runs one camera capture session. It picks a camera provider from the capture options and the
 * device profile, and turns the provider's listener callbacks into emissions on shared flows. It
 * consumes two incoming streams: renderer textures, which set the preview target or stop the
 * session, and camera actions, which go to a CameraEventCollector. Flow emissions from callbacks
 * are launched as coroutines in the session's own scope, while releasing the texture on stop is
 * posted to the provider.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.camera.ExifData
import com.jallelor.sdk.camera.Frame
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.cameray.CameraProviderImpl
import com.jallelor.sdk.cameray.CameraSdk
import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.device.isTablet
import com.jallelor.sdk.encoding.CameraAction
import com.jallelor.sdk.encoding.CameraController
import com.jallelor.sdk.encoding.CameraEvent
import com.jallelor.sdk.encoding.LightingAction
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.nativecode.NativeBridge
import com.jallelor.sdk.profile.DeviceProfile
import com.jallelor.sdk.settings.DeviceSettings
import com.jallelor.sdk.support.FrameRate
import com.jallelor.sdk.support.tag
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The caller creates the flows and passes them in, so the caller and the session share them: the
 * session reads cameraActions and rendererTexture and writes to all the others.
 */
internal class CameraSession(
    private val context: Context,
    private val cameraInfo: MutableStateFlow<CameraInfo?>,
    private val cameraPreviewSize: MutableStateFlow<Size?>,
    private val cameraActions: SharedFlow<CameraAction>,
    private val cameraEvents: MutableSharedFlow<CameraEvent>,
    private val cameraFrames: MutableSharedFlow<Frame>,
    private val cameraFPS: MutableStateFlow<FrameRate?>,
    private val cameraSDK: MutableStateFlow<CameraSdk?>,
    private val rendererTexture: SharedFlow<SurfaceTexture?>,
    private val lightingAction: MutableSharedFlow<LightingAction>,
    optionsCapture:CaptureOptions,
    deviceProfile:DeviceProfile,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), CameraController {

    /**
     * Reset only when the provider reports that the camera has stopped.
     */
    private val nativeApi = NativeBridge()

    /**
     * The listener methods are not suspending, so each one that emits to a flow launches a
     * coroutine in this session's scope.
     */
    private val cameraCallback: CameraApi.CameraListener = object : CameraApi.CameraListener{
        override fun onCameraReady(info: CameraInfo, previewSize: Size) {
            launch {
                tag()
                cameraPreviewSize.emit(previewSize)
                    // When the camera is ready, the preview size is published first and then the
                    // focal length is sent to lighting as a Float.
                    lightingAction.emit(
                        LightingAction.FocalLengthChanged(
                            info.focalLength.toFloat()
                        )
                    )
            }
        }

        override fun onCameraError(exception: Exception) {
            launch {
                cameraEvents.emit(
                    CameraEvent.CameraErrorEvent(
                        CameraException(
                            context,
                            exception
                        )
                    )
                )
            }
        }

        // Warnings are only logged, and any exception trace is printed; nothing is emitted to
        // cameraEvents.
        override fun onCameraWarning(warning: CameraApi.CameraWarning, e: Exception?) {
            IPLog.w(tag(), warning.toString())
            e?.printStackTrace()
        }

        override fun onTorchStateChanged(state: Boolean) {
            launch {
                    lightingAction.emit(
                        LightingAction.TorchChanged(
                            state
                        )
                    )
            }
        }

        override fun onExifData(newEXIFData: ExifData) {
            launch {
                lightingAction.emit(
                    LightingAction.ExifDataChanged(
                        newEXIFData
                    )
                )
            }
        }

        // A null frame is discarded, so collectors of cameraFrames only ever see non-null frames.
        override fun onFrame(frame: Frame?) {
            launch {
                if (frame != null) {
                    cameraFrames.emit(frame)
                }
            }
        }

        // Runs directly on the calling thread, with no coroutine launched.
        override fun onCameraStopped() {
            nativeApi.reset()
        }
    }

    init {
        // Hand each renderer texture to the camera; a null texture stops the session
        launch {
            rendererTexture.collect {
                tag()

                if (it != null) {
                    tag()

                    this@CameraSession.surfaceTexture = it

                    setPreviewTexture(it)
                } else {
                    stop()
                }
            }
        }
    }

    /**
     * The latest texture received from the renderer, used as the camera preview target.
     * It is released when the session stops.
     */
    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Releasing the texture is queued through cameraProvider.post rather than done inline, so it
     * is ordered with other work posted to the provider.
     */
    override fun doStop() {
        cameraProvider.post {
            releaseSurface()
        }
    }

    /**
     * This method is not suspending, so tryEmit is used; if the flow cannot take the event without
     * suspending, the error event is lost. The base handler still runs afterwards.
     */
    override fun handleCoroutineException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        cameraEvents.tryEmit(
            CameraEvent.CameraErrorEvent(
                CameraException(
                    context,
                    throwable
                )
            )
        )

        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Any exception from release is swallowed, so stopping never throws from here.
     */
    private fun releaseSurface() {
        try {
            surfaceTexture?.release()

            surfaceTexture = null
        } catch (t: Exception) {
        }
    }

    /**
     * Assigned exactly once, in the init block below.
     */
    private val cameraProvider: CameraApi

    init {
        // A front-facing request gives only FRONT; any other facing gives EXTERNAL then BACK, in
        // that order.
        fun getCameraFacings() =
            if (optionsCapture.facing() == CaptureOptions.Facing.FRONT) {
                arrayOf(CameraFacing.FRONT)
            } else {
                arrayOf(CameraFacing.EXTERNAL, CameraFacing.BACK)
            }

        // The tablet flag is passed to getPreferredCamera along with the context when it chooses
        // the provider.
        cameraProvider = CameraProviderImpl(
            deviceProfile,
            cameraCallback,
            DeviceSettings(deviceProfile),
            *getCameraFacings()
        ).getPreferredCamera(context, context.isTablet())


        // Both flows are MutableStateFlow, so tryEmit always succeeds here; it publishes the
        // provider's initial state once, when the session is built.
        cameraSDK.tryEmit(cameraProvider.sdkState())
        cameraInfo.tryEmit(cameraProvider.cameraInfo())

        launch {
            // The session is handed to the collector as its CameraController, so each incoming
            // action is applied to this session.
            cameraActions.collect(CameraEventCollector(this@CameraSession))
        }
    }

    private fun setPreviewTexture(texture: SurfaceTexture) {
        cameraProvider.setPreviewTexture(texture)
    }
}
