/*
 * Defines the kinds of packet the SDK sends out as plain value holders with no behaviour of their
 * own. Because the interface is sealed, a when over OutgoingPacket can cover every kind without an
 * else branch.
 */
package com.jallelor.sdk.protocol

import android.graphics.RectF
import com.jallelor.sdk.capture.SensorSample
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.core.FrameType
import com.jallelor.sdk.encoder.EncoderType
import com.jallelor.sdk.exposure.Sample
import com.jallelor.sdk.session2.TelemetryManager
import com.jallelor.sdk.start.StartData
import org.json.JSONObject

internal sealed interface OutgoingPacket {

    /**
     * Encoded frame bytes in data travel with their capture metadata; plugins, bounds, timestamp
     * and label are nullable and may be absent.
     */
    class VideoPacket(
            val token: String,
            val index: Int,
            val cameraLensFacing: CameraFacing,
            val rotation: Int,
            val encoderType: EncoderType,
            val flags: Int,
            val keyframe: Boolean,
            val plugins: List<SensorSample>?,
            val frameType: FrameType,
            val bounds: RectF?,
            val timestamp: Long?,
            val label: String?,
            val data: ByteArray
    ) : OutgoingPacket

    class ClientStartPacket(val data: StartData, val paramsJSON: JSONObject) : OutgoingPacket

    /**
     * The token is nullable, so an abort can be built without one.
     */
    class ClientAbortPacket(val token: String?) : OutgoingPacket

    class LuxPacket(val luxData: Sample) : OutgoingPacket

    class TelemetryPacket(val telemetryData: TelemetryManager.TelemetryPayload) : OutgoingPacket

    /**
     * Identifies the acknowledged edge result by its timestamp together with its frame index.
     */
    class EdgeResultAckPacket(val timestamp: Long, val frameIndex: Int) : OutgoingPacket
}
