package com.jallelor.sdk.codec

import com.jallelor.sdk.network.model.proto.MessageType
import com.jallelor.sdk.protocol.OutgoingPacket

/**
 * Resolves abort codes for outgoing packets.
 *
 * Client abort packets map to the number of the CLIENT_ABORT message type;
 * every other packet has no abort code.
 */
internal class AbortCodeMapper : AbortCodeSource {
    /**
     * Only ClientAbortPacket yields a code, and it is the CLIENT_ABORT type number rendered as
     * decimal text, not the packet's own reason.
     */
    override fun abortCodeFor(packet: OutgoingPacket): String? {
        return when (packet) {
            is OutgoingPacket.ClientAbortPacket -> MessageType.CLIENT_ABORT.number.toString()
            else -> null
        }
    }
}
