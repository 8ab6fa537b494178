/*
 * Converts between raw bytes and packet objects for one session. decode parses an Envelope,
 * switches on its event type and parses the inner serialized message into the matching
 * PacketMessage. encode turns each supported OutgoingPacket subtype into its proto and wraps those
 * bytes with buildEnvelope. Four of the six outgoing protos carry a payload built as JSON and then
 * turned into a protobuf Struct through ProtoUtils.toStruct. The session id and Context are fixed
 * at construction, while each encode call supplies the sequence number.
 */
package com.jallelor.sdk.codec

import android.content.Context
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Value
import com.jallelor.sdk.bridge.OptionsBridge
import com.jallelor.sdk.core.exception.InvalidOptionsException
import com.jallelor.sdk.logging.Logger
import com.jallelor.sdk.network.model.proto.AckMessageOuterClass.AckMessage
import com.jallelor.sdk.network.model.proto.ClientAbortOuterClass.ClientAbort
import com.jallelor.sdk.network.model.proto.ClientLuxOuterClass.ClientLux
import com.jallelor.sdk.network.model.proto.ClientStartOuterClass.ClientStart
import com.jallelor.sdk.network.model.proto.ClientTelemetryOuterClass.ClientTelemetry
import com.jallelor.sdk.network.model.proto.ClientVideoOuterClass.ClientVideo
import com.jallelor.sdk.network.model.proto.EdgeAbortOuterClass.EdgeAbort
import com.jallelor.sdk.network.model.proto.EdgeProgressUpdateOuterClass.EdgeProgressUpdate
import com.jallelor.sdk.network.model.proto.EdgeResultOuterClass.EdgeResult
import com.jallelor.sdk.network.model.proto.EnvelopeOuterClass.Envelope
import com.jallelor.sdk.network.model.proto.MessageType
import com.jallelor.sdk.network.model.proto.ProtoFlag
import com.jallelor.sdk.packet.AckPayload
import com.jallelor.sdk.packet.OutgoingPacket
import com.jallelor.sdk.packet.PacketMessage
import com.jallelor.sdk.proto.ProtoUtils
import com.jallelor.sdk.capture.RegionSample
import com.jallelor.sdk.capture.SensorSample
import com.jallelor.sdk.utils.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Encodes outgoing messages into Envelope protos and decodes incoming Envelope protos.
 */
class ProtoMessageCodec(
        private val sessionId: Int,
        private val context: Context
):  MessageCodec {


    /**
     * The envelope is parsed first, and the inner message is parsed only for the four handled
     * event types. Any other event type returns NoneResult instead of throwing. Malformed bytes at
     * either level throw InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class, JSONException::class)
    override fun decode(message: ByteArray): PacketMessage {
        val envelope = Envelope.parseFrom(message)
        // Reached only after the envelope parses, so a malformed message throws before this call.
        Logger.attach(this)
        return when (envelope.eventType) {
            MessageType.ACK -> {
                val proto = AckMessage.parseFrom(envelope.serializedMessage)
                // Two different numbers travel together here: the envelope's own sequence number
                // and the ack's sequenceResponse.
                PacketMessage.AckResult(
                        envelope.sequenceNumber,
                        proto.toAckPayload(),
                        proto.sequenceResponse
                )
            }

            MessageType.EDGE_RESULT -> {
                val proto = EdgeResult.parseFrom(envelope.serializedMessage)
                PacketMessage.EdgeResult(
                        envelope.sequenceNumber,
                        proto.passed,
                        proto.userFeedbackCode
                )
            }

            MessageType.EDGE_ABORT -> {
                val proto = EdgeAbort.parseFrom(envelope.serializedMessage)
                PacketMessage.AbortResult(proto.internalCode)
            }

            MessageType.EDGE_PROGRESS_UPDATE -> {
                val proto = EdgeProgressUpdate.parseFrom(envelope.serializedMessage)
                PacketMessage.ProgressResult(proto.progressPercent)
            }

            else -> PacketMessage.NoneResult
        }
    }

    /**
     * Every branch passes the caller's sequenceNumber straight into the envelope, so the codec
     * never counts messages itself. A subtype missing from this list throws a plain Exception.
     */
    @Throws(InvalidOptionsException::class, JSONException::class)
    override fun encode(message: OutgoingPacket, sequenceNumber: Int): ByteArray = when (message) {
        is OutgoingPacket.ClientStartPacket -> buildEnvelope(message.toClientStartProto().toByteString(), sequenceNumber, MessageType.CLIENT_START)
        is OutgoingPacket.VideoPacket -> buildEnvelope(message.toVideoProto().toByteString(), sequenceNumber, MessageType.CLIENT_VIDEO)
        is OutgoingPacket.LuxPacket -> buildEnvelope(message.toLuxProto().toByteString(), sequenceNumber, MessageType.CLIENT_LUX)
        is OutgoingPacket.EdgeResultAckPacket -> buildEnvelope(message.toEdgeResultAckProto().toByteString(), sequenceNumber, MessageType.ACK)
        is OutgoingPacket.ClientAbortPacket -> buildEnvelope(message.toClientAbortProto().toByteString(), sequenceNumber, MessageType.CLIENT_ABORT)
        is OutgoingPacket.TelemetryPacket -> buildEnvelope(message.toTelemetryProto().toByteString(), sequenceNumber, MessageType.CLIENT_TELEMETRY)
        else -> throw Exception("Unsupported message type")
    }

    // PRIVATE
    @Throws(JSONException::class)
    private fun AckMessage.toAckPayload(): AckPayload {
        // Only four Value kinds are kept. NULL_VALUE, LIST_VALUE and an unset kind all become
        // NullPayload, so a list payload is dropped.
        return when (payload.kindCase) {
            Value.KindCase.STRUCT_VALUE -> AckPayload.StructPayload(ProtoUtils.structToJson(payload.structValue))
            Value.KindCase.BOOL_VALUE -> AckPayload.BoolPayload(payload.boolValue)
            Value.KindCase.NUMBER_VALUE -> AckPayload.NumberPayload(payload.numberValue)
            Value.KindCase.STRING_VALUE -> AckPayload.StringPayload(payload.stringValue)
            else -> AckPayload.NullPayload
        }
    }

    /**
     * Every envelope gets ProtoFlag.NONE and the constructor's sessionId; only the inner bytes,
     * type and sequence number vary per call.
     */
    private fun buildEnvelope(message: ByteString, sequenceNumber: Int, type: MessageType): ByteArray {
        return Envelope.newBuilder()
                .setSerializedMessage(message)
                .setEventType(type)
                .setFlags(ProtoFlag.NONE)
                .setSessionId(sessionId)
                .setSequenceNumber(sequenceNumber)
                .build().toByteArray()
    }

    @Throws(JSONException::class)
    private fun OutgoingPacket.TelemetryPacket.toTelemetryProto(): ClientTelemetry {
        // The telemetry data goes through a JSON string before becoming a Struct, so it must
        // serialize to a JSON object.
        return ClientTelemetry.newBuilder()
                .setPayload(ProtoUtils.toStruct(data.toJsonString()))
                .build()
    }

    private fun OutgoingPacket.ClientAbortPacket.toClientAbortProto(): ClientAbort {
        return ClientAbort.newBuilder()
                .setInternalCode(reason)
                .build()
    }

    private fun OutgoingPacket.EdgeResultAckPacket.toEdgeResultAckProto(): AckMessage {
        // Inside this extension, sequenceNumber is the packet's own property, not the sequence
        // number passed to encode.
        return ProtoUtils.toAckMessage(sequenceNumber, sequenceResponse)
    }

    @Throws(JSONException::class)
    private fun OutgoingPacket.LuxPacket.toLuxProto(): ClientLux {
        return ClientLux.newBuilder()
                .setPayload(ProtoUtils.toStruct(ProtoUtils.luxDataToJson(luxData).toString()))
                .build()
    }

    private fun SensorSample.putRegionValue(json: JSONObject, key: String, idx: Int) {
        // The nullable cast turns a null slot into a null reading, which the next step replaces.
        val values = (sensorData[idx] as RegionSample?)?.values()

        // Missing readings are sent as zeroes
        val valuesSafe = values ?: run { floatArrayOf(0f, 0f, 0f) }

        // A missing reading is written as [0,0,0], so each key always holds a three-element array.
        JsonUtils.put(json, key, JsonUtils.floatArrayToJson(valuesSafe))
    }

    private fun SensorSample.regionToJson(): JSONObject {
        return JSONObject().apply {
            // Each key reads a fixed index of sensorData, for example "r" reads index 4. Changing
            // an index changes which reading is sent under that key.
            putRegionValue(this, "r", 4)
            putRegionValue(this, "a", 10)
            putRegionValue(this, "ag", 1)
            putRegionValue(this, "g", 9)
            putRegionValue(this, "p", 11)
            // "t0" carries the sample id and "t" its last timestamp, alongside the five region
            // keys.
            JsonUtils.put(this, "t0", id)
            JsonUtils.put(this, "t", lastTimeStampMs)
        }
    }

    private fun List<SensorSample>?.regionsToJson(): JSONArray {
        val regionsArray = JSONArray()

        // A null or empty list yields an empty array, so "loco" is always present in the video
        // JSON.
        this?.forEach { sample ->
            regionsArray.put(sample.regionToJson())
        }
        return regionsArray
    }


    @Throws(JSONException::class)
    private fun OutgoingPacket.VideoPacket.toVideoProto(): ClientVideo {
        val videoInfo = JSONObject().apply {
            put("token", token)
            put("version", version)
            put("camera", camera.code)
            // Zero-pads to three digits, so 90 becomes "090" and 5 becomes "005". Wider values
            // keep all their digits, so 1234 stays "1234".
            put("orientation", String.format(Locale.ROOT, "%03d", orientation))
            put("type", "video/" + mediaType.code)
            put("part", part)
            put("final", isFinal)
            put("loco", regions.regionsToJson())
            put("frt", frt.code)
            // cr and timestamp are added only when non-null, so a receiver sees the key absent
            // rather than null.
            cr?.let { put("cr", ProtoUtils.encodeCr(it)) }
            timestamp?.let { put("timestamp", it) }
        }

        val videoJson = JSONObject().apply {
            // The whole info object is nested under the single "video" key.
            put("video", videoInfo)
        }

        // The frame bytes travel as a proto field, not in the JSON. part appears both in the proto
        // and inside the JSON.
        return ClientVideo.newBuilder()
                .setFrame(ByteString.copyFrom(frame))
                .setPart(part)
                .setFrameNumber(frameNumber)
                .setPayload(ProtoUtils.toStruct(videoJson.toString()))
                .build()
    }

    @Throws(InvalidOptionsException::class, JSONException::class)
    private fun OutgoingPacket.ClientStartPacket.toClientStartProto(): ClientStart {
        // Writes into the packet's own paramsJSON, so encoding changes that object and its other
        // keys are sent along.
        JsonUtils.put(paramsJSON, "supported_assurance_types", JSONArray().apply {
            data.supportedAssuranceTypes.forEach { put(it.toString()) }
        })
        JsonUtils.put(paramsJSON, "avs", JsonUtils.avsToJson(data.avs))
        JsonUtils.put(paramsJSON, "supported_codecs", JsonUtils.codecsToJson(data.supportedCodecs))
        JsonUtils.put(paramsJSON, "dal", data.dal)
        // This is the only use of the Context field. The options pass through OptionsBridge, which
        // is where the declared InvalidOptionsException can arise.
        JsonUtils.put(paramsJSON, "opt", OptionsBridge.toJsonForAnalytics(context, data.options))
        // pky and tsg are written only when present, so they may be absent from the payload.
        data.publicKey?.let { JsonUtils.put(paramsJSON, "pky", it) }
        data.tsg?.let { JsonUtils.put(paramsJSON, "tsg", it) }

        return ClientStart.newBuilder()
                .setPayload(ProtoUtils.toStruct(paramsJSON.toString()))
                .build()
    }
}
