/*
 * Connects a socket stream client to the SDK's coroutine flows. Actions collected from
 * streamerAction become calls on the StreamClient. The client's listener callbacks become
 * StreamerEvents emitted on streamerEvents. Two coroutines started in init collect actions and
 * frame-count values for as long as the scope lives. lastError is shared between the Fail action
 * and onError, so a failure reported through Fail replaces the exception the client later reports.
 * Uncaught coroutine failures are turned into Error events before the base handler runs.
 */
package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.core.Telemetry
import com.jallelor.sdk.core.TelemetryEvent
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.detection.DetectionResult
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoderSupport.TextUtils2
import com.jallelor.sdk.encoding.SessionContract
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.encoding.StreamerEvent
import com.jallelor.sdk.socket.StreamClient
import com.jallelor.sdk.session2.TelemetryManager
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class StreamerSession(
    private val context: Context,
    streamingUrl: String,
    token: String,
    networkOptions: NetworkOptions,
    private val streamerAction: SharedFlow<StreamerAction>,
    private val streamerEvents: MutableSharedFlow<StreamerEvent>,
    private val frameCount: StateFlow<Int?>,
    private val telemetryManager: TelemetryManager,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseCoroutineScope(defaultDispatcher), SessionContract {
    /**
     * Each socket callback maps to exactly one StreamerEvent, and each returns at once because
     * sendEvent only launches a coroutine.
     */
    private val listener = object : StreamClient.SocketListener {
        override fun onConnecting() = sendEvent(StreamerEvent.Connecting)

        override fun onConnected() = sendEvent(StreamerEvent.Connected)

        override fun onDisconnected() = sendEvent(StreamerEvent.Disconnected)

        override fun onClosed() = sendEvent(StreamerEvent.Closed)

        override fun onProgress(value: Double) = sendEvent(StreamerEvent.Progress(value))

        // Once a Fail action has set lastError, every later socket error is reported as that
        // stored error. For example, a Fail carrying error A followed by a socket error B emits
        // Error(A).
        override fun onError(e: JalleLorException) = sendEvent(StreamerEvent.Error(lastError ?: e))

        override fun onResult(result: DetectionResult) = sendEvent(StreamerEvent.Result(result))

        override fun onData(claimResponse: ClaimResponse) =
            sendEvent(StreamerEvent.Data(claimResponse))
    }

    /**
     * Declared after listener because property initializers run in declaration order and the
     * client needs the listener object.
     */
    private val connection = StreamClient(
        context = context,
        streamingUrl = streamingUrl,
        token = token,
        networkOptions = networkOptions,
        listener = listener,
    )

    /**
     * Runs after connection is initialized, so both collectors can use it. A StateFlow delivers
     * its current value at once, so an existing frame count is applied straight away.
     */
    init {
        launch {
            // this is the launched coroutine's scope, which ActionCollector only passes to the
            // logger.
            streamerAction.collect(ActionCollector(this))
        }
        launch {
            frameCount.collect(FrameCountCollector())
        }
    }

    override fun doStop() {
        // Disconnecting happens in a new coroutine, so doStop returns before the disconnect runs.
        launch {
            connection.disconnect()
        }
    }

    override fun handleCoroutineException(
        coroutineContext: CoroutineContext,
        throwable: Throwable,
    ) {
        // tryEmit is used because this handler cannot suspend, and the event is dropped if the
        // flow cannot accept it immediately.
        streamerEvents.tryEmit(
            StreamerEvent.Error(
                UnexpectedErrorException(
                    context = context,
                    cause = throwable,
                ),
            ),
        )
        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Set only by the Fail action and read by onError; nothing here clears it, so it stays set for
     * the rest of the session.
     */
    private var lastError: JalleLorException? = null

    private inner class ActionCollector(
        private val scope: CoroutineScope,
    ) : FlowCollector<StreamerAction> {
        override suspend fun emit(value: StreamerAction) {
            Logger2.log(scope)
            // The message is built but not logged.
            "Streamer Action: $value"
            // Actions are handled one at a time, in arrival order, because emit suspends on each
            // connection call before the next action is taken.
            when (value) {
                is StreamerAction.Connect -> connection.connect()
                is StreamerAction.ClientStart -> connection.sendClientStart(value.claimResponse)
                is StreamerAction.Lux -> connection.sendLux(value.lux)
                is StreamerAction.Fail -> {
                    lastError = value.error
                    // The end reason is the error's simple class name, so an error of class
                    // FooException sends "FooException".
                    connection.sendEnd(value.error::class.java.simpleName)
                }
                is StreamerAction.Cancel -> connection.sendEnd("user_cancelled")
                is StreamerAction.SetFrameSource -> connection.setFrameSource(
                    value.frameSource,
                    value.sourceId
                )
                is StreamerAction.Frame -> {
                    val frame = value.frameResult
                    // The telemetry event is recorded before sending, so it counts a frame even if
                    // sendVideo throws.
                    Telemetry.record(TelemetryEvent.AND5)
                    // Only JalleLorException becomes an Error event here. Any other throwable
                    // leaves collect, ends action collection and reaches handleCoroutineException.
                    try {
                        connection.sendVideo(
                            imageBytes = frame.bytes,
                            timestamp = frame.timestamp,
                            sensorSamples = frame.sensorSamples,
                            rect = frame.rect,
                            subStage = frame.text?.let { TextUtils2.normalize(it) } ?: "",
                            quality = frame.quality,
                            claimResponse = frame.claimResponse,
                            sendTelemetry = frame.hasTelemetry,
                            telemetryPayload = if (frame.hasTelemetry) {
                                // The telemetry payload is fetched only for frames flagged
                                // hasTelemetry.
                                telemetryManager.payload()
                            } else {
                                null
                            },
                        )
                    } catch (e: JalleLorException) {
                        sendEvent(StreamerEvent.Error(e))
                    }
                }
            }
        }
    }

    private inner class FrameCountCollector : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // Null values are skipped, so quality changes only when a count is actually known.
            if (value != null) {
                connection.setQuality(value)
            }
        }
    }

    private fun sendEvent(event: StreamerEvent) {
        // Launching lets non-suspending listener callbacks emit through the suspending emit, which
        // may wait on slow subscribers.
        launch {
            Logger2.log(this)
            // The message is built but not logged.
            "Streamer Event -> $event"
            streamerEvents.emit(event)
        }
    }
}
