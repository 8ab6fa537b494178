/*
 * Turns camera frames into face-detection results and a selfie image once the display orientation
 * is known. An orientation collector started at construction maps each display orientation against
 * the sensor orientation, stores it and announces a camera rotation. processFrame does nothing
 * until that first value arrives. After that, each frame is rotated, passed through the face
 * detector, its result published under a lock, and then handed to the subclass's handleFrame.
 * onFrameCount captures one rotated bitmap into selfieBitmap on a sampled frame, and failures
 * become error events on scannerEvents.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.encoderSupport.BitmapRotator
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoderSupport.OrientationMapper
import com.jallelor.sdk.encoding.FaceDetector2
import com.jallelor.sdk.encoding.FrameHandler
import com.jallelor.sdk.encoding.ScannerEvent
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.state.StateHolder
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

internal abstract class CaptureProcessor(
  private val context: Context,
  private val cameraInfo: CameraInfo,
  private val claimResponse: ClaimResponse,
  private val faceDetector: FaceDetector2,
  private val displayOrientation: StateFlow<Orientation?>,
  private val scannerEvents: MutableSharedFlow<ScannerEvent>,
  private val streamerActions: MutableSharedFlow<StreamerAction>,
  private val faceFeatures: MutableSharedFlow<FaceFeature?>,
  private val selfieBitmap: MutableStateFlow<Bitmap?>,
  defaultDispatcher: CoroutineDispatcher
) : BaseCoroutineScope(defaultDispatcher), FrameHandler {
  private var frameCount = 0
  /**
   * Null until the collector delivers the first mapped orientation; processFrame and onFrameCount
   * skip their work while it is null.
   */
  private var orientation: Orientation? = null
  private var lastFaceFeature: FaceFeature? = null
  private val featureLock = Mutex()
  val stateHolder = StateHolder()

  abstract suspend fun handleFrame(original: Frame2, bitmap: Bitmap, feature: FaceFeature?)

  init {
    // The claim's omega, when present, is passed to the detector as a Double before any frame is
    // handled.
    claimResponse.omega?.let { faceDetector.omega = it.toDouble() }
    launch {
      displayOrientation.filterNotNull().collect(OrientationCollector())
    }
  }

  /**
   * Uncaught coroutine failures are wrapped and reported as scanner errors before the base
   * handling runs; tryEmit is used because this method cannot suspend.
   */
  override fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
    scannerEvents.tryEmit(
      ScannerEvent.Error(
        UnexpectedErrorException(this.context, e)
      )
    )
    super.handleCoroutineException(context, e)
  }

  suspend fun processFrame(frame: Frame2) {
    val orientation = orientation ?: return
    val rotatedBitmap = BitmapRotator.rotate(frame.convert(currentBitmap()), orientation)
    if (rotatedBitmap == null) {
      emitError(
        UnexpectedErrorException(context, "Bitmap can not be null")
      )
      return
    }

    val feature = faceDetector.detect(rotatedBitmap)
    // Completes under a lock before frame handling, so the feature is published and
    // lastFaceFeature updated first.
    featureLock.withLock { coroutineScope {
      if (feature == null) {
        // A face is logged when it is found and also when a previously seen face is lost;
        // consecutive misses log nothing.
        if (lastFaceFeature != null) {
          Logger2.log(this)
        }
      } else {
        Logger2.log(this)
        // Only the message is built here; nothing is printed.
        "Found: $feature"
      }
      lastFaceFeature = feature
      faceFeatures.emit(feature)
    } }
    // Only JalleLorException from the subclass becomes an error event; other exceptions propagate
    // to the caller.
    try {
      handleFrame(frame, rotatedBitmap, feature)
    } catch (ioe: JalleLorException) {
      ioe.printStackTrace()
      emitError(ioe)
    }
  }

  suspend fun onFrameCount(frame: Frame2, sampleRate: Int) {
    // Fires only on the call where the counter equals sampleRate exactly, and only for a completed
    // claim; with sampleRate 5 the fifth call captures, and later calls do not because the count
    // keeps growing and is never reset.
    if (synchronized(this) { ++frameCount } == sampleRate && claimResponse.isComplete()) {
      launch {
        orientation?.let {
          BitmapRotator.rotate(frame.bitmap(1), it)
            .let { bitmap -> selfieBitmap.emit(bitmap) }
        }
      }
    }
  }

  suspend fun emitError(e: JalleLorException) {
    scannerEvents.emit(ScannerEvent.Error(e))
  }

  private inner class OrientationCollector : FlowCollector<Orientation> {
    override suspend fun emit(value: Orientation) {
      val mapped = OrientationMapper.mapOrientation(cameraInfo.sensorOrientation, value)
      orientation = mapped
      streamerActions.emit(
        StreamerAction.CameraRotation(
          rotationFacing = cameraInfo.cameraLensFacing,
          rotationDegrees = mapped.angleDegrees
        )
      )
    }
  }
}
