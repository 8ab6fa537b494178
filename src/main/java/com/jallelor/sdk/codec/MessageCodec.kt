package com.jallelor.sdk.codec

import com.google.protobuf.InvalidProtocolBufferException
import com.jallelor.sdk.core.exception.InvalidOptionsException
import com.jallelor.sdk.protocol.OutgoingPacket
import com.jallelor.sdk.protocol.PacketMessage
import org.json.JSONException

/**
 * Decodes incoming protocol messages and encodes outgoing ones into proto.
 * [sequenceNumber] is supplied by the caller — the codec does not own the counter.
 */
internal interface MessageCodec {
    /**
     * Throws on bytes that are not a valid envelope or inner message, or on a struct payload that
     * fails JSON conversion.
     */
    @Throws(InvalidProtocolBufferException::class, JSONException::class)
    fun decode(message: ByteArray): PacketMessage

    /**
     * The caller must increment and pass the sequence number; encoding the same packet twice with
     * one number yields identical envelopes.
     */
    @Throws(InvalidOptionsException::class, JSONException::class)
    fun encode(message: OutgoingPacket, sequenceNumber: Int): ByteArray
}
