/*
 * Sends encoded packets over a Transport and matches AckResult replies to callbacks by request id,
 * keeping a timeout timer running while callbacks are pending. Incoming bytes are decoded by the
 * codec and passed to the PacketHandler. The init block registers this channel with that handler,
 * so AckResult replies reach handleResponse. The class also exposes frame, sequence and progress
 * counters stored in CaptureStats.
 */
package com.jallelor.sdk.channel

import com.jallelor.sdk.capture.CaptureSettings
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.errors.EncodingException
import com.jallelor.sdk.messaging.ElapsedCounter
import com.jallelor.sdk.messaging.PacketHandler
import com.jallelor.sdk.messaging.TimeoutTimer
import com.jallelor.sdk.packet.OutgoingPacket
import com.jallelor.sdk.packet.PacketMessage
import com.jallelor.sdk.codec.AbortCodeSource
import com.jallelor.sdk.codec.MessageCodec
import com.jallelor.sdk.transport.Transport

class PacketChannel(options: CaptureSettings.Timeouts, val channelId: Int, private val timeoutAction: (String?) -> Unit, private val packetParser: MessageCodec, private val constProvider: AbortCodeSource, private val packetHandler: PacketHandler) {
    private var lastToken: String? = null
    private val counters = ElapsedCounter()
    private val stats = CaptureStats()
    private val pendingCallbacks = HashMap<Int, (PacketMessage.AckResult) -> Unit>()
    /**
     * The timeout is timeoutSeconds multiplied by 1000, so 30 becomes 30000.
     */
    private val timer = TimeoutTimer(options.timeoutSeconds * 1000)

    init {
        // Assigning this key replaces any handler already stored for AckResult.
        packetHandler.handlers[PacketMessage.AckResult::class] = { handleResponse(it as PacketMessage.AckResult) }
    }

    fun getFrameCount(): Int = stats.sequence
    /**
     * lastSent stores the given value plus one, so setFrameCount(9) stores 10.
     */
    fun setFrameCount(value: Int) { stats.lastSent = value }
    fun getElapsedTime(): Long = counters.elapsed
    // Half of the ratio between counted frames and the stored frame total.
    fun getProgress(): Double = stats.frameCount.toDouble() / stats.lastSent * 0.5

    /**
     * lastToken is read when the timeout fires. It holds the abort code of the latest packet sent
     * with a callback, or null if there was none.
     */
    fun startTimer() { timer.start(onTimeout = { timeoutAction(lastToken) }) }
    fun stopTimer() { timer.stop() }

    fun tick() { stats.nextSequence() }
    fun incrementCounter() { stats.nextFrame() }
    fun addElapsed(d: Long) { counters.elapsed += d }

    @Throws(JalleLorException::class, EncodingException::class)
    fun encode(bytes: ByteArray, mirrored: Boolean, token: String): ByteArray = counters.encode(bytes, mirrored, token)

    private fun registerCallback(requestId: Int, callback: (PacketMessage.AckResult) -> Unit) {
        pendingCallbacks[requestId] = callback
        startTimer()
    }

    fun send(packet: OutgoingPacket, transport: Transport, callback: ((PacketMessage.AckResult) -> Unit)?, errorCallback: (Exception) -> Unit) {
        // incrementAndGet makes the first request id 1.
        val requestId = stats.requestCounter.incrementAndGet()
        // Only packets sent with a callback register a callback and update lastToken.
        if (callback != null) {
            registerCallback(requestId, callback)
            lastToken = constProvider.abortCodeFor(packet)
        }
        // Encode and send failures go to errorCallback, and any callback registered above stays
        // pending.
        try { transport.send(packetParser.encode(packet, requestId)) } catch (e: Exception) { errorCallback(e) }
    }

    fun receive(bytes: ByteArray, errorCallback: (Exception) -> Unit) {
        try { val message = packetParser.decode(bytes); packetHandler.dispatch(message) } catch (e: Exception) { errorCallback(e) }
    }

    private fun handleResponse(message: PacketMessage.AckResult) {
        val callback = pendingCallbacks[message.requestId]
        pendingCallbacks.remove(message.requestId)
        // When other callbacks remain, the timer restarts, which gives them a fresh window. An
        // unknown id removes nothing but still gets this check.
        if (pendingCallbacks.isEmpty()) stopTimer() else startTimer()
        callback?.invoke(message)
    }

    /**
     * The value is divided by 100, so 75 is stored as 0.75 and returned by getScore.
     */
    fun setProgress(value: Int) { stats.progress = value.toDouble() / 100 }
    fun getScore(): Double = stats.progress
}
