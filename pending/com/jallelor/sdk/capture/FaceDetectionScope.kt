/*
 * Wraps a face detector built from the context and capture options, and publishes its name and a
 * detection-rate metric into state flows supplied by the caller. Calls to detectFaceFeature run
 * one at a time under a mutex. Each call records a frame, runs the detector, then updates the
 * meter and emits its current metric.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.encoding.FaceDetector2
import com.jallelor.sdk.face.FaceDetector
import com.jallelor.sdk.face.getFaceDetectorFactory
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.fps.FpsMeter
import com.jallelor.sdk.metrics.FPSMetric
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FaceDetectionScope(
    context: Context,
    captureOptions: CaptureOptions,
    faceDetectorType: MutableStateFlow<String>,
    faceDetectorFPS: MutableStateFlow<FPSMetric?>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,

    ) : BaseCoroutineScope(defaultDispatcher), FaceDetector2 {

    private val fpsFlow = faceDetectorFPS
    private val facesPerSecondMeter = FpsMeter()

    private val mutex = Mutex()

    private val faceDetector: FaceDetector =
        getFaceDetectorFactory(context, captureOptions).getFaceDetector(context)

    // Publish the name of the detector in use once it has been created
    init {
        // The emit runs inside a coroutine because emit is a suspend function and an init block
        // cannot suspend.
        launch {
            faceDetectorType.emit(faceDetector.name)
        }
    }

    override fun setOmega(omega: Double) {
        faceDetector.setOmega(omega)
    }

    override suspend fun detectFaceFeature(bitmap: Bitmap): FaceFeature? {
        // Holding the lock keeps each record, detect and emit sequence from interleaving when
        // callers detect concurrently.
        return mutex.withLock {
            facesPerSecondMeter.recordFrame()
            // The detector's result, which may be null, is returned unchanged; the metric is
            // emitted before the lock is released.
            faceDetector.detectFace(bitmap).also {
                emitFpsMetric()
            }
        }

    }

    /**
     * Tick and rollOver run in that order before the meter's metric data is read and emitted.
     */
    private suspend fun emitFpsMetric() {
        facesPerSecondMeter.tick()
        facesPerSecondMeter.rollOver()
        fpsFlow.emit(facesPerSecondMeter.fpsMetricData)
    }
}
