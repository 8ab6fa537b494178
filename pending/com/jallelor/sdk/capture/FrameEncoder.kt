/*
 * Feeds raw frames from incoming actions into an EncoderTask and republishes its encoded output as
 * frame events, along with timing statistics and lifecycle events. Three coroutines started at
 * construction drive the work: one dispatches actions, one clears queued frames once camera info,
 * encoder info and preview size are all non-null and again whenever any of them changes, and one
 * consumes encoder output. A PREPARE directive has to come before data, because data messages are
 * dropped while no task exists. Each data message queues a PendingFrame, and each non-config
 * encoder output dequeues one in FIFO order to recover its metadata and start time.
 */
package com.jallelor.sdk.capture

import android.content.Context
import android.util.Size

import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.encoder.Chunk
import com.jallelor.sdk.encoder.EncodedOutput
import com.jallelor.sdk.encoder.EncoderException
import com.jallelor.sdk.encoder.EncoderTask
import com.jallelor.sdk.encoding.EncodedFrame
import com.jallelor.sdk.encoding.EncodedFrameEvent
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.EncoderEvent
import com.jallelor.sdk.encoding.EncoderSession
import com.jallelor.sdk.encoderSupport.ColorValue
import com.jallelor.sdk.encoderSupport.FrameRateCounter
import com.jallelor.sdk.encoderSupport.Logger
import com.jallelor.sdk.utils.BaseCoroutineScope

import java.io.ByteArrayOutputStream
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

internal class FrameEncoder(
    private val context: Context,
    private val cameraInfo: StateFlow<CameraInfo?>,
    private val cameraPreviewSize: StateFlow<Size?>,
    private val encoderInfo: StateFlow<Chunk?>,
    private val encoderTypeFlow: MutableStateFlow<String>,
    private val encoderActions: SharedFlow<EncoderAction>,
    private val encoderEvents: MutableSharedFlow<EncoderEvent>,
    private val encoderFrames: MutableSharedFlow<EncodedFrameEvent>,
    private val encoderAverageTime: MutableStateFlow<ColorValue>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(defaultDispatcher), EncoderSession {

    private var frameCount = 0
    /**
     * Counts the non-key frames submitted to the task; when it equals an incoming frameId, the
     * task is released and Finished is emitted.
     */
    private var frameLimit = 0
    private var encodedCount = 0
    private var currentTask: EncoderTask? = null
    /**
     * A thread-safe FIFO that pairs each submitted frame with the output the encoder later
     * produces for it, so outputs are matched to inputs by order alone.
     */
    private val pendingFrames: Queue<PendingFrame> = LinkedBlockingQueue()
    /**
     * Holds the latest configuration output so it can be prepended to the next key frame.
     */
    private var currentOutput: EncodedOutput? = null
    /**
     * Created without replay or buffer, so emit suspends until the collector started in init takes
     * each output.
     */
    private val encoderOutputs = MutableSharedFlow<EncodedOutput>()

    private val frameRateCounter = FrameRateCounter(100)
    /**
     * A Double, so dividing a nanosecond Long by it gives fractional seconds instead of
     * truncating.
     */
    private val nanosPerSecond = 1_000_000_000.toDouble()

    init {
        launch {
            encoderActions.collect(this@FrameEncoder::handleEncoderAction)
        }
        launch {
            cameraInfo
                .filterNotNull()
                .combine(
                    encoderInfo.filterNotNull()
                ) { cameraInfo, encoderProperties ->
                    cameraInfo to encoderProperties
                }
                .combine(
                    cameraPreviewSize.filterNotNull()
                ) { (cameraInfo, encoderProperties), cameraSize ->
                    Triple(cameraInfo, encoderProperties, cameraSize)
                }
                .collect(this@FrameEncoder::handleCameraChange)
        }
        launch {
            encoderOutputs.collect(this@FrameEncoder::onNewEncoderOutput)
        }
    }

    /**
     * The release runs in a launched coroutine, so it has not necessarily happened when this
     * returns.
     */
    override fun doStop() {
        launch {
            currentTask?.release()
        }
    }

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // The failure is reported to encoder event listeners before the base class handles it;
        // tryEmit is used because this handler cannot suspend.
        encoderEvents.tryEmit(EncoderEvent.EncoderErrorEvent(UnexpectedErrorException(this.context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Measures the time from when a frame was queued to when its output arrived; for example,
     * 25,000,000 ns becomes 0.025 s. It records that time and publishes the counter's fps,
     * minimum, maximum and average.
     */
    private suspend fun updateAverageTime(startNanos: Long) {
        val elapsedNanos = System.nanoTime() - startNanos
        val elapsedSeconds = elapsedNanos / nanosPerSecond
        frameRateCounter.record(elapsedSeconds)

        encoderAverageTime.emit(
            ColorValue(
                frameRateCounter.fps,
                frameRateCounter.minimum,
                frameRateCounter.maximum,
                frameRateCounter.average
            )
        )
    }

    /**
     * The first array's bytes come first, so 3 config bytes plus 5 frame bytes give an 8-byte
     * array beginning with the config.
     */
    private fun concatBytes(first: ByteArray, second: ByteArray): ByteArray {
        val outputBuffer = ByteArrayOutputStream()
        outputBuffer.write(first)
        outputBuffer.write(second)
        return outputBuffer.toByteArray()
    }

    private suspend fun queueFrame(encodedFrame: ByteArray, isKeyFrame: Boolean) {
        // If no pending frame is queued, for example after a camera change cleared the queue, the
        // output is discarded without an event.
        val pendingFrame = pendingFrames.poll() ?: return

        updateAverageTime(pendingFrame.timestamp)
        encoderFrames.emit(
            EncodedFrameEvent(
                EncodedFrame(
                    bytes = encodedFrame,
                    isKeyFrame = isKeyFrame,
                    timestampMs = pendingFrame.index,
                    flags = pendingFrame.flags
                )
            )
        )
    }

    private suspend fun handleEncoderAction(event: EncoderAction) {
        when (event) {
            is EncoderAction.DataMessage -> {
                // Data is ignored until encoder info is known and PREPARE has created a task.
                val encoderProperties = encoderInfo.value ?: return
                val task = currentTask ?: return

                encodeFrame(event, encoderProperties, task)
            }

            is EncoderAction.DirectiveMessage -> {
                when (event.directive) {
                    FrameEncoderDirective.PREPARE -> prepareEncoder()
                    FrameEncoderDirective.STOP -> {
                        // Finished is emitted even if no task was ever created.
                        currentTask?.release()
                        encoderEvents.emit(EncoderEvent.Finished)
                    }
                }
            }
        }
    }

    /**
     * Queued frames from the old configuration could never be matched to new outputs, so they are
     * dropped.
     */
    private suspend fun handleCameraChange(configuration: Triple<CameraInfo, Chunk, Size>) {
        pendingFrames.clear()
    }

    private suspend fun onNewEncoderOutput(encoderOutput: EncodedOutput) {
        // Configuration output is kept and prepended to the next key frame
        if (encoderOutput.isConfig) {
            currentOutput = encoderOutput
            return
        }
        // A config output is neither counted nor queued, and it consumes no pending frame.
        encodedCount += 1
        val configOutput = currentOutput
        // The config bytes are prepended to every later key frame, because currentOutput is kept
        // until the next config output replaces it.
        if (encoderOutput.isKeyFrame && configOutput != null) {
            queueFrame(concatBytes(configOutput.bytes, encoderOutput.bytes), true)
        } else {
            queueFrame(encoderOutput.bytes, encoderOutput.isKeyFrame)
        }
    }

    private suspend fun encodeFrame(
        input: EncoderAction.DataMessage,
        encoderProperties: Chunk,
        task: EncoderTask
    ) {
        // The entry is queued before the readiness check, so a frame is queued even when the task
        // does not encode it.
        pendingFrames.offer(
            PendingFrame(
                timestamp = System.nanoTime(),
                index = input.chunk.size,
                flags = input.isKeyFrame
            )
        )
        if (task.isReady) {
            try {
                if (!input.isKeyFrame) {
                    // Only non-key frames count toward the limit; with three non-key frames
                    // submitted, frameLimit is 3, and a message whose frameId is 3 triggers the
                    // release below.
                    frameLimit += 1
                }

                Logger.trace(this)

                // Converts the chunk using the encoder's color format before handing the bytes to
                // the task.
                task.encode(input.chunk.toBytes(encoderProperties.colorFormat))

            } catch (exception: EncoderException) {
                encoderEvents.emit(
                    EncoderEvent.EncoderErrorEvent(
                        UnexpectedErrorException(context, exception)
                    )
                )
            }
        }

        // Release the encoder once the expected number of frames has been submitted
        frameCount = input.frameId
        if (frameLimit == input.frameId) {
            task.release()
            encoderEvents.emit(EncoderEvent.Finished)
        }
    }

    private suspend fun prepareEncoder() {
        val videoSize = cameraPreviewSize.value ?: return
        val encoderProperties = encoderInfo.value ?: return

        Logger.trace(this)
        // The callback routes the task's outputs and errors back into this scope's flows.
        val task = EncoderTask(videoSize, encoderCallback, encoderProperties)
        task.start()

        // The encoder type is published before currentTask is set, and Prepared is emitted only
        // after it is set.
        encoderTypeFlow.emit(task.encoderType.toString())
        currentTask = task

        encoderEvents.emit(EncoderEvent.Prepared)
    }

    private val encoderCallback = object : EncoderTask.Callback {
        override fun onOutput(encoderOutput: EncodedOutput) {
            Logger.trace(this)
            // The callback can run outside this scope, so each output is emitted from a new
            // coroutine in this scope instead of suspending the caller.
            launch {
                encoderOutputs.emit(encoderOutput)
            }
        }

        override fun onComplete() {
            Logger.trace(this)
        }

        override fun onError(exception: Exception) {
            launch {
                encoderEvents.emit(
                    EncoderEvent.EncoderErrorEvent(
                        UnexpectedErrorException(context, exception)
                    )
                )
            }
        }
    }
}
