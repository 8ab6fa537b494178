/*
 * Streams encoded camera frames and side data over a socket and turns the server's replies into
 * listener callbacks. Outgoing packets go through sendPacket into the PacketChannel, which writes
 * them to the SocketConnection and reports each ack. Incoming binary data goes to the channel's
 * receive, and the handler map routes decoded messages to handleResult, handleServerError or
 * handleFinish. The channel's timer runs while the server reports progress and stops on a result,
 * an abort, a socket error or disconnect. The socket must be connected before the send methods do
 * anything, and sendVideo also needs a camera facing set through setFrameSource.
 */
package com.jallelor.sdk.socket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.capture.SensorSample
import com.jallelor.sdk.capture.CaptureConfig
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.channel.PacketChannel
import com.jallelor.sdk.connection.SocketConnection
import com.jallelor.sdk.transport.Transport
import com.jallelor.sdk.core.FrameType
import com.jallelor.sdk.core.Telemetry
import com.jallelor.sdk.core.TelemetryEvent
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.session2.TelemetryManager
import com.jallelor.sdk.encoder.EncoderType
import com.jallelor.sdk.exposure.Sample
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.packet.AbortOutcome
import com.jallelor.sdk.packet.OutgoingPacket
import com.jallelor.sdk.packet.PacketMessage
import com.jallelor.sdk.codec.AbortCodeMapper
import com.jallelor.sdk.codec.ProtoMessageCodec
import com.jallelor.sdk.session.AuthParams
import com.jallelor.sdk.session.CameraSource
import com.jallelor.sdk.session.PacketHandler
import com.jallelor.sdk.session.ProtocolInfo
import com.jallelor.sdk.model.ClientStartParams
import com.jallelor.sdk.model.DetectionResult

class StreamClient(
    private val context: Context,
    url: String,
    token: String,
    options: CaptureConfig.Options,
    private val listener: SocketListener
) {
    /**
     * Callbacks the client raises; they run on whichever thread the socket or channel calls back
     * on, sometimes while a synchronized method holds the lock.
     */
    interface SocketListener {
        fun onConnecting()
        fun onConnected()
        fun onResult(result: DetectionResult)
        fun onError(error: JalleLorException)
        fun onData(data: ClaimResponse)
        fun onClosed()
        fun onDisconnected()
        fun onProgress(progress: Double)
    }

    companion object {
        private val TAG = "🔌 ${StreamClient::class.java.simpleName}"
    }

    /**
     * Must stay declared before socket, because buildStreamUrl reads authParams.token during
     * construction; if the order were swapped it would be read before it is set.
     */
    private val authParams = AuthParams(token, options)
    private val socket = SocketConnection(buildStreamUrl(url), context, options)
    private val camera = CameraSource()
    private val transport = PacketChannel(
        options = options,
        offsetProgress = 5,
        listener = this::onTimeout,
        codec = ProtoMessageCodec(5, context),
        parser = AbortCodeMapper(),
        handler = PacketHandler(
            hashMapOf(
                PacketMessage.EdgeResult::class to { packet: PacketMessage ->
                    handleResult(packet as PacketMessage.EdgeResult)
                },
                PacketMessage.AbortResult::class to { packet: PacketMessage ->
                    handleServerError(packet as PacketMessage.AbortResult)
                },
                PacketMessage.ProgressResult::class to { packet: PacketMessage ->
                    handleFinish(packet as PacketMessage.ProgressResult)
                },
            )
        )
    )

    /**
     * The socket is closed first and the error is reported after, so a listener that reconnects
     * from onError starts after the old socket has been closed.
     */
    private fun onTimeout(reason: String?) {
        disconnect(reason)
        IPLog.e(TAG, "Socket timeout")
        listener.onError(NetworkException(context, "Socket timeout"))
    }

    @Synchronized
    fun connect() {
        openSocket()
    }

    @Synchronized
    fun disconnect(reason: String? = null) {
        // Stopping the timer first keeps a late timeout from calling disconnect a second time.
        transport.stopTimer()
        listener.onDisconnected()
        socket.close(reason)
    }

    @Synchronized
    fun sendAbort(reason: String?) {
        if (!socket.isConnected) {
            return
        }
        // An empty ack callback is passed, so the ack is accepted and then ignored.
        sendPacket(OutgoingPacket.AbortMessage(reason)) { }
    }

    val progress: Double
        get() {
            // Combines the server-reported progress with the channel score, which fills part of
            // what remains. For example, progress 0.4 and score 0.5 give 0.4 + 0.6 × 0.5 = 0.7,
            // and a score of 1 always gives 1.0.
            val p = transport.progress
            return p + (1.0 - p) * transport.score
        }

    @Synchronized
    fun sendClientStart(clientStartPacket: ClientStartParams) {
        if (!socket.isConnected) {
            return
        }
        Telemetry.track(TelemetryEvent.AND7)

        val token = authParams.token
        val clientStart = ProtoConverter.buildClientStart(context, token, clientStartPacket.internalOptions)
        val clientStartMessage = OutgoingPacket.ClientStartMessage(clientStartPacket, clientStart)
        // The ack's abort code decides the outcome: Success passes the claim to onData, Failure
        // passes its error to onError, and any other result is dropped without a callback.
        sendPacket(clientStartMessage) { ack ->
            val abort = AbortOutcome.parse(context, ack.abortCode)
            when (abort) {
                is AbortOutcome.Success -> listener.onData(abort.claim)
                is AbortOutcome.Failure -> listener.onError(abort.error)
                else -> Unit
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Synchronized
    @Throws(JalleLorException::class)
    fun sendVideo(
        data: ByteArray,
        timestamp: Long?,
        sensorSamples: List<SensorSample>?,
        rect: RectF?,
        label: String?,
        encoderType: EncoderType,
        frameType: FrameType,
        streamed: Boolean,
        telemetry: TelemetryManager.Payload?,
    ) {
        // Unlike the other send methods, which return quietly, this one throws, so callers must
        // handle a lost connection.
        if (!socket.isConnected) {
            throw NetworkException(context, "Cannot send video (socket not connected)")
        }

        val token = authParams.token
        val streamId = transport.channelId
        // Throws a NullPointerException if no facing has been set through setFrameSource, or if it
        // was set to null.
        val lens = camera.facing!!
        val angle = camera.sensorOrientation
        // The frame number is one past the channel's current frameCount, read before this frame is
        // counted.
        val number = transport.frameCount + 1
        val payload = encodeFrame(data, streamed)
        val videoMessage = OutgoingPacket.VideoFrameMessage(
            token,
            streamId,
            lens,
            angle,
            encoderType,
            number,
            streamed,
            sensorSamples,
            frameType,
            rect,
            timestamp,
            label,
            payload
        )
        // The raw frame size is counted here, not the encoded payload size.
        transport.addElapsed(data.size.toLong())
        // Telemetry is only sent with streamed frames that carry it, and it goes out ahead of the
        // frame.
        if (streamed) {
            if (telemetry != null) {
                val telemetryMessage = OutgoingPacket.TelemetryMessage(telemetry)
                sendPacket(telemetryMessage)
            }
        }
        Telemetry.track(TelemetryEvent.AND6)
        // Each acked frame advances the channel counter and reports the updated combined progress
        // to the listener.
        sendPacket(videoMessage) { ack ->
            transport.incrementCounter()
            listener.onProgress(progress)
        }
        transport.tick()
    }

    @Synchronized
    fun sendLux(luxData: Sample) {
        if (!socket.isConnected) {
            return
        }
        val luxMessage = OutgoingPacket.LuxMessage(luxData)
        sendPacket(luxMessage)
    }

    /**
     * This sets the frame total that the progress is measured against (the channel's frameCount
     * setter); the count that sendVideo numbers frames from is left as it is.
     */
    fun setQuality(quality: Int) {
        transport.frameCount = quality
    }

    fun setFrameSource(facing: CameraFacing?, frameSource: Int) {
        camera.setFrameSource(facing, frameSource)
    }

    @Throws(JalleLorException::class)
    private fun encodeFrame(frame: ByteArray, streamed: Boolean): ByteArray {
        try {
            return transport.encode(frame, streamed, authParams.token)
        } catch (e: CryptoException) {
            e.printStackTrace()
            throw UnexpectedErrorException(context, e)
        }
    }

    /**
     * The token becomes the last path segment, so a url ending in "/" produces a double slash.
     */
    private fun buildStreamUrl(url: String) = "$url/${authParams.token}"

    private fun handleFinish(progressResult: PacketMessage.ProgressResult) {
        // The timer is restarted on every progress message, so a timeout only fires when progress
        // stops arriving.
        transport.startTimer()
        transport.progress = progressResult.progress
        listener.onProgress(progress)
    }

    private fun handleResult(edgeResult: PacketMessage.EdgeResult) {
        transport.stopTimer()
        val detectionResult = DetectionResult(edgeResult.outcome, edgeResult.details, authParams.token)
        // The server's result is acknowledged with the protocol version and the edge id before the
        // listener sees it.
        val edgeResultAckMessage = OutgoingPacket.EdgeResultAckMessage(ProtocolInfo.version(), edgeResult.edgeId)
        sendPacket(edgeResultAckMessage)
        listener.onResult(detectionResult)
    }

    private fun handleServerError(abortResult: PacketMessage.AbortResult) {
        transport.stopTimer()
        listener.onError(ServerException(context, abortResult.message))
    }

    private fun handleBinary(data: ByteArray) {
        // Decoding or dispatch failures come back through this callback as
        // UnexpectedErrorException; successful messages reach the handler map.
        transport.receive(data) { error ->
            listener.onError(UnexpectedErrorException(context, error))
        }
    }

    private fun sendPacket(
        packet: OutgoingPacket,
        function: ((PacketMessage.AckResult) -> Unit)? = null
    ) {
        Telemetry.track(TelemetryEvent.AND8)
        transport.send(packet, socket, function) { error ->
            listener.onError(UnexpectedErrorException(context, error))
        }
    }

    private fun openSocket() {
        socket.connect(object : Transport.Listener {
            override fun onOpen() {
                listener.onConnected()
            }

            // Any text frame is treated as an error from the server and surfaced as a
            // NetworkException.
            override fun onText(errorMessage: String) {
                listener.onError(NetworkException(context, errorMessage))
            }

            // A normal close raises no callback; only onError tells the listener the socket
            // closed.
            override fun onClose(reason: String, code: Int) {
            }

            override fun onError() {
                transport.stopTimer()
                listener.onClosed()
            }

            override fun onBinary(data: ByteArray) {
                handleBinary(data)
            }
        })
        // Called after connect has been started, so onConnected may already have fired before
        // onConnecting if the socket opens synchronously.
        listener.onConnecting()
    }
}
