package com.jallelor.sdk.codec

import com.jallelor.sdk.protocol.OutgoingPacket

/**
 * Resolves the abort code string for an outgoing packet.
 */
internal interface AbortCodeSource {
    /**
     * Returns null when the packet carries no abort code.
     */
    fun abortCodeFor(packet: OutgoingPacket): String?
}
