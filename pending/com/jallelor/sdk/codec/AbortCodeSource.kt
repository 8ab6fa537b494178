package com.jallelor.sdk.codec

import com.jallelor.sdk.packet.OutgoingPacket

/**
 * Resolves the abort code string for an outgoing packet.
 */
interface AbortCodeSource {
    /**
     * Returns null when the packet carries no abort code.
     */
    fun abortCodeFor(packet: OutgoingPacket): String?
}
