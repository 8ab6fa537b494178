/*
 * Routes each packet to the handler registered for its exact runtime class, and throws for
 * NoneResult or any unregistered class.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.protocol.PacketMessage
import kotlin.reflect.KClass

internal class PacketHandler(
    val handlers: HashMap<KClass<out PacketMessage>, (packet: PacketMessage) -> Unit>
) {
    fun dispatch(packet: PacketMessage) {
            when(packet) {
                is PacketMessage.NoneResult -> throw Exception("Received unknown message")
                else -> {
                    // The lookup uses the concrete class only, so a handler registered for a
                    // parent type never matches a subclass packet.
                    if (handlers.containsKey(packet::class)) {
                        val function = handlers[packet::class]
                        function?.invoke(packet)
                    } else throw Exception("Received unknown message")
                }
            }
    }
}
