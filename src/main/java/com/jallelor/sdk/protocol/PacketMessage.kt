/*
 * Models the kinds of message received in reply; being sealed, it lets a when match every kind,
 * with NoneResult as a shared singleton.
 */
package com.jallelor.sdk.protocol

internal sealed interface PacketMessage {
    object NoneResult : PacketMessage

    /**
     * The sequence is a plain constructor parameter, not a property, so it is not kept on the
     * object.
     */
    class AckResult(
            sequence: Int,
            val payload: AckPayload,
            val flags: Int
    ) : PacketMessage

    class EdgeResult(
            val code: Int,
            val success: Boolean,
            val userFeedbackCode: String
    ) : PacketMessage

    class ProgressResult(val index: Int) : PacketMessage

    class AbortResult(val internalCode: String) : PacketMessage
}
