package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The capture's debug text: one line per [DebugKey], which the collectors fill in; each update
 * puts the joined lines on [text], while the overlay is shown.
 */
internal class DebugOverlay(private val shown: () -> Boolean) {

    enum class DebugKey {
        CAMERA_SDK,
        CAMERA_PREVIEW,
        CAMERA_FPS,
        ENCODER,
        FACE_DETECTOR_NAME,
        LIGHTING_DETECTOR,
        POSE
    }

    data class FpsStats(val renderer: Float, val camera: Float, val encoder: Float, val faceDetector: Float)

    data class CameraSizes(val cameraInfo: CameraInfo?, val previewSize: Size?, val displaySize: Size?)

    /** Whether values go on to the overlay now. */
    class FilterState(private val shown: Boolean) {
        fun passes() = shown
    }

    val lines = arrayOfNulls<String>(DebugKey.values().size)
    val debugValues get() = lines

    val text = MutableStateFlow("")

    fun filterState() = FilterState(shown())

    /** [source] names what changed; the text always holds every line that is set. */
    suspend fun update(source: String) {
        text.emit(lines.filterNotNull().joinToString("\n"))
    }

    suspend fun emit(source: String) = update(source)
}
